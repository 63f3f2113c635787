package app.android.seven.base.util

import androidx.lifecycle.MutableLiveData

/**
 * Sets the starting value and returns the same LiveData, for use in a property initialiser.
 */
fun <T> MutableLiveData<T>.default_(initialValue: T?) = apply { value = initialValue }
