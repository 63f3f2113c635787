/*
 * Hosts the slot pages in a ViewPager2 with dot tabs, wired once in init. The pager gets the
 * shared SlotAdapter, a TabLayoutMediator links the dots to the pages, and a page callback reports
 * each selected page to the listener. bind submits the slot list and jumps to the requested slot
 * without animation, while setNewPosition scrolls with animation.
 */
package app.android.seven.livemainpage.ui.offerView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import app.android.seven.base.util.hide
import app.android.seven.bettingbase.databinding.SlotSliderHolderBinding
import app.android.seven.liveBase.response.BannerAdapterData

import com.google.android.material.tabs.TabLayoutMediator

internal class BannerItemHolder(
    private val binding: SlotSliderHolderBinding,
    private val slotAdapter: SlotAdapter,
    private val onSlotPositionChangeListener: (Int) -> Unit
): RecyclerView.ViewHolder(binding.root){

    /**
     * Fires for user swipes and also for setCurrentItem calls from bind and setNewPosition, so the
     * listener sees programmatic moves too.
     */
    private val pageCallback: ViewPager2.OnPageChangeCallback = object: ViewPager2.OnPageChangeCallback(){
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            onSlotPositionChangeListener(position)
        }
    }

    private var mediator: TabLayoutMediator ?= null

    init {
        binding.viewpager.adapter = slotAdapter
        // The tab configuration is empty, so tabs get no text or icon and show only as dots.
        mediator = TabLayoutMediator(binding.tlDots, binding.viewpager) { _, _ ->
        }
        mediator?.attach()
        binding.viewpager.registerOnPageChangeCallback(pageCallback)
    }

    fun bind(bannerData: BannerAdapterData){
        bannerData.run {
            binding.apply {
                // The dots are hidden when there are zero or one slots.
                if (slotList.size<=1) tlDots.hide()
                // Once the list diff is committed, a full refresh is posted to the pager's queue
                // so it runs after the current pass.
                slotAdapter.submitList(slotList, Runnable {
                    viewpager.post{ slotAdapter.notifyDataSetChanged() }
                })
                // Jumps only when the pager is elsewhere; for example, with currentItem 0 and
                // slotAtPositionToDisplay 2 it moves straight to page 2.
                if (viewpager.currentItem != slotAtPositionToDisplay)
                    viewpager.setCurrentItem(slotAtPositionToDisplay, false)
            }
        }
    }

    fun setNewPosition(newPosition: Int){
        binding.apply {
            viewpager.setCurrentItem(newPosition, true)
        }
    }

}
