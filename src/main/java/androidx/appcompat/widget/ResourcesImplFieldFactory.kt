/*
 * Asks findField for the Resources field named mResourcesImpl and logs an error when the lookup
 * yields null, returning that null to the caller.
 */
package androidx.appcompat.widget

import android.content.res.Resources
import com.ixmevel.android.sdk.PhraseLog
import com.ixmevel.android.sdk.inject.findField
import java.lang.reflect.Field

/**
 * The Resources field holding its ResourcesImpl, or null where it cannot be found.
 */
internal object ResourcesImplFieldFactory {
  fun create(): Field? = Resources::class.java.findField("mResourcesImpl").also {
    if (it == null) PhraseLog.e("Could not find the ResourcesImpl field")
  }
}
