/*
 * Looks up LayoutInflater's private constructor-arguments field by reflection and makes it
 * accessible; each create() call repeats the lookup and throws if the field does not exist.
 */
package androidx.appcompat.app

import android.view.LayoutInflater
import java.lang.reflect.Field

/**
 * The LayoutInflater field holding the arguments (context first) passed to view constructors.
 */
internal object ConstructorArgsFieldFactory {
  fun create(): Field = LayoutInflater::class.java.getDeclaredField("mConstructorArgs").apply {
    isAccessible = true
  }
}
