/*
 * Shows a dialog listing live offer rows for one tournament, fed by a shared offer view model and
 * drawn through an expandable adapter. onCreate reads the tournament, match and market from the
 * arguments. onViewCreated then applies the stored language, gives the tournament id to the view
 * model, builds the list, starts observing and only then starts the socket listener. Incoming
 * frames are filtered to this tournament and merged, so at most one render is posted to the list
 * at a time. Tapping a match changes the subscription when the id differs and closes the dialog;
 * rule errors show a toast and reset the error state.
 */
package app.android.seven.liveeventview.view.fragment

import android.content.DialogInterface
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.android.seven.base.util.setAppLanguage
import app.android.seven.base.util.toast
import app.android.seven.base.util.viewBinding
import app.android.seven.liveBase.adapter.OfferExpandableAdapter
import app.android.seven.liveBase.sharedViewModel.LiveOfferViewModel
import app.android.seven.liveBase.utils.LiveRuleState
import app.android.seven.liveBase.utils.RenderDataFrame
import app.android.seven.liveeventview.R
import app.android.seven.liveeventview.databinding.FragmentLiveTournamentViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LiveTournamentViewFragment : Hilt_LiveTournamentViewFragment() {

    @Inject
    lateinit var sharedPreference: SharedPreferences
    private var tournamentId = 0
    private var matchId = 0
    private val binding by viewBinding { FragmentLiveTournamentViewBinding.bind(it) }
    private val viewModel: LiveOfferViewModel by viewModels<LiveOfferViewModel>()

    private lateinit var offerAdapter: OfferExpandableAdapter
    private var selectedMarketId: String? = null
    /**
     * Holds the newest frame with a diff that the posted render has not yet applied; a later frame
     * replaces an earlier one.
     */
    private var pendingListFrame: RenderDataFrame? = null
    /**
     * Payload keys per adapter position, merged across frames until the posted render runs.
     */
    private val pendingPayloads = mutableMapOf<Int, MutableSet<String>>()
    /**
     * True while a render is posted and not yet run, so later frames only add to the pending
     * state.
     */
    private var renderPosted = false
    companion object {
        private const val TOURNAMENT_ID = "tournamentId"
        private const val MATCH_ID = "matchId"
        private const val SELECTED_MARKET_ID = "selectedMarketId"

        /**
         * Puts the ids into the arguments bundle, so onCreate reads them back whenever the
         * fragment is created from those arguments.
         */
        fun newInstance(
            tournamentId: Int,
            matchId: Int,
            selectedMarketId: String?,
        ): LiveTournamentViewFragment {
            val fragment = LiveTournamentViewFragment()
            val args = Bundle()
            args.putInt(TOURNAMENT_ID, tournamentId)
            args.putInt(MATCH_ID, matchId)
            args.putString(SELECTED_MARKET_ID, selectedMarketId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt yields 0 for a missing key, so an absent id becomes 0.
        arguments?.let {
            tournamentId = it.getInt(TOURNAMENT_ID)
            matchId = it.getInt(MATCH_ID)
            selectedMarketId = it.getString(SELECTED_MARKET_ID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_live_tournament_view, container, false)
        // dialog is null when the fragment is not shown as a dialog, in which case no listener is
        // set; otherwise the sheet container's background is removed each time it is shown.
        dialog?.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheetInternal = bottomSheetDialog.findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet
            )
            bottomSheetInternal?.background = null
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // "bs" is used both when the key is missing and when the stored value is null.
        activity?.setAppLanguage(sharedPreference.getString("language", "bs") ?: "bs")
        viewModel.setTournamentId(tournamentId)
        prepareOfferRecyclerView()
        initializeViewModelData()
        viewModel.setTournamentSocketListener()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Passes the dismissal on to the parent fragment only when it implements the listener.
        if (parentFragment is DialogInterface.OnDismissListener) {
            (parentFragment as DialogInterface.OnDismissListener).onDismiss(dialog)
        }
    }

    private fun initializeViewModelData() {
        // For example, with tournamentId 5, a frame holding one match whose idTournament is 7 is
        // dropped whole, even if every other row belongs to 5; loader rows never cause a drop.
        viewModel.frameData.observe(viewLifecycleOwner) { frame ->
            // Skip frames that contain items from another tournament
            val shouldRefreshSubscription = frame.list.any { itemSport ->
                itemSport.loaderItem.not() && ((itemSport.tournamentItem?.tournamentId == tournamentId) || (itemSport.matchItem?.idTournament == tournamentId)).not()
            }
            if (shouldRefreshSubscription) {
                return@observe
            }
            scheduleRender(frame)
        }
        viewModel.ruleError.observe(
            viewLifecycleOwner
        ) { ruleState: LiveRuleState ->
            when (ruleState) {
                is LiveRuleState.RegularBetMaxBetCountError    -> {
                    ruleErrorWithMessage(ruleState.errorMessage)
                }

                is LiveRuleState.CustomBetMaxBetCountError     -> {
                    ruleErrorWithMessage(getString(app.android.seven.base.R.string.max_number_of_custom_bets_is_10))
                }

                is LiveRuleState.RegularAndCustomBetCombineError -> ruleErrorWithMessage(
                    getString(app.android.seven.base.R.string.custom_regular_bets_combine_error)
                )

                else                                           -> {} //nothing
            }
        }
    }

    private fun scheduleRender(frame: RenderDataFrame) {
        val recyclerView = binding.rvOffer
        // A NO_DIFF frame leaves any pending list frame in place and can only add payloads.
        if (frame.diff != RenderDataFrame.NO_DIFF) {
            pendingListFrame = frame
        }
        if (frame.indexPayloads.isNotEmpty()) {
            frame.indexPayloads.forEach { (index, payloads) ->
                val existing = pendingPayloads.getOrPut(index) { mutableSetOf() }
                existing.addAll(payloads)
            }
        }
        // Example: frame A with a diff and payloads {3:{a}}, then frame B with NO_DIFF and {3:{b},
        // 9:{c}}, arrive before the post runs; one render applies A's list and then {3:{a,b},
        // 9:{c}}.
        if (renderPosted) {
            return
        }
        renderPosted = true
        recyclerView.post {
            // The flag is cleared first, so a frame that arrives after this point posts a new
            // render instead of being lost.
            renderPosted = false
            val frameToApply = pendingListFrame
            if (frameToApply != null) {
                // The list diff goes first so that payload positions are checked against the
                // updated item count.
                offerAdapter.applyDiff(frameToApply.list, frameToApply.diff)
                pendingListFrame = null
            }
            if (pendingPayloads.isNotEmpty()) {
                val validPayloads = pendingPayloads
                    .filterKeys { it in 0 until offerAdapter.itemCount }
                    .mapValues { it.value.toSet() }
                pendingPayloads.clear()
                if (validPayloads.isNotEmpty()) {
                    offerAdapter.applyPayloads(validPayloads)
                }
            }
            recyclerView.invalidateItemDecorations()
        }
    }

    private fun prepareOfferRecyclerView() {
        offerAdapter = OfferExpandableAdapter(
            mutableListOf(),
            onMatchClicked = ::onMatchClicked,
            onMatchBetClicked = ::onMatchBetClicked
        )
        // Scroll state is restored only once the adapter has items, not onto the empty list it
        // starts with.
        offerAdapter.stateRestorationPolicy =
             RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        binding.rvOffer.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = offerAdapter
        }
    }

    private fun onMatchClicked(liveMatchId: Int) {
        // Re-tapping the current match skips resubscribing but still closes the dialog.
        if (matchId != liveMatchId) {
            matchId = liveMatchId
            viewModel.subscribeMatch(liveMatchId)
        }
        dismiss()
    }

    private fun onMatchBetClicked(matchId: Int, idMb: String, idMbo: String) {
        viewModel.prepareBetSelection(matchId, idMb, idMbo)
    }

    private fun ruleErrorWithMessage(errorMessage: String) {
        toast(errorMessage, Toast.LENGTH_LONG)
        // Resetting to Success means the observer's fallback branch handles it, so the same error
        // is not shown again.
        viewModel.ruleError.value = LiveRuleState.Success
    }

}
