package app.android.seven.base.appinitializers

import android.app.Application
import com.uber.rxdogtag.RxDogTag
import javax.inject.Inject

class RxDogTagInitializer @Inject constructor() : AppInitializer {

    override fun init(application: Application) {
        // Installs globally. The served RxDogTag (0.2.0) has no observer-callback guarding, so only
        // errors delivered to onError get the subscription-site tag.
        RxDogTag.builder().install()
    }
}
