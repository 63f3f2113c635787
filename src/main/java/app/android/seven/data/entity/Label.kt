package app.android.seven.data.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * All three fields are nullable, so a label may arrive with no text or colours set. Parcelable
 * because it travels inside CustomData.
 */
@Parcelize
data class Label (
    val text: String?,
    val textColor: String?,
    val backgroundColor: String?
) : Parcelable
