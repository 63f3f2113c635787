package app.android.seven.base.util

import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import java.io.Serializable

/**
 * Extension method on a [Map] with [String] keys and [V] values, adding them to
 * the given [Bundle] and returning the result
 * @param bundle The destination Bundle
 */
fun <V> Map<String, V>.toBundle(bundle: Bundle = Bundle()) : Bundle {
    // Writes into the given bundle and returns that same instance, so existing entries stay unless
    // overwritten.
    return bundle.apply{
        // The first matching branch wins. A String is a CharSequence, so it is stored with
        // putCharSequence. Int, Long, Boolean and Double values are boxed Serializable types and
        // go through putSerializable.
        forEach { (key, value) ->
            when(value){
                is IBinder -> putBinder(key, value)
                is Bundle  -> putBundle(key, value)
                is Byte    -> putByte(key, value)
                is ByteArray -> putByteArray(key, value)
                is Char -> putChar(key, value)
                is CharArray -> putCharArray(key, value)
                is CharSequence -> putCharSequence(key, value)
                is String -> putString(key, value)
                is Float -> putFloat(key, value)
                is FloatArray -> putFloatArray(key, value)
                is Parcelable -> putParcelable(key, value)
                is Serializable -> putSerializable(key, value)
                is Short -> putShort(key, value)
                is ShortArray -> putShortArray(key, value)
                // A null value adds no key. An unsupported type throws partway through, leaving
                // earlier entries already in the bundle.
                null -> { /* Ignore nulls */ }
                else -> throw IllegalArgumentException("$value is of a type that is not currently supported")
            }
        }
    }
}

/**
 * Extension function to provide a default value to MutableLiveData.
 * Returns the same MutableLiveData instance with the default value set.
 */
fun <T> MutableLiveData<T>.default(initialValue: T): MutableLiveData<T> = apply { value = initialValue }
