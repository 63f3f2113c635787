package app.android.seven.usermodule.util

/**
 *     Supplies the account closure input: the entered password and whether the closure is permanent
 */
interface HeaderAccountClosureListener {

    /**
     * Password typed for account closure, read when the request is built.
     */
    fun getPassword(): String

    /**
     * True when the closure is permanent rather than for a period.
     */
    fun getPermanentlyClosed(): Boolean
}
