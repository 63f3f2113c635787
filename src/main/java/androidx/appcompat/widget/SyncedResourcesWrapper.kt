/*
 * Keeps a Resources wrapper pointing at the very same ResourcesImpl object as the Resources it
 * wraps. The field holding the impl and the method that replaces it are found by reflection in the
 * companion, at most once per process, and are shared by all instances. syncResourceImpl compares
 * the two impls by identity and installs the base's impl on the wrapper when they differ. It runs
 * once at construction and again at the start of every overridden method, before the call is
 * handed to ResourcesWrapper.
 */
package androidx.appcompat.widget

import android.content.res.AssetFileDescriptor
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import android.content.res.loader.ResourcesLoader
import android.graphics.Movie
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue

import com.ixmevel.android.sdk.PhraseLog
import com.ixmevel.android.sdk.inject.getOrNull

import java.io.InputStream
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * Resources wrapper that syncs its ResourcesImpl with the given base resources
 * before every resource access.
 */
internal open class SyncedResourcesWrapper(
  val baseResources: Resources
) : ResourcesWrapper(baseResources) {
  companion object {
    /**
     * Null when the field cannot be found; syncResourceImpl then returns without doing anything.
     */
    private val fieldImp: Field? by lazy {
      ResourcesImplFieldFactory.create()
    }

    /**
     * Null when the setter cannot be found. This is only checked once the two impls are known to
     * differ.
     */
    private val methodSetImpl: Method? by lazy {
      SetImplMethodFactory.create()
    }
  }

  /**
   * Sets/Synces the ResourceImpl of this wrapper to given base resources
   */
  private fun syncResourceImpl() {
    // Locking on the wrapper stops concurrent resource calls from reading and replacing the impl
    // at the same time. Every overridden method takes this lock before delegating.
    synchronized(this) {
      // If either impl cannot be read, because the field is missing or getOrNull gives null, the
      // sync is skipped. The resource call then proceeds with whatever impl the wrapper already
      // holds.
      val baseResourcesImpl = fieldImp?.getOrNull(baseResources) ?: return
      val resourcesImpl = fieldImp?.getOrNull(this) ?: return

      // Identity is compared, not equality, so the setter runs only when the wrapper holds a
      // different object. For example, if the base's impl is replaced, the next getString call
      // swaps the new one in, and later calls find them identical and skip.
      if (resourcesImpl !== baseResourcesImpl) {
        // check if we could not find the method
        val setMethod = methodSetImpl ?: return

        PhraseLog.v("Syncing the ResourceImpl")
        // A failure in invoke is logged and swallowed, so the resource call still runs against the
        // wrapper's old impl.
        val res = kotlin.runCatching {
          setMethod.invoke(this, baseResourcesImpl)
        }
        res.exceptionOrNull()?.also {
          PhraseLog.e("Could not sync the ResourceImpl!", it)
        }
      }
    }

  }

  init {
    // baseResources is assigned before this block runs, so the wrapper already matches the base
    // before its first resource access.
    syncResourceImpl()
  }

  /**
   * Adding loaders happens only after the wrapper's impl has been made to match the base's.
   */
  override fun addLoaders(vararg loaders: ResourcesLoader?) {
    syncResourceImpl()
    super.addLoaders(*loaders)
  }

  override fun getAnimation(id: Int): XmlResourceParser {
    syncResourceImpl()
    return super.getAnimation(id)
  }

  override fun getBoolean(id: Int): Boolean {
    syncResourceImpl()
    return super.getBoolean(id)
  }

  /**
   * Deprecated overloads sync as well, so old and new entry points see the same impl.
   */
  @Deprecated("Deprecated in Java")
  override fun getColor(id: Int): Int {
    syncResourceImpl()
    return super.getColor(id)
  }

  override fun getColor(id: Int, theme: Resources.Theme?): Int {
    syncResourceImpl()
    return super.getColor(id, theme)
  }

  @Deprecated("Deprecated in Java")
  override fun getColorStateList(id: Int): ColorStateList {
    syncResourceImpl()
    return super.getColorStateList(id)
  }

  override fun getColorStateList(id: Int, theme: Resources.Theme?): ColorStateList {
    syncResourceImpl()
    return super.getColorStateList(id, theme)
  }

  /**
   * Configuration and display metrics are read after the sync, so they come from the base's
   * current impl.
   */
  override fun getConfiguration(): Configuration {
    syncResourceImpl()
    return super.getConfiguration()
  }

  override fun getDimension(id: Int): Float {
    syncResourceImpl()
    return super.getDimension(id)
  }

  override fun getDimensionPixelOffset(id: Int): Int {
    syncResourceImpl()
    return super.getDimensionPixelOffset(id)
  }

  override fun getDimensionPixelSize(id: Int): Int {
    syncResourceImpl()
    return super.getDimensionPixelSize(id)
  }

  override fun getDisplayMetrics(): DisplayMetrics {
    syncResourceImpl()
    return super.getDisplayMetrics()
  }

  @Deprecated("Deprecated in Java")
  override fun getDrawable(id: Int): Drawable {
    syncResourceImpl()
    return super.getDrawable(id)
  }

  override fun getDrawable(id: Int, theme: Resources.Theme?): Drawable {
    syncResourceImpl()
    return super.getDrawable(id, theme)
  }

  @Deprecated("Deprecated in Java")
  override fun getDrawableForDensity(id: Int, density: Int): Drawable? {
    syncResourceImpl()
    return super.getDrawableForDensity(id, density)
  }

  override fun getDrawableForDensity(id: Int, density: Int, theme: Resources.Theme?): Drawable? {
    syncResourceImpl()
    return super.getDrawableForDensity(id, density, theme)
  }

  override fun getFloat(id: Int): Float {
    syncResourceImpl()
    return super.getFloat(id)
  }

  override fun getFont(id: Int): Typeface {
    syncResourceImpl()
    return super.getFont(id)
  }

  override fun getFraction(id: Int, base: Int, pbase: Int): Float {
    syncResourceImpl()
    return super.getFraction(id, base, pbase)
  }

  /**
   * Lookups by name also sync first. As in Resources, an unknown name gives 0.
   */
  override fun getIdentifier(name: String?, defType: String?, defPackage: String?): Int {
    syncResourceImpl()
    return super.getIdentifier(name, defType, defPackage)
  }

  override fun getIntArray(id: Int): IntArray {
    syncResourceImpl()
    return super.getIntArray(id)
  }

  override fun getInteger(id: Int): Int {
    syncResourceImpl()
    return super.getInteger(id)
  }

  override fun getLayout(id: Int): XmlResourceParser {
    syncResourceImpl()
    return super.getLayout(id)
  }

  @Deprecated("Deprecated in Java")
  override fun getMovie(id: Int): Movie {
    syncResourceImpl()
    return super.getMovie(id)
  }

  /**
   * formatArgs is spread back into varargs with *. Without the spread, the array would be passed
   * as one single format argument.
   */
  override fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any?): String {
    syncResourceImpl()
    return super.getQuantityString(id, quantity, *formatArgs)
  }

  override fun getQuantityText(id: Int, quantity: Int): CharSequence {
    syncResourceImpl()
    return super.getQuantityText(id, quantity)
  }

  override fun getResourceEntryName(resid: Int): String {
    syncResourceImpl()
    return super.getResourceEntryName(resid)
  }

  override fun getResourceName(resid: Int): String {
    syncResourceImpl()
    return super.getResourceName(resid)
  }

  override fun getResourcePackageName(resid: Int): String {
    syncResourceImpl()
    return super.getResourcePackageName(resid)
  }

  override fun getResourceTypeName(resid: Int): String {
    syncResourceImpl()
    return super.getResourceTypeName(resid)
  }

  override fun getString(id: Int): String {
    syncResourceImpl()
    return super.getString(id)
  }

  override fun getString(id: Int, vararg formatArgs: Any?): String {
    syncResourceImpl()
    return super.getString(id, *formatArgs)
  }

  override fun getStringArray(id: Int): Array<String> {
    syncResourceImpl()
    return super.getStringArray(id)
  }

  /**
   * This overload returns def when the resource has no text, as Resources.getText does.
   */
  override fun getText(id: Int, def: CharSequence?): CharSequence? {
    syncResourceImpl()
    return super.getText(id, def)
  }

  override fun getText(id: Int): CharSequence {
    syncResourceImpl()
    return super.getText(id)
  }

  override fun getTextArray(id: Int): Array<CharSequence> {
    syncResourceImpl()
    return super.getTextArray(id)
  }

  /**
   * Both getValue forms fill outValue in place rather than returning it, and the fill happens
   * after the sync.
   */
  override fun getValue(name: String?, outValue: TypedValue?, resolveRefs: Boolean) {
    syncResourceImpl()
    super.getValue(name, outValue, resolveRefs)
  }

  override fun getValue(id: Int, outValue: TypedValue?, resolveRefs: Boolean) {
    syncResourceImpl()
    super.getValue(id, outValue, resolveRefs)
  }

  override fun getValueForDensity(id: Int, density: Int, outValue: TypedValue?, resolveRefs: Boolean) {
    syncResourceImpl()
    super.getValueForDensity(id, density, outValue, resolveRefs)
  }

  override fun getXml(id: Int): XmlResourceParser {
    syncResourceImpl()
    return super.getXml(id)
  }

  override fun obtainAttributes(set: AttributeSet?, attrs: IntArray?): TypedArray {
    syncResourceImpl()
    return super.obtainAttributes(set, attrs)
  }

  override fun obtainTypedArray(id: Int): TypedArray {
    syncResourceImpl()
    return super.obtainTypedArray(id)
  }

  /**
   * The stream is opened against the impl that is in place right after the sync.
   */
  override fun openRawResource(id: Int): InputStream {
    syncResourceImpl()
    return super.openRawResource(id)
  }

  override fun openRawResource(id: Int, value: TypedValue?): InputStream {
    syncResourceImpl()
    return super.openRawResource(id, value)
  }

  override fun openRawResourceFd(id: Int): AssetFileDescriptor {
    syncResourceImpl()
    return super.openRawResourceFd(id)
  }

  /**
   * Bundle parsing syncs like every other override before delegating.
   */
  override fun parseBundleExtra(tagName: String?, attrs: AttributeSet?, outBundle: Bundle?) {
    syncResourceImpl()
    super.parseBundleExtra(tagName, attrs, outBundle)
  }

  override fun parseBundleExtras(parser: XmlResourceParser?, outBundle: Bundle?) {
    syncResourceImpl()
    super.parseBundleExtras(parser, outBundle)
  }

  /**
   * Mirrors addLoaders: loaders are removed only once the impls match.
   */
  override fun removeLoaders(vararg loaders: ResourcesLoader?) {
    syncResourceImpl()
    super.removeLoaders(*loaders)
  }

  @Deprecated("Deprecated in Java")
  override fun updateConfiguration(config: Configuration?, metrics: DisplayMetrics?) {
    syncResourceImpl()
    super.updateConfiguration(config, metrics)
  }
}
