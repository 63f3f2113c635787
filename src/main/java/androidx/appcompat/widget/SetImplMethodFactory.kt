/*
 * Loads ResourcesImpl by name, looks up the Resources setImpl method that takes it, and makes that
 * method accessible. A failure in either step is logged with its cause and yields null.
 */
package androidx.appcompat.widget

import android.content.res.Resources
import com.ixmevel.android.sdk.PhraseLog
import java.lang.reflect.Method

/**
 * The hidden Resources.setImpl(ResourcesImpl), or null where it cannot be found.
 */
internal object SetImplMethodFactory {
  fun create(): Method? = runCatching {
    val implClass = Class.forName("android.content.res.ResourcesImpl")
    Resources::class.java.getDeclaredMethod("setImpl", implClass).apply { isAccessible = true }
  }.onFailure {
    PhraseLog.e("Could not find the setImpl method", it)
  }.getOrNull()
}
