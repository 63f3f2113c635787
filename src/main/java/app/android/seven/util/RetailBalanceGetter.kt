/*
 * Provides retail balance data as a Single that emits one constant string immediately.
 */
package app.android.seven.util

import io.reactivex.Single

import javax.inject.Inject

class RetailBalanceGetter @Inject constructor() {
    fun getRetailBalanceData() = Single.just("")
}
