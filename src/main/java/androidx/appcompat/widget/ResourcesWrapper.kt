/*
 * Answers the overridden resource lookups from the wrapped resources, so a subclass can replace
 * single lookups and inherit forwarding for the rest. The superclass is built from the wrapped
 * object's assets, display metrics and configuration as they are at construction. Any Resources
 * method not overridden here runs against that superclass state, not against the wrapped object.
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

import java.io.InputStream

/**
 * Resources that answer every lookup below from the wrapped resources.
 */
@Suppress("DEPRECATION")
internal open class ResourcesWrapper(
  private val resources: Resources
) : Resources(resources.assets, resources.displayMetrics, resources.configuration) {

  /**
   * Loaders go to the wrapped resources only; the superclass state built in the constructor never
   * receives them.
   */
  override fun addLoaders(vararg loaders: ResourcesLoader?) {
    resources.addLoaders(*loaders)
  }

  override fun getAnimation(id: Int): XmlResourceParser {
    return resources.getAnimation(id)
  }

  override fun getBoolean(id: Int): Boolean {
    return resources.getBoolean(id)
  }

  /**
   * The Deprecated annotation mirrors the platform's deprecation of the overridden method.
   */
  @Deprecated("Deprecated in Java")
  override fun getColor(id: Int): Int {
    return resources.getColor(id)
  }

  /**
   * The theme is passed through unchanged, so themed attributes resolve against the caller's
   * theme.
   */
  override fun getColor(id: Int, theme: Resources.Theme?): Int {
    return resources.getColor(id, theme)
  }

  @Deprecated("Deprecated in Java")
  override fun getColorStateList(id: Int): ColorStateList {
    return resources.getColorStateList(id)
  }

  override fun getColorStateList(id: Int, theme: Resources.Theme?): ColorStateList {
    return resources.getColorStateList(id, theme)
  }

  /**
   * Reads the wrapped object's configuration now, not the copy given to the superclass, so later
   * changes to the wrapped resources show here.
   */
  override fun getConfiguration(): Configuration {
    return resources.getConfiguration()
  }

  override fun getDimension(id: Int): Float {
    return resources.getDimension(id)
  }

  override fun getDimensionPixelOffset(id: Int): Int {
    return resources.getDimensionPixelOffset(id)
  }

  override fun getDimensionPixelSize(id: Int): Int {
    return resources.getDimensionPixelSize(id)
  }

  /**
   * Like getConfiguration, this returns the wrapped object's current metrics.
   */
  override fun getDisplayMetrics(): DisplayMetrics {
    return resources.getDisplayMetrics()
  }

  @Deprecated("Deprecated in Java")
  override fun getDrawable(id: Int): Drawable {
    return resources.getDrawable(id)
  }

  override fun getDrawable(id: Int, theme: Resources.Theme?): Drawable {
    return resources.getDrawable(id, theme)
  }

  @Deprecated("Deprecated in Java")
  override fun getDrawableForDensity(id: Int, density: Int): Drawable? {
    return resources.getDrawableForDensity(id, density)
  }

  override fun getDrawableForDensity(id: Int, density: Int, theme: Resources.Theme?): Drawable? {
    return resources.getDrawableForDensity(id, density, theme)
  }

  override fun getFloat(id: Int): Float {
    return resources.getFloat(id)
  }

  override fun getFont(id: Int): Typeface {
    return resources.getFont(id)
  }

  override fun getFraction(id: Int, base: Int, pbase: Int): Float {
    return resources.getFraction(id, base, pbase)
  }

  /**
   * Returns 0 when no resource matches, as the platform lookup does.
   */
  override fun getIdentifier(name: String?, defType: String?, defPackage: String?): Int {
    return resources.getIdentifier(name, defType, defPackage)
  }

  override fun getIntArray(id: Int): IntArray {
    return resources.getIntArray(id)
  }

  override fun getInteger(id: Int): Int {
    return resources.getInteger(id)
  }

  override fun getLayout(id: Int): XmlResourceParser {
    return resources.getLayout(id)
  }

  @Deprecated("Deprecated in Java")
  override fun getMovie(id: Int): Movie {
    return resources.getMovie(id)
  }

  /**
   * The spread operator passes the arguments on one by one; without it the whole array would
   * arrive as a single format argument.
   */
  override fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any?): String {
    return resources.getQuantityString(id, quantity, *formatArgs)
  }

  override fun getQuantityText(id: Int, quantity: Int): CharSequence {
    return resources.getQuantityText(id, quantity)
  }

  override fun getResourceEntryName(resid: Int): String {
    return resources.getResourceEntryName(resid)
  }

  override fun getResourceName(resid: Int): String {
    return resources.getResourceName(resid)
  }

  override fun getResourcePackageName(resid: Int): String {
    return resources.getResourcePackageName(resid)
  }

  override fun getResourceTypeName(resid: Int): String {
    return resources.getResourceTypeName(resid)
  }

  override fun getString(id: Int): String {
    return resources.getString(id)
  }

  /**
   * Same spread as in getQuantityString.
   */
  override fun getString(id: Int, vararg formatArgs: Any?): String {
    return resources.getString(id, *formatArgs)
  }

  override fun getStringArray(id: Int): Array<String> {
    return resources.getStringArray(id)
  }

  /**
   * Returns def when the wrapped resources have no text for id.
   */
  override fun getText(id: Int, def: CharSequence?): CharSequence? {
    return resources.getText(id, def)
  }

  override fun getText(id: Int): CharSequence {
    return resources.getText(id)
  }

  override fun getTextArray(id: Int): Array<CharSequence> {
    return resources.getTextArray(id)
  }

  /**
   * Nothing is returned; the wrapped resources write the result into outValue.
   */
  override fun getValue(name: String?, outValue: TypedValue?, resolveRefs: Boolean) {
    resources.getValue(name, outValue, resolveRefs)
  }

  override fun getValue(id: Int, outValue: TypedValue?, resolveRefs: Boolean) {
    resources.getValue(id, outValue, resolveRefs)
  }

  override fun getValueForDensity(id: Int, density: Int, outValue: TypedValue?, resolveRefs: Boolean) {
    resources.getValueForDensity(id, density, outValue, resolveRefs)
  }

  override fun getXml(id: Int): XmlResourceParser {
    return resources.getXml(id)
  }

  /**
   * The TypedArray comes from the wrapped resources, and the caller still recycles it after use.
   */
  override fun obtainAttributes(set: AttributeSet?, attrs: IntArray?): TypedArray {
    return resources.obtainAttributes(set, attrs)
  }

  override fun obtainTypedArray(id: Int): TypedArray {
    return resources.obtainTypedArray(id)
  }

  /**
   * The caller owns the returned stream and must close it.
   */
  override fun openRawResource(id: Int): InputStream {
    return resources.openRawResource(id)
  }

  override fun openRawResource(id: Int, value: TypedValue?): InputStream {
    return resources.openRawResource(id, value)
  }

  /**
   * The caller likewise closes the returned descriptor.
   */
  override fun openRawResourceFd(id: Int): AssetFileDescriptor {
    return resources.openRawResourceFd(id)
  }

  override fun parseBundleExtra(tagName: String?, attrs: AttributeSet?, outBundle: Bundle?) {
    resources.parseBundleExtra(tagName, attrs, outBundle)
  }

  override fun parseBundleExtras(parser: XmlResourceParser?, outBundle: Bundle?) {
    resources.parseBundleExtras(parser, outBundle)
  }

  /**
   * Removes loaders from the wrapped resources only, matching addLoaders.
   */
  override fun removeLoaders(vararg loaders: ResourcesLoader?) {
    resources.removeLoaders(*loaders)
  }
}
