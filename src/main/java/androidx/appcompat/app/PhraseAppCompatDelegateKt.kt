/*
 * Builds a view by class name for a given Context through LayoutInflater.createView. On API levels
 * below 29, it first writes that context into the inflater's constructor-argument array through a
 * reflected field. Any exception along the way yields null.
 */
@file:JvmName("PhraseAppCompatDelegateKt")

package androidx.appcompat.app

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.ixmevel.android.sdk.PhraseLog

/**
 * The reflected field is looked up once, on first use, and is reused for every later call.
 */
private val constructorArgsField = lazy {
  ConstructorArgsFieldFactory.create()
}

internal fun createViewCompat(
  inflater: LayoutInflater,
  context: Context,
  name: String,
  attrs: AttributeSet
): View? =
  runCatching {
    // API >= 29 supports passing the Context directly to createView
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      inflater.createView(inflater.context, name, null, attrs)
    } else {
      // For older Android versions we inject the given context into the Constructor
      PhraseLog.vv("View creation with given Context not available, injecting it to Constructor")
      @Suppress("UNCHECKED_CAST")
      val constructorArgs = constructorArgsField.value[inflater] as Array<Any?>
      // Slot 0 of the constructor-argument array is the Context handed to the view's constructor.
      // It is overwritten and then written back to the inflater before createView runs.
      constructorArgs[0] = context
      constructorArgsField.value[inflater] = constructorArgs
      inflater.createView(name, null, attrs)
    }
  }.getOrNull()
