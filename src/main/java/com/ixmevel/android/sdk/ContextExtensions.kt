/*
 * Adds Context extension functions that each forward their arguments unchanged to the Resources
 * extension of the same name on this context's resources. They hold no state and have no logic of
 * their own. Each declares Resources.NotFoundException for callers.
 */
package com.ixmevel.android.sdk

import android.content.Context
import android.content.res.Resources
import androidx.annotation.ArrayRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

/**
 * The spread operator passes formatArgs on as separate varargs; without it the array would arrive
 * as a single argument.
 */
@Throws(Resources.NotFoundException::class)
fun Context.getPhraseString(@StringRes id: Int, vararg formatArgs: Any): String =
    resources.getPhraseString(id, *formatArgs)

@Throws(Resources.NotFoundException::class)
fun Context.getPhraseQuantityString(@PluralsRes id: Int, quantity: Int, vararg formatArgs: Any): String =
    resources.getPhraseQuantityString(id, quantity, *formatArgs)

/**
 * Returns CharSequence and takes no format arguments, unlike the String variants.
 */
@Throws(Resources.NotFoundException::class)
fun Context.getPhraseText(@StringRes id: Int): CharSequence =
    resources.getPhraseText(id)

@Throws(Resources.NotFoundException::class)
fun Context.getPhraseQuantityText(@PluralsRes id: Int, quantity: Int): CharSequence =
    resources.getPhraseQuantityText(id, quantity)

@Throws(Resources.NotFoundException::class)
fun Context.getPhraseStringArray(@ArrayRes id: Int): Array<String> =
    resources.getPhraseStringArray(id)

@Throws(Resources.NotFoundException::class)
fun Context.getPhraseTextArray(@ArrayRes id: Int): Array<CharSequence> =
    resources.getPhraseTextArray(id)
