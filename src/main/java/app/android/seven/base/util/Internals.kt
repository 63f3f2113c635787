/*
 * Builds explicit intents whose extras come from key and value pairs, starts activities with them
 * from an activity or a fragment, and reads parcelables on both sides of API 33. Every start path
 * goes through createIntent, which hands the pairs to fillIntentArguments. The top-level
 * extensions at the end give the same calls on Context, Activity and Fragment receivers.
 */
package app.android.seven.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.Fragment

import java.io.Serializable

/**
 * Builds intents from key/value pairs and reads parcelables back from intents and bundles.
 */
object Internals {

    /**
     * The extras step is skipped when no pairs are given, leaving an intent with only its target
     * class.
     */
    fun createIntent(
        ctx: Context,
        clazz: Class<out Any>,
        params: Array<out Pair<String, Any?>>,
    ): Intent {
        val intent = Intent(ctx, clazz)
        if (params.isNotEmpty()) fillIntentArguments(intent, params)
        return intent
    }

    /**
     * For example, passing "id" to 5 stores an Int extra named id.
     */
    fun startActivity(
        act: Activity,
        clazz: Class<out Activity>,
        vararg params: Pair<String, Any?>,
    ) {
        act.startActivity(createIntent(act, clazz, params))
    }

    /**
     * The result comes back to the fragment's onActivityResult under requestCode.
     */
    @Suppress("DEPRECATION")
    fun internalStartActivityForResultFromFragment(
        fragment: Fragment,
        clazz: Class<out Activity>,
        requestCode: Int,
        params: Array<out Pair<String, Any?>>,
    ) {
        // requireContext throws when the fragment is not attached.
        fragment.startActivityForResult(
            createIntent(fragment.requireContext(), clazz, params),
            requestCode
        )
    }

    /**
     * A vararg is an array on the JVM, so without its own JVM name this overload would clash with
     * the array one.
     */
    @JvmName("internalStartActivityForResultFromFragmentWith")
    fun internalStartActivityForResultFromFragment(
        fragment: Fragment,
        clazz: Class<out Activity>,
        requestCode: Int,
        vararg params: Pair<String, Any?>,
    ) {
        internalStartActivityForResultFromFragment(fragment, clazz, requestCode, params)
    }

    /**
     * Values of a type an intent cannot carry throw, naming the key.
     */
    @Suppress("UNCHECKED_CAST")
    private fun fillIntentArguments(intent: Intent, params: Array<out Pair<String, Any?>>) {
        // The first matching branch decides how a value is stored, so a value that is both
        // Parcelable and Serializable is stored as Parcelable. A repeated key keeps the last
        // value.
        params.forEach { (key, value) ->
            when (value) {
                // A null value still creates the key, which then reads back as null.
                null -> intent.putExtra(key, null as Serializable?)
                is Int -> intent.putExtra(key, value)
                is Long -> intent.putExtra(key, value)
                is CharSequence -> intent.putExtra(key, value)
                is String -> intent.putExtra(key, value)
                is Float -> intent.putExtra(key, value)
                is Double -> intent.putExtra(key, value)
                is Char -> intent.putExtra(key, value)
                is Short -> intent.putExtra(key, value)
                is Boolean -> intent.putExtra(key, value)
                is Parcelable -> intent.putExtra(key, value)
                is Serializable -> intent.putExtra(key, value)
                is Bundle -> intent.putExtra(key, value)
                is Array<*> -> when {
                    // isArrayOf checks the array's declared element type, not its contents. An
                    // Array<Any> holding strings therefore matches none of these branches and
                    // throws.
                    value.isArrayOf<CharSequence>() -> intent.putExtra(key, value as Array<CharSequence>)
                    value.isArrayOf<String>() -> intent.putExtra(key, value as Array<String>)
                    value.isArrayOf<Parcelable>() -> intent.putExtra(key, value as Array<Parcelable>)
                    else -> throw IllegalArgumentException("Intent extra $key has wrong type ${value.javaClass.name}")
                }
                is IntArray -> intent.putExtra(key, value)
                is LongArray -> intent.putExtra(key, value)
                is FloatArray -> intent.putExtra(key, value)
                is DoubleArray -> intent.putExtra(key, value)
                is CharArray -> intent.putExtra(key, value)
                is ShortArray -> intent.putExtra(key, value)
                is BooleanArray -> intent.putExtra(key, value)
                else -> throw IllegalArgumentException("Intent extra $key has wrong type ${value.javaClass.name}")
            }
        }
    }

    /**
     * reified makes T's class available at runtime. From API 33 the typed lookup is used; below it
     * the untyped result is cast with as?, so a value of another type reads as null.
     */
    inline fun <reified T : Parcelable> Intent.getParcelableInternal(key: String): T? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getParcelableExtra(key, T::class.java)
        } else {
            @Suppress("DEPRECATION")
            getParcelableExtra(key) as? T
        }

    /**
     * Same API split as getParcelableInternal, for a Bundle.
     */
    inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getParcelable(key, T::class.java)
        } else {
            @Suppress("DEPRECATION")
            getParcelable(key) as? T
        }

    /**
     * This and parcelableOf only forward to parcelable.
     */
    inline fun <reified T : Parcelable> Bundle.getParcelableMy(key: String): T? = parcelable(key)

    inline fun <reified T : Parcelable> Bundle.parcelableOf(key: String): T? = parcelable(key)
}

/**
 * These extensions forward to Internals unchanged, with the receiver as the context, activity or
 * fragment.
 */
fun Context.createIntent(clazz: Class<out Any>, params: Array<out Pair<String, Any?>>): Intent =
    Internals.createIntent(this, clazz, params)

fun Activity.internalStartActivity(clazz: Class<out Activity>, params: Array<out Pair<String, Any?>>) {
    startActivity(Internals.createIntent(this, clazz, params))
}

fun Fragment.internalStartActivityForResultFromFragment(
    clazz: Class<out Activity>,
    requestCode: Int,
    params: Array<out Pair<String, Any?>>,
) {
    Internals.internalStartActivityForResultFromFragment(this, clazz, requestCode, params)
}
