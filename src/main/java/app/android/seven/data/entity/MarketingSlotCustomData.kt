/*
 * Holds optional settings attached to a marketing slot item; every field is nullable, and alpha,
 * image, title and stretch flags have defaults.
 */
package app.android.seven.data.entity

data class MarketingSlotCustomData(
    val position: Int?,
    val title: String?,
    val subtitle: String?,
    val link: String?,
    val color: String?,
    val alpha: Float? = null,
    val titleBackgroundColor: String?,
    val fullBlockImage: Boolean? = true,
    val showTitle: Boolean? = true,
    val slideDelay: Long?,
    val isStretched: Boolean? = false,
)
