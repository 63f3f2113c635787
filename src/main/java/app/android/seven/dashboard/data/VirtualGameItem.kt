/*
 * Describes one virtual game as a tag, title, image URL and navigation target, with a preview
 * instance for sample content.
 */
package app.android.seven.dashboard.data

import app.android.seven.base.data.Destination

data class VirtualGameItem(
    val tag: String,
    val title: String,
    val destination: Destination,
    val imageUrl: String,
) {
    companion object {
        /**
         * Rebuilt on each read, with an empty image URL.
         */
        val previewData: VirtualGameItem
            get() = VirtualGameItem(
                tag = "LuckySix",
                title = "LuckySix",
                destination = Destination.None,
                imageUrl = "",
            )
    }
}
