/*
 * Parcelize generates the Parcelable write and read code for both constructor properties.
 */
package app.android.seven.bank.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Document(val documentId: Int, val documentLink: String) : Parcelable
