/*
 * Carries an article's texts, image and timestamps; Parcelable so it can be passed in Android
 * bundles.
 */
package app.android.seven.base.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Article(
    val id : Int,
    val name : String,
    val title : String,
    val content : String,
    val summary : String,
    val featuredImage : String,
    val createdAt: String,
    val updatedAt: String
) : Parcelable
