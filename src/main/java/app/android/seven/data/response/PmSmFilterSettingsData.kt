/*
 * Day and default-time values may be null; the time-option list is required, mutable and
 * reassignable.
 */
package app.android.seven.data.response

import app.android.seven.data.entity.FilterTimeOptions

data class PmSmFilterSettingsData (val filterDayValue: String?,
                                   val defaultTimeFilter: String?,
                                   var filterTimeSettings: MutableList<FilterTimeOptions>)
