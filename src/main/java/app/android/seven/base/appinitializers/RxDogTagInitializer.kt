package app.android.seven.base.appinitializers

import android.app.Application
import com.uber.rxdogtag.RxDogTag
import javax.inject.Inject

class RxDogTagInitializer @Inject constructor() : AppInitializer {

    override fun init(application: Application) {
        // Installs globally; with callback guarding, exceptions thrown inside observer callbacks
        // also get the subscription-site tag.
        RxDogTag.builder().guardObserverCallbacks(true).install()
    }
}
