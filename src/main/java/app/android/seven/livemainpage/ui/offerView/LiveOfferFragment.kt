/*
 * Shows the live betting offer as one vertical list with a banner section above the offer rows,
 * plus a horizontal sport navigation strip and a search box. Taps on rows, banners and navigation
 * go to LiveOfferViewModel, and the fragment draws what that view model publishes through
 * LiveData: list frames, navigation items, banners, rule and slot errors, ticket checks and
 * readiness. List frames are not applied on arrival. scheduleRender batches them so that a
 * DiffUtil result and any row payloads land in one posted pass. onViewCreated must build the
 * adapters and the swipe controller before the observers start, because the observer callbacks use
 * them. Callers can hand over a pending filter through proceedWithActionWhenReady, and it runs
 * once the offer reports ready.
 */
package app.android.seven.livemainpage.ui.offerView

import android.content.SharedPreferences
import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.android.seven.base.util.hasOnlyXYSpecialKeys
import app.android.seven.base.util.removeXYSpecialKeys
import app.android.seven.base.util.replaceFragment
import app.android.seven.base.util.setAppLanguage
import app.android.seven.base.util.showDialogFragment
import app.android.seven.base.util.snackbar
import app.android.seven.base.util.toast
import app.android.seven.base.util.viewBinding
import app.android.seven.bettingbase.utils.DoubleStickyHeaderDecoration
import app.android.seven.history.response.TicketHistoryHolder
import app.android.seven.liveBase.adapter.OfferExpandableAdapter
import app.android.seven.liveBase.response.AdapterItemData
import app.android.seven.liveBase.response.InteractiveStreamDisplayHolder
import app.android.seven.liveBase.response.SportNavigationData
import app.android.seven.liveBase.sharedViewModel.LiveOfferFilterState
import app.android.seven.liveBase.sharedViewModel.LiveOfferViewModel
import app.android.seven.liveBase.utils.LiveHelper
import app.android.seven.liveBase.utils.LiveOfferErrorState
import app.android.seven.liveBase.utils.LiveRuleState
import app.android.seven.liveBase.utils.LiveTicketCheckState
import app.android.seven.liveBase.utils.RenderDataFrame
import app.android.seven.livedata.entity.BetsItem
import app.android.seven.liveeventview.view.fragment.LiveEventViewFragment
import app.android.seven.livemainpage.R
import app.android.seven.livemainpage.databinding.FragmentLiveOfferBinding
import app.android.seven.livemainpage.utils.SwipeController
import app.android.seven.ticket.response.TicketHistory
import app.android.seven.ticket.ui.liveTicket.LiveTicketFragment
import app.android.seven.webGame.view.fragment.WebGameFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import app.android.seven.base.R as BaseR
import app.android.seven.bettingbase.R as BettingBaseR

/**
 * Hilt injects sharedPreference when the fragment attaches, so it is set by the time onViewCreated
 * reads it; viewModels() scopes the view model to this fragment.
 */
@AndroidEntryPoint
class LiveOfferFragment : Hilt_LiveOfferFragment(R.layout.fragment_live_offer) {

    private val binding by viewBinding(FragmentLiveOfferBinding::bind)

    internal val viewModel: LiveOfferViewModel by viewModels()

    private lateinit var navigationAdapter: SportNavigationAdapter

    private lateinit var offerAdapter: OfferExpandableAdapter

    private lateinit var bannerAdapter: BannerAdapter

    private lateinit var concatAdapter: ConcatAdapter

    /**
     * Holds the market id picked in the onSportBetClicked dialog. It stays set after that and is
     * passed to every later LiveEventViewFragment opened by onMatchClicked; it is null until a
     * market is picked.
     */
    private var selectedMarketId: String? = null

    /**
     * Row height in pixels for stream rows. It is 0 until calculateStreamHolderHeight runs, and
     * the adapter only receives the value once, in its constructor.
     */
    private var streamFieldHeight: Int = 0

    /**
     * Holds a filter that waits for the offer to be ready; proceedWithAction consumes it and
     * resets it to an empty LiveOfferFilterState.
     */
    private var tempLiveOfferFilterState = LiveOfferFilterState()

    /**
     * Belongs to the fragment instance, not to the view, so a view recreated from the back stack
     * does not request the shimmer loader again.
     */
    private var isFirstLoading: Boolean = true

