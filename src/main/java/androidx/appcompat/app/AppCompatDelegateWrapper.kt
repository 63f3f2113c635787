/*
 * Forwards every AppCompatDelegate call to baseDelegate unchanged and returns its result as-is, so
 * a subclass can step into chosen calls and leave the rest to the base delegate. The wrapper keeps
 * no state of its own. Window, action bar, theme and night-mode state all live in baseDelegate,
 * and the owning activity's lifecycle calls reach it in exactly the order they are made.
 */
package androidx.appcompat.app

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.AttributeSet
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.window.OnBackInvokedDispatcher
import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.Toolbar

/**
 * Delegate that hands every call to the wrapped delegate; subclasses override the calls they take
 * part in. It lives in this package because AppCompatDelegate can only be extended from here.
 */
internal open class AppCompatDelegateWrapper(
  private val baseDelegate: AppCompatDelegate
) : AppCompatDelegate() {

  override fun getSupportActionBar(): ActionBar? = baseDelegate.supportActionBar

  override fun setSupportActionBar(toolbar: Toolbar?) {
    baseDelegate.setSupportActionBar(toolbar)
  }

  override fun getMenuInflater(): MenuInflater = baseDelegate.menuInflater

  override fun onCreate(savedInstanceState: Bundle?) {
    baseDelegate.onCreate(savedInstanceState)
  }

  override fun onPostCreate(savedInstanceState: Bundle?) {
    baseDelegate.onPostCreate(savedInstanceState)
  }

  override fun onConfigurationChanged(newConfig: Configuration?) {
    baseDelegate.onConfigurationChanged(newConfig)
  }

  override fun onStart() {
    baseDelegate.onStart()
  }

  override fun onStop() {
    baseDelegate.onStop()
  }

  override fun onPostResume() {
    baseDelegate.onPostResume()
  }

  override fun setTheme(themeResId: Int) {
    baseDelegate.setTheme(themeResId)
  }

  /**
   * T is erased at runtime, so no type check happens here; a wrong T only shows where the caller
   * uses the result.
   */
  override fun <T : View?> findViewById(id: Int): T? = baseDelegate.findViewById(id)

  override fun setContentView(v: View?) {
    baseDelegate.setContentView(v)
  }

  override fun setContentView(resId: Int) {
    baseDelegate.setContentView(resId)
  }

  override fun setContentView(v: View?, lp: ViewGroup.LayoutParams?) {
    baseDelegate.setContentView(v, lp)
  }

  override fun addContentView(v: View?, lp: ViewGroup.LayoutParams?) {
    baseDelegate.addContentView(v, lp)
  }

  /**
   * The deprecated one-step attach is still passed on, so code calling it keeps reaching the base
   * delegate; the annotation only silences the warning.
   */
  @Suppress("DEPRECATION")
  override fun attachBaseContext(context: Context) {
    baseDelegate.attachBaseContext(context)
  }

  /**
   * The returned context is the one the base delegate prepared, not necessarily the argument, and
   * it goes back to the caller untouched.
   */
  override fun attachBaseContext2(context: Context): Context = baseDelegate.attachBaseContext2(context)

  override fun setTitle(title: CharSequence?) {
    baseDelegate.setTitle(title)
  }

  override fun invalidateOptionsMenu() {
    baseDelegate.invalidateOptionsMenu()
  }

  override fun onDestroy() {
    baseDelegate.onDestroy()
  }

  override fun getDrawerToggleDelegate(): ActionBarDrawerToggle.Delegate? = baseDelegate.drawerToggleDelegate

  override fun requestWindowFeature(featureId: Int): Boolean = baseDelegate.requestWindowFeature(featureId)

  override fun hasWindowFeature(featureId: Int): Boolean = baseDelegate.hasWindowFeature(featureId)

  override fun startSupportActionMode(callback: ActionMode.Callback): ActionMode? =
    baseDelegate.startSupportActionMode(callback)

  override fun installViewFactory() {
    baseDelegate.installViewFactory()
  }

  override fun createView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? =
    baseDelegate.createView(parent, name, context, attrs)

  /**
   * The Kotlin property assignment calls the base delegate's setter.
   */
  override fun setHandleNativeActionModesEnabled(enabled: Boolean) {
    baseDelegate.isHandleNativeActionModesEnabled = enabled
  }

  override fun isHandleNativeActionModesEnabled(): Boolean = baseDelegate.isHandleNativeActionModesEnabled

  override fun onSaveInstanceState(outState: Bundle) {
    baseDelegate.onSaveInstanceState(outState)
  }

  /**
   * The boolean is the base delegate's own report of whether it applied the day/night change.
   */
  override fun applyDayNight(): Boolean = baseDelegate.applyDayNight()

  override fun setOnBackInvokedDispatcher(dispatcher: OnBackInvokedDispatcher?) {
    baseDelegate.setOnBackInvokedDispatcher(dispatcher)
  }

  override fun getContextForDelegate(): Context? = baseDelegate.contextForDelegate

  override fun setLocalNightMode(mode: Int) {
    // Stored only on the base delegate, so getLocalNightMode reads the same value back from there.
    baseDelegate.localNightMode = mode
  }

  override fun getLocalNightMode(): Int = baseDelegate.localNightMode
}
