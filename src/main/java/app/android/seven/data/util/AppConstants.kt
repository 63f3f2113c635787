/*
 * Constants for the data layer; DC_NAME takes its value from Constants.GENERAL_DC.
 */
package app.android.seven.data.util

import app.android.seven.base.util.Constants

object AppConstants {
    /**
     * Data centre name sent with the bootstrap request.
     */
    const val DC_NAME = Constants.GENERAL_DC
}