    //Swipe Callback
    private lateinit var swipeController: SwipeController

    @Inject
    lateinit var sharedPreference: SharedPreferences

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to "bs" both when the key is missing and when the stored value is null.
        activity?.setAppLanguage(sharedPreference.getString("language", "bs") ?: "bs")

        // Order matters here: the stream height must exist before prepareOfferRecyclerView passes
        // it to the adapter, and the adapters and swipeController must exist before any observer
        // or click callback touches them.
        calculateStreamHolderHeight()
        prepareNavigationRecyclerView()
        prepareOfferRecyclerView()
        prepareSearch()
        setApplyInteractiveBtn()

        // Observers start only after all adapters are built, because the banner, frame and
        // navigation observers write to those adapters right away.
        initializeViewModelData()

        setupBackPressHandler()

        if (isFirstLoading) {
            viewModel.setShimmerLoaderData()
            isFirstLoading = false
        }
    }

    override fun onPause() {
        super.onPause()
        // Releases the stream players in attached rows whenever the fragment leaves the
        // foreground; onStop runs the same loop again.
        releasePlayer()
    }

    override fun onStop() {
        super.onStop()
        releasePlayer()
    }

    private fun setApplyInteractiveBtn() {
        binding.btnApplyInteractiveStreams.setOnClickListener {
            // Passes false so the current stream selection is kept; only the userUuid observer
            // asks for a full clear.
            viewModel.applyInteractiveStreams(clearAllStreams = false)
        }

    }

    private fun releasePlayer() {
        val rvOffer = binding.rvOffer
        // Walks only the children that are currently attached, so view holders that are recycled
        // or detached are not visited.
        for (i in 0 until rvOffer.childCount) {
            val child = rvOffer.getChildAt(i)
            val holder = rvOffer.getChildViewHolder(child)
            if (holder is InteractiveStreamDisplayHolder) {
                holder.releasePlayer()
            }
        }
    }

    private fun initializeViewModelData() {
        // Each frame goes through scheduleRender instead of straight to the adapter, so bursts of
        // frames collapse into one layout pass.
        viewModel.frameData.observe(viewLifecycleOwner) { frame -> scheduleRender(frame) }
        viewModel.sportNavigationItem.observe(viewLifecycleOwner) { sportItems ->
            setSportNavigation(sportItems)
        }

        // Handlers that show a message reset ruleError to Success afterwards. LiveData replays its
        // last value to new observers, so this stops the same error from showing again after the
        // view is recreated.
        viewModel.ruleError.observe(viewLifecycleOwner) { error ->
            when (error) {
                is LiveRuleState.RegularBetMaxBetCountError -> {
                    ruleErrorWithMessage(error.errorMessage)
                }
                is LiveRuleState.CustomBetMaxBetCountError -> {
                    ruleErrorWithMessage(getString(BaseR.string.max_number_of_custom_bets_is_10))
                }
                is LiveRuleState.RegularAndCustomBetCombineError -> {
                    ruleErrorWithMessage(getString(BaseR.string.custom_regular_bets_combine_error))
                }
                is LiveRuleState.MaximumInteractiveStreamsError -> {
                    showMaxStreamsRuleError()
                }
                else -> {}
            }
        }

        viewModel.shouldScrollOfferListToTop.observe(viewLifecycleOwner) { isOfferListReady ->
            if (isOfferListReady) {
                // Runs in the view lifecycle scope, so a pending scroll is cancelled if the view
                // is destroyed first.
                viewLifecycleOwner.lifecycleScope.launch {
                    scrollToTopIfStarted()
                }
            }
        }

       viewModel.marketingSlotList.observe(viewLifecycleOwner) { banner ->
           Timber.w("initializeViewModelData: NEW BANNER DATA ${banner.slotList.size}")
           // Checks the count before updating. Only a banner that was already showing gets an
           // explicit notifyItemChanged(0), and that call is skipped while RecyclerView is
           // computing a layout.
           if (bannerAdapter.itemCount > 0) {
               bannerAdapter.updateData(banner)
               if (bannerAdapter.itemCount > 0 && !binding.rvOffer.isComputingLayout) {
                   bannerAdapter.notifyItemChanged(0)
               }
           } else {
               bannerAdapter.updateData(banner)
           }
        }

        viewModel.notifyBannerAdapter.observe(viewLifecycleOwner) { updateDataPosition ->
            binding.rvOffer.post {
                if (bannerAdapter.itemCount == 0) return@post
                binding.rvOffer.itemAnimator?.endAnimations()
                bannerAdapter.notifyItemChanged(0, updateDataPosition)
            }
        }

        viewModel.openSlotMatch.observe(viewLifecycleOwner) { matchId ->
            onMatchClicked(matchId)
        }

        viewModel.errorState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is LiveOfferErrorState.ErrorOnGettingSlotDataRetry -> {
                    showSlotErrorWithRetry()
                }
                is LiveOfferErrorState.ErrorOnGettingSlotDataTryLater -> {
                    showSlotErrorWithTryLater()
                }
                else -> {}
            }
        }

        // distinctUntilChanged makes only a change to true trigger the pending action, not
        // repeated true values.
        viewModel.isOfferReady.distinctUntilChanged().observe(viewLifecycleOwner) { isOfferReady ->
            if (isOfferReady) {
                proceedWithAction()
            }
        }

        // When the interactive streams entry is selected, a null uuid clears every stream. A
        // non-null uuid re-applies the streams with the selection kept.
        viewModel.userUuid.distinctUntilChanged().observe(viewLifecycleOwner) { userUuid ->
            //Reload the view when user logout to remove icons
            if (isInteractiveStreamsSelected) viewModel.applyInteractiveStreams(clearAllStreams = userUuid == null)
        }

        viewModel.showApplyBtn.observe(viewLifecycleOwner) { showBtn ->
            binding.btnApplyInteractiveStreams.isVisible = showBtn
        }

        // A successful check opens the ticket dialog; an error only shows a toast.
        viewModel.ticketCheckState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is LiveTicketCheckState.Success -> openTicket(state.holder, state.showAmount)
                is LiveTicketCheckState.Error    -> toast(state.message)
            }
        }

    }

    private fun prepareSearch() {
        with(binding) {
            svSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    // Blank submissions are ignored. Returning false leaves the default SearchView
                    // handling in place.
                    if (query.isNullOrBlank()) return false
                    viewModel.searchOfferList(query.trim())
                    return false
                }

                override fun onQueryTextChange(query: String?): Boolean {
                    // A blank query resets the list through filterListBySport(0, false) instead of
                    // searching. Clearing the box therefore restores the offer.
                    if (query.isNullOrBlank()) {
                        viewModel.filterListBySport(sportId = 0, filterByUser = false)
                        return false
                    }

                    // Storing the trimmed text is what lets the back handler tell that a search is
                    // active.
                    searchOfferText = query.trim()
                    viewModel.searchOfferList(query.trim())
                    return false
                }
            })
        }
    }

    private fun prepareNavigationRecyclerView() = with(binding) {
        val sportNavigationAdapter = SportNavigationAdapter(
            sportList = emptyList(),
            sportNavigationListener = ::sportSelected
        )
        // Starts with an empty list; setSportNavigation fills it when the view model publishes
        // items.
        navigationAdapter = sportNavigationAdapter
        rvSportNavigation.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = navigationAdapter
        }
    }


    private fun setSportNavigation(newNavigationList: List<SportNavigationData>) {
        // When the selected entry has position -2, the banner adapter is removed and
        // isInteractiveStreamsSelected becomes true. Any other selection puts the banner back
        // first.
        if (newNavigationList.any { it.position == -2 && it.isSelected }) {
            removeBannerAdapter()
        } else {
            addBannerAdapter()
        }
        navigationAdapter.setSportNavigationData(newNavigationList)
    }

    /**
     * Holds the newest frame that carries a diff and is not yet applied. A later frame with a diff
     * replaces it before the posted render runs.
     */
    private var pendingListFrame: RenderDataFrame? = null
    /**
     * Maps a row index in the offer adapter to the payload keys gathered for it. Keys from several
     * frames are merged, e.g. {2:[a]} and then {2:[b]} become {2:[a,b]}.
     */
    private val pendingPayloads = LinkedHashMap<Int, MutableSet<String>>()

    /**
     * Is true while a render runnable is queued on rvOffer, so that at most one is queued at a
     * time.
     */
    private var renderPosted = false

    /**
     * Has two paths. A frame with only payloads is applied at once, unless a layout is running. A
     * frame with a diff is queued as a single rv.post that applies the latest list first and then
     * every payload gathered so far. Example: a frame with NO_DIFF and payloads {3:[odds]} while
     * no layout runs calls applyPayloads({3:[odds]}) right away. If a layout is running, the
     * payloads stay queued until a later frame flushes them.
     */
    private fun scheduleRender(frame: RenderDataFrame) {
        val rv = binding.rvOffer

        // Always capture the latest rows when a diff exists.
        if (frame.diff != RenderDataFrame.NO_DIFF) {
            // Only the newest list is needed, because DiffUtil results for older lists would be
            // replaced anyway.
            pendingListFrame = frame           // overriding is OK
        }
        // Merge payloads into ONE persistent set per index.
        if (frame.indexPayloads.isNotEmpty()) {
            // Merges the keys into one set per index, so keys from earlier frames are not lost
            // when the same row changes again.
            frame.indexPayloads.forEach { (idx, keys) ->
                pendingPayloads.getOrPut(idx, ::LinkedHashSet).addAll(keys)
            }
        }

        // Publish a single callback if we didn't already.
        // If no layout is computing right now, **synchronously** push payloads.
        val hasDiff = pendingListFrame != null
        if (!hasDiff && pendingPayloads.isNotEmpty() && !rv.isComputingLayout) {
            // Drops indices outside 0 until itemCount, because a stale frame may point at rows the
            // adapter no longer has. Example: with 10 rows, keys 10 and -1 are removed.
            val safePayloadMap = pendingPayloads
                .filterKeys { it >= 0 && it < offerAdapter.itemCount }
                .mapValues { it.value.toSet() }
            // Clears the queue before applying, so that a frame arriving during applyPayloads
            // starts from an empty queue.
            pendingPayloads.clear()
            if (safePayloadMap.isNotEmpty()) {
                offerAdapter.applyPayloads(safePayloadMap)
                rv.invalidateItemDecorations()
            }
            // Returns after the payload-only path, because there is no list to diff and nothing to
            // post.
            return
        }
        // Without a diff, payloads that arrived during a layout pass wait here for the next frame.
        if (!hasDiff) return

        // A render is already queued; it will read the newer pendingListFrame and the merged
        // payloads when it runs.
        if (renderPosted) return
        renderPosted = true

        rv.post {
            // The flag is reset first, so frames that arrive while this runnable runs can queue
            // the next render.
            renderPosted = false

            // 1) List diff (rows + DiffUtil)
            pendingListFrame?.let {
                // The diff is applied before the payloads, so payload indices refer to the updated
                // list. The bounds filter below then runs against the new item count.
                offerAdapter.applyDiff(it.list, it.diff)
                pendingListFrame = null
            }

            // 2) Payloads for unchanged rows
            if (pendingPayloads.isNotEmpty()) {
                // Uses the same bounds filter as the payload-only path, checked against the item
                // count after the diff.
                val safePayloadMap = pendingPayloads
                    .filterKeys { it >= 0 && it < offerAdapter.itemCount }
                    .mapValues { it.value.toSet() }
                pendingPayloads.clear()
                if (safePayloadMap.isNotEmpty()) offerAdapter.applyPayloads(safePayloadMap)
            }

            // Invalidated on every pass, so the sticky header decoration moves with the changed
            // rows.
            rv.invalidateItemDecorations()
        }
    }


    private fun calculateStreamHolderHeight() {
        val metrics = DisplayMetrics()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30 and up the activity display may be null; the metrics then stay at 0 and so
            // does the stream height.
            requireActivity().display?.getRealMetrics(metrics)
        } else {
            @Suppress("DEPRECATION")
            requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        }
        val width = metrics.widthPixels
        // Divides the screen width by 1.7777 and truncates, e.g. a width of 1080 gives 607.
        streamFieldHeight = (width / 1.7777).toInt()
    }

    private fun prepareOfferRecyclerView() {
        // 1) Seed base offer adapter with current snapshot
        val initialList: List<AdapterItemData> =
            viewModel.getCurrentSnapshotForUi()
        // The adapter starts empty. The snapshot below seeds it only when it holds real rows, and
        // every later change comes through scheduleRender.
        offerAdapter = OfferExpandableAdapter(
            ArrayList(),
            ::onSportBetClicked,
            ::onSportCollapseExpandClicked,
            ::onTournamentCollapseExpandClicked,
            ::onMatchClicked,
            ::onMatchBetClicked,
            ::vaixSettingsChanged,
            ::onInteractiveStreamHeaderClicked,
            ::onInteractiveStreamSelected,
            ::getImgArenaStreamUrl,
            ::onRemoveInteractiveStreamBtnClicked,
            ::getStreamUrl,
            ::onInteractiveStreamSoundToggleClicked,
            ::onInteractiveStreamEyeToggleClicked,
            streamFieldHeight
        ).apply {
            // Stable ids plus PREVENT_WHEN_EMPTY let RecyclerView restore the scroll position only
            // once the adapter has rows again.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            setHasStableIds(true)
        }
        // A snapshot that is only a single loader row is not seeded; the shimmer request in
        // onViewCreated takes care of the loading state.
        if (initialList.isNotEmpty() &&
            !(initialList.size == 1 && initialList.first().loaderItem)
        ) {
            offerAdapter.setOfferAdapterData(initialList)
        }

        val slotAdapter = SlotAdapter(
            onSlotClickListener = ::onSlotClickListener,
            onMatchBetClicked = ::onMatchBetClicked
        )

        bannerAdapter = BannerAdapter(
            slotAdapter = slotAdapter,
            onSlotPositionChangeListener = ::onSlotPositionChangeListener,
        )
        // ConcatAdapter in ISOLATED_STABLE_IDS mode requires every child adapter to have stable
        // ids, which is why both child adapters enable them.
        bannerAdapter.setHasStableIds(true)

        binding.rvOffer.apply {
            // Clean any old sticky decorations (before creating a new one)
            for (i in itemDecorationCount - 1 downTo 0) {
                // Walks from the last index down, so removing a decoration does not shift the
                // indices still to be visited.
                val d = getItemDecorationAt(i)
                if (d is DoubleStickyHeaderDecoration) {
                    d.detach()
                    removeItemDecoration(d)
                }
            }

            // Turning off change animations keeps rows from flashing when payloads rebind them
            // often.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }

        // Isolated view types and isolated stable ids keep banner and offer view types and ids
        // from clashing inside the shared list.
        concatAdapter = ConcatAdapter(
            ConcatAdapter.Config.Builder()
                .setIsolateViewTypes(true)
                .setStableIdMode(ConcatAdapter.Config.StableIdMode.ISOLATED_STABLE_IDS)
                .build(),
            bannerAdapter,
            offerAdapter
        )

        binding.rvOffer.adapter = concatAdapter
        // The sticky header reads its headers from offerAdapter alone, so the banner row never
        // sticks.
        val sticky = DoubleStickyHeaderDecoration.from(
            parent = binding.rvOffer,
            stickyChildAdapter = offerAdapter
        )
        binding.rvOffer.addItemDecoration(sticky)

        // Any change in either child adapter invalidates the decorations, so the sticky headers
        // stay in step with the rows.
        concatAdapter.registerAdapterDataObserver(InvalidateDecorationsObserver(binding.rvOffer))

        binding.rvOffer.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstPosition = layoutManager.findFirstVisibleItemPosition()
                // The back-to-top button shows once the first visible row is past position 0, and
                // that includes the banner row.
                val shouldShowFab = firstPosition > 0
                viewModel.toggleFabVisibility(shouldShowFab, showBetslip = true)
            }
        })

        //Swipe rv callback
        val cornerRadius = resources.getDimension(BaseR.dimen.offer_favorite_icon_corner_radius)
        // The swipe controller must exist before any collapse, expand or bet callback runs,
        // because those callbacks call removeSavedView on it.
        swipeController = FavoriteSwipeController(cornerRadius, requireContext(), OfferSwipeActions(this))
        val itemTouchHelper = ItemTouchHelper(swipeController)
        itemTouchHelper.attachToRecyclerView(binding.rvOffer)

        // Lets the swipe controller paint onto the list canvas on every draw pass.
        binding.rvOffer.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                swipeController.onDraw(c)
            }
        })

    }

    internal fun onSportCollapseExpandClicked(sportId: Int, showIt: Boolean) {
        // Closes any swiped-open row before the list changes, so an open row does not remain over
        // a different item.
        swipeController.removeSavedView()
        if (showIt) {
            viewModel.sportExpandChildren(sportId)
        } else {
            viewModel.sportCollapseChildren(sportId)
        }
    }

    override fun onResume() {
        super.onResume()
        // Posted so the decorations are recomputed after the resumed layout. With the web game
        // container visible, the back-to-top state is left alone.
        binding.rvOffer.post { binding.rvOffer.invalidateItemDecorations() }
        if (binding.webGameContainer.isVisible) return

        val first =
            (binding.rvOffer.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        viewModel.toggleFabVisibility(first > 0, showBetslip = true)
    }

    internal fun onTournamentCollapseExpandClicked(tournamentId: Int, showIt: Boolean) {
        swipeController.removeSavedView()
        if (showIt) {
            viewModel.tournamentExpandChildren(tournamentId)
        } else {
            viewModel.tournamentCollapseChildren(tournamentId)
        }
    }

    /**
     * Bet names are shown with the XY special keys removed. The selected name is cleaned the same
     * way, so indexOf can match it. If there is no match, indexOf gives -1 and no item starts
     * selected.
     */
    internal fun onSportBetClicked(sMainBetList: List<BetsItem>, selectedBetName: String) {
        swipeController.removeSavedView()
        val betItems = sMainBetList.map {
            val betName = LiveHelper.getRealName(it.betShortName, it.betName)
            if (betName.hasOnlyXYSpecialKeys()) {
                betName.removeXYSpecialKeys()
            } else {
                betName
            }
        }
        val selectedIndex =
            if (selectedBetName.hasOnlyXYSpecialKeys()) {
                betItems.indexOf(selectedBetName.removeXYSpecialKeys())
            } else {
                betItems.indexOf(selectedBetName)
            }

        // map keeps the order, so the index picked in the dialog also indexes sMainBetList.
        MaterialDialog(requireContext())
            .cornerRadius(resources.getDimension(BaseR.dimen.card_bg_corner_radius))
            .title(BaseR.string.select_market)
            .listItemsSingleChoice(items = betItems, initialSelection = selectedIndex, selection = { _, index, _ ->
                selectedMarketId = sMainBetList[index].idBet
                viewModel.updateSportBetSelection(sMainBetList[index].idBet, sMainBetList[index].idSport.toInt())
            })
            .show()
    }

    internal fun onMatchBetClicked(matchId: Int, idMb: String, idMbo: String) {
        viewModel.prepareBetSelection(matchId, idMb, idMbo)
    }

    internal fun sportSelected(sportId: Int) {
        swipeController.removeSavedView()
        viewModel.filterListBySport(sportId, true)
        // Asks the view model whether to scroll. The scroll then arrives through
        // shouldScrollOfferListToTop.
        viewModel.shouldListScrollToTop(sportId)
    }

    /**
     * Passes selectedMarketId together with the optional market and outcome ids. A market picked
     * earlier in the dialog therefore travels into the event view.
     */
    internal fun onMatchClicked(liveMatchId: Int, marketId: String? = null, outcomeId: String? = null) {
        Timber.i("Open match with ID")
        replaceFragment(
            LiveEventViewFragment.newInstance(liveMatchId, selectedMarketId, marketId = marketId, outcomeId = outcomeId),
            BettingBaseR.id.fragment_container,
            backStack = true
        )
    }

    /**
     * Writes the setting both to the database and to the web side, always in that order.
     */
    internal fun vaixSettingsChanged(isActive: Boolean) {
        swipeController.removeSavedView()
        Timber.i("vaixSettingsChanged: $isActive")
        viewModel.updateVaixSettingsInDB(isActive)
        viewModel.updateVaixSettingOnWeb(isActive)
    }

    internal fun onInteractiveStreamHeaderClicked(showStreamSelections: Boolean) {
        viewModel.setInteractiveStreamsSelectionVisibility(showStreamSelections)
    }

    internal fun onInteractiveStreamSelected(isSelected : Boolean, matchId: Int) {
        viewModel.setSelectedInteractiveStreams(isSelected, matchId)
    }

    internal fun onRemoveInteractiveStreamBtnClicked(matchId: Int) {
        viewModel.removeInteractiveStream(matchId)
    }

    internal fun onInteractiveStreamSoundToggleClicked(isSoundOn : Boolean, matchId: Int) {
        viewModel.setInteractiveStreamSound(isSoundOn, matchId)
    }

    internal fun onInteractiveStreamEyeToggleClicked(hideMatchInfo : Boolean, matchId: Int) {
        viewModel.setInteractiveStreamsWithHiddenMatchInfo(hideMatchInfo, matchId)
    }

    internal fun getImgArenaStreamUrl(imgArenaUrl: String, matchId: Int) {
        viewModel.getImgArenaStreamUrl(imgArenaUrl, matchId)
    }

    internal fun getStreamUrl(matchId: Int) {
       viewModel.getStreamUrl(matchId)
    }

    private fun ruleErrorWithMessage(errorMessage: String) {
        toast(text = errorMessage, duration = Toast.LENGTH_LONG)
        // Resets the state so the toast is not shown again when a new observer receives the last
        // value.
        viewModel.ruleError.value = LiveRuleState.Success
    }

    internal fun onSlotPositionChangeListener(newPosition: Int) {
        viewModel.setNewSlotScrollPosition(newPosition)
    }

    /**
     * Branches are checked in order. A deep link that contains the match id checks the event
     * directly, e.g. link ".../555" with matchId 555 calls checkIsEventActive(555). Any other
     * non-blank link goes to handleDeepLink. Without a link, a match id is checked, then a sport
     * id filters the list, and if all are null nothing happens.
     */
    internal fun onSlotClickListener(deeplinkUrl: String?, sportId: Int?, matchId: Long?) {
        when {
            !deeplinkUrl.isNullOrBlank() && matchId != null && deeplinkUrl.contains(matchId.toString()) -> {
                viewModel.checkIsEventActive(matchId = matchId.toInt())
            }
            !deeplinkUrl.isNullOrBlank() && matchId != null -> {
                viewModel.handleDeepLink(deeplinkUrl)
            }
            !deeplinkUrl.isNullOrBlank() && matchId == null -> {
                viewModel.handleDeepLink(deeplinkUrl)
            }
            matchId != null -> {
                viewModel.checkIsEventActive(matchId = matchId.toInt())
            }
            sportId != null -> {
                viewModel.filterListBySport(sportId)
            }
        }
    }

    private fun showSlotErrorWithRetry() {
        activity?.let { activity ->
            val view = activity.findViewById<View>(BettingBaseR.id.clMainPage)
            val msg = getString(BaseR.string.something_went_wrong_message)
            snackbar(
                view = view,
                text = msg,
                duration = Snackbar.LENGTH_INDEFINITE,
                init = {
                    setAction(getString(BaseR.string.general_volley_action_retry)) {
                        // The indefinite snackbar can outlive the fragment, so the retry only runs
                        // while the fragment is still attached.
                        if (isAdded) {
                            viewModel.checkMarketingSlots()
                        }
                    }
                }
            )
        }
    }

    private fun showSlotErrorWithTryLater() {
        activity?.let { activity ->
            val view = activity.findViewById<View>(BettingBaseR.id.clMainPage)
            val msg = getString(BaseR.string.general_error_try_later)
            snackbar(
                view = view,
                text = msg,
                duration = Snackbar.LENGTH_LONG
            )
        }

    }

    private fun showMaxStreamsRuleError() {
        activity?.let { activity ->
            val view = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            val msg = getString(BaseR.string.general_error_max_num_of_streams)
            snackbar(
                view = view,
                text = msg,
                duration = Snackbar.LENGTH_LONG
            )
        }
        // Resets the state after showing the snackbar, so the error does not repeat for a new
        // observer.
        viewModel.ruleError.value = LiveRuleState.Success
    }

   internal fun scrollToTop() {
        binding.rvOffer.scrollToPosition(0)
    }

    private fun showWebGameView(sportId: Int) {
        binding.rvOffer.isVisible = false
        binding.webGameContainer.isVisible = true
        viewModel.toggleFabVisibility(showBackToTop = false, showBetslip = false)

        val webGameScreen = when (sportId) {
            888 -> "OsaiQuickBets"
            999 -> "OddinES"
            else -> null
        }

        webGameScreen?.let {
            this.replaceFragment(WebGameFragment.newInstance(webGameScreen), R.id.webGameContainer, additionalTag = webGameScreen)
            releasePlayer()
        }
    }

    private fun hideWebGameView() {
        binding.rvOffer.isVisible = true
        binding.webGameContainer.isVisible = false
        viewModel.toggleFabVisibility(showBackToTop = true, showBetslip = true)
        parentFragmentManager.popBackStack()
    }

    /**
     * Stores the filter first. If the offer is not ready yet, the isOfferReady observer calls
     * proceedWithAction later with the stored state.
     */
    fun proceedWithActionWhenReady(offerFilterData: LiveOfferFilterState) {
        this.tempLiveOfferFilterState = offerFilterData

        if (viewModel.isOfferReady.value == true) {
            proceedWithAction()
        }
    }

    /**
     * A ticket code wins over sport and event. The state is reset on that path too, so a later
     * readiness change does not check the ticket again. showAmount is expected to be non-null
     * whenever ticketCode is set, because the !! throws otherwise.
     */
    private fun proceedWithAction() {
        if (tempLiveOfferFilterState.ticketCode?.isNotBlank() == true) {
            viewModel.checkTicket(
                tempLiveOfferFilterState.ticketCode!!,
                tempLiveOfferFilterState.showAmount!!,
            )
            tempLiveOfferFilterState = LiveOfferFilterState()
            return
        }

        // Without a sport or an event there is nothing to do, and the state is left as it is.
        if (tempLiveOfferFilterState.sportId == null && tempLiveOfferFilterState.eventId == null) return

        // The sport filter runs before the event opens, so when both are set the list is already
        // filtered behind the event view.
        tempLiveOfferFilterState.sportId?.let {
            sportSelected(it)
        }

        tempLiveOfferFilterState.eventId?.let {
            onMatchClicked(it, tempLiveOfferFilterState.marketId, tempLiveOfferFilterState.outcomeId)
        }
        // Reset after use, so a later readiness change does not repeat the navigation.
        tempLiveOfferFilterState = LiveOfferFilterState()
    }

    /**
     * Set only by the banner add and remove methods. The userUuid observer reads it to decide
     * whether to re-apply streams.
     */
    private var isInteractiveStreamsSelected = false
    private fun removeBannerAdapter() {
        // Removes every BannerAdapter, not only the current one.
        isInteractiveStreamsSelected = true
        concatAdapter.adapters.filterIsInstance<BannerAdapter>()
            .forEach { adapter -> concatAdapter.removeAdapter(adapter) }
    }

    private fun addBannerAdapter() {
        binding.btnApplyInteractiveStreams.isVisible = false
        isInteractiveStreamsSelected = false
        // Drops any BannerAdapter other than the current instance, then puts the current one at
        // index 0 if it is missing. The banner always sits above the offer rows and is never added
        // twice.
        concatAdapter.adapters.filterIsInstance<BannerAdapter>()
            .filter { it != bannerAdapter }
            .forEach { adapter ->
                concatAdapter.removeAdapter(adapter)
            }
        if (!concatAdapter.adapters.contains(bannerAdapter)) {
            concatAdapter.addAdapter(0, bannerAdapter)
        }
    }

    /**
     * Mirrors the non-blank search text. The back handler uses it to decide between clearing the
     * search and leaving.
     */
    var searchOfferText  = ""
    fun clearSearchView() {
        searchOfferText = ""
        binding.svSearch.apply {
            // An empty query reaches onQueryTextChange, whose blank branch resets the list filter.
            setQuery("", false)
            isIconified = true
        }
    }

    private fun setupBackPressHandler() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The first back press with an active search only clears it. Later presses follow
                // the else branch.
                if (searchOfferText.isNotEmpty()) {
                    clearSearchView()
                } else {
                    // Disables itself before re-dispatching, so the press goes to the next handler
                    // instead of looping back here. The callback stays disabled for the rest of
                    // this view lifecycle.
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun openTicket(holder: TicketHistoryHolder, showAmountVisible: Boolean) {
        // Requires holder.ticket to be a TicketHistory, otherwise the cast throws. forceReplace is
        // passed so this dialog is shown even if another one is already up.
        LiveTicketFragment.newInstance(holder.ticket as TicketHistory, showAmountVisible).showDialogFragment(
            requireActivity().supportFragmentManager,
            forceReplace = true
        )
    }

}
