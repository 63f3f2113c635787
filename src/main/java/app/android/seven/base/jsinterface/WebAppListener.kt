/*
 * Receives the raw string a web page sends through WebAppInterface.
 */
package app.android.seven.base.jsinterface

interface WebAppListener {
    fun sendMessage(data: String)
}
