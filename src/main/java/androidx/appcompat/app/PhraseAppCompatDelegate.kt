/*
 * Wraps an AppCompatDelegate so that views it inflates pass through ViewTransformer, menus are
 * inflated by PhraseMenuInflater, and the base context can be passed through Phrase.wrapContext.
 * installViewFactory puts factory2 on the context's LayoutInflater, and factory2 sends both
 * onCreateView forms into createView. onCreate and onConfigurationChanged call
 * Phrase.checkLocaleChange after the base delegate has run.
 */
package androidx.appcompat.app

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.View

import androidx.core.view.LayoutInflaterCompat

import com.ixmevel.android.sdk.Phrase
import com.ixmevel.android.sdk.PhraseLog
import com.ixmevel.android.sdk.inject.PhraseMenuInflater
import com.ixmevel.android.sdk.inject.ViewTransformer

import java.lang.ref.WeakReference

/**
 * wrapContext is fixed at construction and only decides whether attachBaseContext2 passes its
 * result through Phrase.wrapContext.
 */
internal class PhraseAppCompatDelegate(
  baseDelegate: AppCompatDelegate,
  internal val wrapContext: Boolean
) : AppCompatDelegateWrapper(baseDelegate) {

  /**
   * Only a weak reference to the base delegate is held for getContextForDelegate. Once it is
   * collected, that method returns null, and the menu, factory and locale paths fall back or skip.
   */
  private val delegateRef = WeakReference(baseDelegate)

  init {
    PhraseLog.d("Creating Delegate for: $baseDelegate")
  }

  private val viewTransformer = ViewTransformer()

  private val factory2 = object: LayoutInflater.Factory2 {
    override fun onCreateView(
      parent: View?,
      name: String,
      context: Context,
      attrs: AttributeSet
    ): View? {
      return createView(parent, name , context, attrs)
    }

    // The parentless overload passes null as parent, so both overloads share one creation path.
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
      return createView(null, name, context, attrs)
    }
  }

  override fun attachBaseContext2(context: Context): Context {
    PhraseLog.v("Delegate attachBaseContext() [wrapContext: $wrapContext]")
    // super.attachBaseContext2 always runs first, and any wrapping is applied to its result.
    return if (wrapContext) Phrase.wrapContext(super.attachBaseContext2(context))
    else super.attachBaseContext2(context)
  }

  override fun createView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? {
    PhraseLog.vv("Delegate createView($name)")
    // ViewStubs are not created by this delegate
    if(name == "ViewStub") return null
    // The base delegate gets the first try. Only when it returns null is the view built by
    // createViewCompat with an inflater for the given context, which itself yields null on any
    // failure.
    val view = super.createView(parent, name, context, attrs) ?: run {
      val inflater = LayoutInflater.from(context)
      createViewCompat(inflater, context, name, attrs)
    }
    // Every non-null view from either source is passed to transformView with its attrs before it
    // is returned. A null result lets the LayoutInflater fall back to creating the view itself.
    view?.also {
      viewTransformer.transformView(it, attrs)
      return it
    }
    return null
  }

  override fun getContextForDelegate(): Context? {
    return delegateRef.get()?.contextForDelegate
  }

  override fun getMenuInflater(): MenuInflater {
    PhraseLog.vv("Delegate getMenuInflater()")
    // With no context, the base delegate's own menu inflater is returned unwrapped.
    contextForDelegate?.let {
      return PhraseMenuInflater(it, super.getMenuInflater())
    } ?: return super.getMenuInflater()
  }

  override fun installViewFactory() {
    PhraseLog.v("Delegate installViewFactory()")

    val inflater = contextForDelegate?.let(LayoutInflater::from)

    // factory2 is set only when the inflater has no factory yet, because LayoutInflater accepts a
    // factory just once. If one is already present, nothing is installed and super is not called
    // either.
    if (inflater != null && inflater.factory == null) {
      LayoutInflaterCompat.setFactory2(inflater, factory2)
    }
    // super.installViewFactory runs only when no context is available.
    if(inflater == null) super.installViewFactory()
  }

  override fun onConfigurationChanged(newConfig: Configuration?) {
    super.onConfigurationChanged(newConfig)
    // The locale check runs after super has handled the new configuration.
    contextForDelegate?.let {
      Phrase.checkLocaleChange(it)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState);
    PhraseLog.v("Delegate onCreate()")
    // The locale check runs after the base delegate's onCreate.
    contextForDelegate?.let {
      Phrase.checkLocaleChange(it)
    }
  }
}
