/*
 * Lets callers catch a missing network as a distinct IOException subtype.
 */
package app.android.seven.base.util.exeptions

import java.io.IOException

class NoNetworkException : IOException()
