/*
 * Bundles a DiffUtil result with the new banner data.
 */
package app.android.seven.liveBase.response

import androidx.recyclerview.widget.DiffUtil

data class BannerDataForAdapter(
    val bannerAdapterDiff: DiffUtil.DiffResult,
    val newBannerAdapterData: BannerAdapterData
)
