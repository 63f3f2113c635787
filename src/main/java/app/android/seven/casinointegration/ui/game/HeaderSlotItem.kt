package app.android.seven.casinointegration.ui.game

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.casinointegration.databinding.HeaderSlotItemBinding
import app.android.seven.data.entity.MarketingSlotItem

import coil.Coil
import coil.request.ImageRequest

class HeaderSlotItem(
    private val binding: HeaderSlotItemBinding,
    private val onSlotClickListener: ((clickPath: String) -> Unit)
): RecyclerView.ViewHolder(binding.root) {
    /**
     * JavaScript is enabled on purpose so that the HTML slot content and iframe pages can run
     * their scripts.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun bind(marketingSlot: MarketingSlotItem) {
        /* Check for html text content different from null to render that if found. We want this to have precedence over the image rendered if the image exists */
        marketingSlot.textContent?.let { htmlTextContent ->
            binding.wvMarketingSlot.visibility = View.VISIBLE
            // Only one of the two views is shown; recycled holders must reset both because they
            // keep the previous slot's state.
            binding.imageSlot.visibility = View.GONE

            binding.wvMarketingSlot.settings.apply {
                // The suffix is appended each time the holder is bound, so a reused WebView
                // accumulates repeated suffixes.
                userAgentString = "$userAgentString - Android native app"
                javaScriptEnabled = true
            }

            // The transparent background lets the header show through behind the HTML content.
            binding.wvMarketingSlot.setBackgroundColor(Color.TRANSPARENT)

            /* The iframe source takes priority over the html text content */
            if (marketingSlot.iframeSrc != null)
                binding.wvMarketingSlot.loadUrl(
                    marketingSlot.iframeSrc!!)
            else
                binding.wvMarketingSlot.loadDataWithBaseURL(null, htmlTextContent, "text/html", "utf-8", null)
        } ?: let { /* Otherwise load the image resource */
            binding.wvMarketingSlot.visibility = View.GONE
            binding.imageSlot.visibility = View.VISIBLE

            binding.imageSlot.let { iv ->
                Coil.imageLoader(iv.context).enqueue(
                    ImageRequest.Builder(iv.context)
                .data(marketingSlot.resource?.url)
                .target(iv).build())
            }
        }

        /* Define the onClick for the item root view */
        binding.root.setOnClickListener(null)
        marketingSlot.url?.takeIf { it.isNotEmpty() }?.let {
            // Empty or null urls get no listener; any listener set by an earlier bind is
            // cleared above.
            binding.root.setOnClickListener {
                onSlotClickListener.invoke(marketingSlot.url!!)
            }
        }
    }
}
