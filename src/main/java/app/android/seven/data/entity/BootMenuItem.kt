package app.android.seven.data.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BootMenuItem(
    val url: String?,
    val icon: String?,
    val disabled: Boolean,
    val title: String,
    val subtitle: String?,
    val description: String?,
    val customData: CustomData?,
    val menuName: String,
    val priority: Int,
) : Parcelable {
    /**
     * Reads only the argument, never the receiver; a missing customData or tag gives an empty
     * type.
     */
    fun mapToBootProductItem(bootMenuItem: BootMenuItem): BootProductItem {
        val stringType = bootMenuItem.customData?.tag ?: ""
        val stringTitle = bootMenuItem.title
        // The title is copied over; the four text fields stay empty, the three flags are true,
        // false, false, by position, and the item has no product id or routes.
        val bootProductItem = BootProductItem(
            stringType,
            stringTitle,
            "",
            "",
            "",
            "",
            true,
            false,
            false,
            companyProductId = 0,
            routes = null
        )
        return bootProductItem
    }
}
