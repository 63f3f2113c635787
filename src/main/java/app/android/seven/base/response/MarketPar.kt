/*
 * Parcelable market descriptor: a name plus the isSpecial and isCompetitor flags.
 */
package app.android.seven.base.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MarketPar(val name: String, val isSpecial: Boolean, val isCompetitor: Boolean) : Parcelable
