/*
 * Shows the live betslip as a bottom sheet dialog and keeps it in step with LiveBetslipViewModel.
 * User actions from bet rows, system rows, ticket type tabs, the stake field and the buttons go to
 * the view model through callbacks and listeners. LiveData observers then push the view model's
 * state back into adapters, labels and button states. The tags on the clear-all and pay-in buttons
 * record which action the next click runs, and the state observers rewrite those tags. Views are
 * set up in a fixed order: tabs, then listeners, then adapters, and only then the observers that
 * use those adapters.
 */
package app.android.seven.livebetslip.ui.betslip

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo.IME_ACTION_DONE
import android.widget.LinearLayout
import androidx.appcompat.widget.TooltipCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.android.seven.base.data.Destination
import app.android.seven.base.util.DecimalDigitsInputFilter
import app.android.seven.base.util.StakeEditTextImeBackListener
import app.android.seven.base.util.errorSnackbar
import app.android.seven.base.util.formatItToWholeNumberIfPossible
import app.android.seven.base.util.hide
import app.android.seven.base.util.hideKeyboard
import app.android.seven.base.util.numberFormatter
import app.android.seven.base.util.numberFormatterNoGroupSeparators
import app.android.seven.base.util.reOfferSnackbar
import app.android.seven.base.util.reOfferSnackbarWithAction
import app.android.seven.base.util.remove
import app.android.seven.base.util.replaceFragment
import app.android.seven.base.util.show
import app.android.seven.base.util.successSnackbar
import app.android.seven.base.util.toast
import app.android.seven.base.util.viewBinding
import app.android.seven.base.util.dpToPx
import app.android.seven.base.util.analytics.AnalyticsManager
import app.android.seven.bettingbase.TicketType
import app.android.seven.bettingbase.utils.ClearOptions
import app.android.seven.bettingbase.utils.DeleteButtonState
import app.android.seven.bettingbase.utils.NotificationToggleState
import app.android.seven.bettingbase.utils.PayInButtonState
import app.android.seven.bettingbase.utils.PayInButtonTag
import app.android.seven.bettingbase.utils.SportGameHelper
import app.android.seven.bettingbase.view.adapter.PredefinedStakeAdapter
import app.android.seven.liveBase.response.LiveTicketCalculationData
import app.android.seven.livebetslip.R
import app.android.seven.livebetslip.callback.BetslipCallback
import app.android.seven.livebetslip.callback.SystemCallback
import app.android.seven.livebetslip.databinding.FragmentLiveBetslipBinding
import app.android.seven.livebetslip.utils.LiveBetslipBaseState
import app.android.seven.livebetslip.utils.TicketPayInState
import app.android.seven.liveeventview.view.fragment.LiveEventViewFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.Snackbar.LENGTH_INDEFINITE
import com.google.android.material.snackbar.Snackbar.LENGTH_LONG
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * Bottom sheet fragment whose dependencies are injected by Hilt and whose content comes from
 * fragment_live_betslip; it does no betting logic itself, it only forwards input to the view model
 * and renders what the view model emits.
 */
@AndroidEntryPoint
class LiveBetslipFragment : Hilt_LiveBetslipFragment(R.layout.fragment_live_betslip) {
    private val binding by viewBinding(FragmentLiveBetslipBinding::bind)
    private val viewModel by viewModels<LiveBetslipViewModel>()

    private lateinit var dialog: BottomSheetDialog
    /**
     * Last ticket type chosen through the tabs. It starts as COMBO and is rewritten on every tab
     * selection before the payment sections are shown or hidden.
     */
    private var ticketType = TicketType.COMBO
    private lateinit var predefinedStakeAdapter: PredefinedStakeAdapter
    private lateinit var betslipAdapter: LiveBetslipAdapter
    private lateinit var systemAdapter: SystemAdapter

    @Inject
    lateinit var analytics: AnalyticsManager

    /**
     * Routes row actions from LiveBetslipAdapter to the view model. A tap on an event instead
     * opens the event view and closes the sheet.
     */
    private val betslipCallback = object : BetslipCallback {
        override fun betRemoveListener(idMbo: String) {
            viewModel.removeBetslipItem(idMbo)
        }

        override fun betFixSelected(matchId: Int, isFix: Boolean) {
            viewModel.setBetFixSelection(matchId, isFix)
        }

        override fun betCheckboxClicked(isChecked: Boolean, matchId: Int, idMbo: String) {
            viewModel.updateBetslipAsCheckboxStateChanged(isChecked, matchId, idMbo)
        }

        override fun betEventClicked(matchId: Int) {
            openEventView(matchId)
        }
    }

    /**
     * Handles clicks on system (combination) rows and headers. The soft keyboard is hidden before
     * the view model changes the selection or expansion.
     */
    private val systemCallback = object : SystemCallback {
        override fun systemSelectedListener(numberOfCombinations: Int, isSelected: Boolean) {
            activity?.hideKeyboard()
            viewModel.newSystemSelected(numberOfCombinations, isSelected)
        }

        override fun systemHeaderClickListener(isCurrentGroupExpanded: Boolean) {
            activity?.hideKeyboard()
            viewModel.collapseExpandedSystemGroup(isCurrentGroupExpanded)
        }
    }

    override fun getTheme() = app.android.seven.base.R.style.BottomSheetDialogTheme

    /**
     * Reads metrics from Resources.getSystem(), so the sizes are the display's pixel sizes and do
     * not depend on this fragment's context.
     */
    private fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
    private fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    /**
     * Opens the sheet fully expanded. skipCollapsed makes a downward drag hide the sheet instead
     * of leaving it at a peek height. The height is capped below the action bar; for example, a
     * 2400 px screen with a 168 px action bar gives a maximum height of 2232 px.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.skipCollapsed = true
        dialog.behavior.maxHeight = getScreenHeight() - SportGameHelper.getActionBarSize(requireContext())
        return dialog
    }

    /**
     * Order matters here. Adapters must exist before initializeViewModelData, because its
     * observers use the lateinit adapters. Tabs must also exist before the mTicketType observer
     * tries to select one.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTabInfo()
        setMainUi()
        initializeRecyclerView()

        initializeViewModelData()
    }

    override fun onResume() {
        super.onResume()
        analytics.setCurrentScreen(this::class.java.simpleName)
    }

    /**
     * The full betslip state is saved before the dialog finishes dismissing, whatever caused the
     * dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        viewModel.saveBetslipFullState()
        super.onDismiss(dialog)
    }

    private fun initializeViewModelData() {
        // The count badge is hidden when the count is zero or below, so an empty betslip shows no
        // "0".
        viewModel.betCount.observe(viewLifecycleOwner) {
            binding.tvBetCount.isVisible = it > 0
            binding.tvBetCount.text = it.toString()
        }

        // The new list and its precomputed diff are applied together. An empty list shows the
        // empty-state layout and also removes the loading spinner, so the spinner cannot stay on
        // when there are no bets.
        viewModel.adapterUpdate.observe(viewLifecycleOwner) { adapterData ->
            betslipAdapter.updateData(adapterData.newAdapterData, adapterData.diffResult)
            if (adapterData.newAdapterData.isEmpty()) {
                binding.clEmptyBetslip.show()
                binding.pbBetslipBetsLoading.remove()
                binding.rvBetslipBets.hide()
            } else {
                binding.clEmptyBetslip.remove()
                binding.rvBetslipBets.show()
            }
        }

        // Checkbox visibility for every bet row is set from the view model, not per row.
        viewModel.showCheckbox.observe(viewLifecycleOwner) {
            betslipAdapter.setBetslipCheckboxVisibility(it)
        }

        // The horizontal predefined stake list is hidden when the view model sends no stakes.
        viewModel.predefinedStakeData.observe(viewLifecycleOwner) { stakes ->
            binding.predefinedStakeHolder.betPredefinedStakeList.isVisible = stakes.isNotEmpty()
            predefinedStakeAdapter.submitList(stakes)
        }

        viewModel.deleteState.observe(viewLifecycleOwner) {
            updateDeleteButtonState(it)
        }

        // System data and the system diff arrive on separate streams. The data replaces the
        // adapter contents, and the diff only sends change notifications to the same adapter.
        viewModel.systemAdapterData.observe(viewLifecycleOwner) {
            systemAdapter.updateAdapterData(it)
        }

        viewModel.systemDiffUtil.observe(viewLifecycleOwner) {
            it.dispatchUpdatesTo(systemAdapter)
        }

        // A ticket type from the view model selects the matching tab, which in turn runs
        // baseTabSelectedListener.
        viewModel.mTicketType.observe(viewLifecycleOwner) { ticketType ->
            setTicketType(ticketType)
        }

        viewModel.ticketPaymentData.observe(viewLifecycleOwner) { data ->
            setTicketCalculationData(data)
        }

        viewModel.ticketOdd.observe(viewLifecycleOwner) { oddTotal ->
            binding.payInHolder.tvTotalOdds.text = oddTotal.numberFormatter()
        }

        // The stake is written back without group separators, so the field holds the plain numeric
        // form that the IME handlers later send to the view model.
        viewModel.ticketPayment.observe(viewLifecycleOwner) { stake ->
            binding.payInHolder.etStake.setText(stake.numberFormatterNoGroupSeparators())
        }

        viewModel.combinationsNumber.observe(viewLifecycleOwner) {
            binding.payInHolder.tvTotalSystemCombinations.text = it.toString()
        }

        viewModel.payInButtonState.observe(viewLifecycleOwner) {
            setPayInState(it)
        }

        viewModel.baseState.observe(viewLifecycleOwner) {
            handleBaseState(it)
        }

        // The error banner is shown only for a non-blank message, so an empty or whitespace-only
        // message hides it.
        viewModel.errorMessage.observe(viewLifecycleOwner) { errorMessage ->
            binding.iErrorHolder.root.isVisible = errorMessage.isNotBlank()
            binding.iErrorHolder.tvErrorMessage.text = errorMessage
        }

        viewModel.ticketState.observe(viewLifecycleOwner) {
            handleTicketPayInState(it)
        }

        viewModel.notificationToggleState.observe(viewLifecycleOwner) {
            updateNotificationToggleState(it)
        }

        viewModel.betEventsSubscriptionSuccess.observe(viewLifecycleOwner) {
            handleEventsSubscriptionStatus(it)
        }
    }

    /**
     * Builds the betslip list from two adapters: the bet rows first, then the system rows.
     */
    private fun initializeRecyclerView() = binding.rvBetslipBets.apply {
        betslipAdapter = LiveBetslipAdapter(
            betslipData = emptyList(),
            betslipCallback = betslipCallback,
            isBetCheckboxEnabled = false,
        )

        systemAdapter = SystemAdapter(
            systemAdapterData = emptyList(),
            systemCallback = systemCallback
        )

        // setHasFixedSize tells RecyclerView that adapter changes do not resize the list view
        // itself.
        setHasFixedSize(true)
        addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        layoutManager = LinearLayoutManager(requireContext())

        // ISOLATED_STABLE_IDS keeps item ids from the two adapters apart, so a bet row and a
        // system row with the same id do not clash.
        val config = ConcatAdapter.Config.Builder()
            .setStableIdMode(ConcatAdapter.Config.StableIdMode.ISOLATED_STABLE_IDS)
            .build()

        // Both child adapters must report stable ids before the ConcatAdapter is built, because
        // ConcatAdapter rejects child adapters without stable ids in this id mode.
        betslipAdapter.setHasStableIds(true)
        systemAdapter.setHasStableIds(true)

        adapter = ConcatAdapter(config, betslipAdapter, systemAdapter)

        // The predefined stake adapter gets the screen width and this fragment's callback. It is
        // created here but attached to its own horizontal list in the also block below.
        predefinedStakeAdapter = PredefinedStakeAdapter(
            predefinedStakeCallback = ::predefinedStakeCallback,
            screenWidth = getScreenWidth(),
        )
    }.also {
        binding.predefinedStakeHolder.betPredefinedStakeList.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = predefinedStakeAdapter
        }
    }

    /**
     * Installs the click and input listeners once per view. The spinner starts removed and comes
     * back only if other code shows it.
     */
    private fun setMainUi() {
        binding.pbBetslipBetsLoading.remove()

        binding.tvClose.setOnClickListener {
            dismiss()
        }

        // The tag decides what the next click does. updateDeleteButtonState switches it between
        // DELETE and UNDO, and the click handler casts it back.
        binding.clearAll.tag = ClearOptions.DELETE
        binding.clearAll.setOnClickListener {
            when (it.tag as ClearOptions) {
                ClearOptions.DELETE -> {
                    activity?.hideKeyboard()
                    viewModel.deleteBetslip()
                }
                ClearOptions.UNDO -> viewModel.undoDeleteBetslip()
            }
        }

        // Payment Holder Logic
        binding.payInHolder.etStake.filters = arrayOf(DecimalDigitsInputFilter(2), InputFilter.LengthFilter(13))
        binding.payInHolder.etStake.setOnStakeEditTextImeBackListener(stakeImeBackListener)
        // On Done, the typed stake goes to the view model, the field loses focus and the keyboard
        // closes. Returning false lets the default editor action handling still run.
        binding.payInHolder.etStake.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == IME_ACTION_DONE) {
                viewModel.setNewStakeAndCheckRules(view.text.toString())
                binding.payInHolder.etStake.clearFocus()
                view.rootView?.hideKeyboard()
            }
            false
        }

        // Toggles the extra payment details. The icon shows expand while the details are removed
        // and collapse while they are shown.
        binding.payInHolder.ivAdditionalPaymentInfo.setOnClickListener {
            if (binding.payInHolder.additionalPaymentInfoContainer.isVisible) {
                binding.payInHolder.additionalPaymentInfoContainer.remove()
                binding.payInHolder.ivAdditionalPaymentInfo.setImageResource(app.android.seven.base.R.drawable.expand)
            } else {
                binding.payInHolder.additionalPaymentInfoContainer.show()
                binding.payInHolder.ivAdditionalPaymentInfo.setImageResource(app.android.seven.base.R.drawable.collapse)
            }
        }

        // PayIn Button
        binding.payInHolder.bPayIn.setOnClickListener {
            it.rootView?.hideKeyboard()
            when (it.tag) {
                PayInButtonTag.ACCEPT -> viewModel.clearLockedBets()
                PayInButtonTag.SIGN_IN -> openLogin()
                else -> viewModel.recheckStake(binding.payInHolder.etStake.text?.toString())
            }
        }

        // Sport Notifications
        binding.sportNotificationsHolder.sportNotificationsInfoIcon.setOnClickListener {
            TooltipCompat.setTooltipText(
                it,
                resources.getString(app.android.seven.base.R.string.sport_notifications_betslip_tooltip_message),
            )
            it.performLongClick()
        }
        // CompoundButton also calls this listener when updateNotificationToggleState changes
        // isChecked in code and the value differs, so those changes reach the view model as well.
        binding.sportNotificationsHolder.sportNotificationsToggle.setOnCheckedChangeListener { _, isChecked ->
            viewModel.updateBetsNotificationStatus(isChecked)
        }
    }

    /**
     * Only the navigation target is set here; the sheet stays open.
     */
    private fun openLogin() {
        view?.hideKeyboard()
        viewModel.setDestination(Destination.Login())
    }

    /**
     * When the back key closes the keyboard while the stake is being edited, the typed stake is
     * submitted the same way as with Done, and the field loses focus.
     */
    private val stakeImeBackListener = object : StakeEditTextImeBackListener {
        override fun onStakeImeBack(stake: String) {
            viewModel.setNewStakeAndCheckRules(stake)
            binding.payInHolder.etStake.clearFocus()
        }
    }

    /**
     * Passed to PredefinedStakeAdapter as a function reference, so a tap on a stake chip goes
     * straight to the view model.
     */
    internal fun predefinedStakeCallback(stake: Double) {
        viewModel.predefinedStakeSelected(stake)
    }

    /**
     * Reads the TicketType stored in the tab's tag and shows the payment parts for that type. For
     * example, SYSTEM hides the odds holder, shows the combinations count and keeps the odd
     * spacer. SINGLE hides all three, and COMBO shows the odds holder and spacer but not the
     * combinations.
     */
    private val baseTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let { tabs ->
                ticketType = tabs.tag as TicketType
                viewModel.updateTicketType(tabs.tag as TicketType)
                showHideOddHolder(ticketType == TicketType.COMBO)
                showHideSystem(ticketType == TicketType.SYSTEM)
                showHideAdditionalPaymentInfo(ticketType == TicketType.SINGLE)
            }
        }

        // Reselecting a tab, which happens when setTicketType picks the tab already selected, does
        // nothing here.
        override fun onTabUnselected(tab: TabLayout.Tab?) {
            // Not implemented
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
            // Not implemented
        }
    }

    /**
     * The tabs are added before the listener is registered. TabLayout selects the first tab added,
     * and that first selection of SINGLE therefore does not reach the view model.
     */
    private fun setTabInfo() {
        binding.tlBetslipType.addTab(binding.tlBetslipType.newTab()
            .setText(resources.getString(app.android.seven.base.R.string.general_single))
            .setTag(TicketType.SINGLE))
        binding.tlBetslipType.addTab(binding.tlBetslipType.newTab()
            .setText(resources.getString(app.android.seven.base.R.string.general_combo))
            .setTag(TicketType.COMBO))
        binding.tlBetslipType.addTab(binding.tlBetslipType.newTab()
            .setText(resources.getString(app.android.seven.base.R.string.general_system))
            .setTag(TicketType.SYSTEM))

        // TabLayout keeps its tab views inside its first child. Each tab gets a 5 dp margin on
        // every side, and a new layout pass is requested.
        val tabs = binding.tlBetslipType.getChildAt(0) as ViewGroup

        repeat(binding.tlBetslipType.tabCount) {
            val tab = tabs.getChildAt(it)
            val layoutParams: LinearLayout.LayoutParams = tab.layoutParams as LinearLayout.LayoutParams
            layoutParams.setMargins(5.dpToPx(), 5.dpToPx(), 5.dpToPx(), 5.dpToPx())
            tab.layoutParams = layoutParams
            binding.tlBetslipType.requestLayout()
        }

        binding.tlBetslipType.addOnTabSelectedListener(baseTabSelectedListener)
    }

    /**
     * The spacer is hidden when showIt is true, which the tab listener passes only for SINGLE.
     */
    private fun showHideAdditionalPaymentInfo(showIt: Boolean) {
        binding.payInHolder.oddSpace.isVisible = !showIt
    }

    private fun showHideOddHolder(showIt: Boolean) {
        binding.payInHolder.llOddInfoHolder.isVisible = showIt
    }

    private fun showHideSystem(showIt: Boolean) {
        binding.payInHolder.llTotalSystemCombinationsInfoHolder.isVisible = showIt
    }

    /**
     * Selects the first tab whose tag equals the type. If no tab matches, nothing changes.
     */
    private fun setTicketType(type: TicketType) {
        repeat(binding.tlBetslipType.tabCount) {
            binding.tlBetslipType.getTabAt(it)?.let { tab ->
                if (tab.tag as TicketType == type) {
                    tab.select()
                }
            }
        }
    }

    /**
     * Hide removes the whole notifications row. Show makes it visible and sets the toggle to the
     * view model's value.
     */
    private fun updateNotificationToggleState(state: NotificationToggleState) = with(binding.sportNotificationsHolder) {
        when (state) {
            is NotificationToggleState.Hide -> root.isVisible = false
            is NotificationToggleState.Show -> {
                root.isVisible = true
                sportNotificationsToggle.isChecked = state.isToggledOn
            }
        }
    }

    /**
     * Keeps the button's tag, icon and label in step. Any state other than Delete or Undo removes
     * the button.
     */
    private fun updateDeleteButtonState(state: DeleteButtonState) = when (state) {
        DeleteButtonState.Delete -> {
            binding.clearAll.tag = ClearOptions.DELETE
            binding.clearAll.show()
            binding.clearAllIcon.text = resources.getString(app.android.seven.base.R.string.n_i_trash)
            binding.clearAllLabel.text = resources.getString(app.android.seven.base.R.string.delete_action)
        }
        DeleteButtonState.Undo -> {
            binding.clearAll.tag = ClearOptions.UNDO
            binding.clearAll.show()
            binding.clearAllIcon.text = resources.getString(app.android.seven.base.R.string.n_i_refresh_a)
            binding.clearAllLabel.text = resources.getString(app.android.seven.base.R.string.undo_action)
        }
        else -> binding.clearAll.remove()
    }

    /**
     * Fills the payout area from one calculation result. When oneCustomBetRuleActive is set, the
     * odds, payout, bonus and extra info are all hidden.
     */
    private fun setTicketCalculationData(ticketCalculationData: LiveTicketCalculationData) {
        with(binding.payInHolder) {
            tvTotalOdds.isVisible = !ticketCalculationData.oneCustomBetRuleActive

            tvPossiblePayoutValue.text = "${ticketCalculationData.possiblePayout.numberFormatter()}"
            tvPossiblePayoutValue.isVisible = !ticketCalculationData.oneCustomBetRuleActive

            // The bonus label appears only for a positive percent. Its text is the bonus string, a
            // space, the percent formatted by formatItToWholeNumberIfPossible, and then "%".
            if (ticketCalculationData.bonusPercent > 0.0 && !ticketCalculationData.oneCustomBetRuleActive) {
                tvBonusLabel.text = "${this@LiveBetslipFragment.getString(app.android.seven.base.R.string.general_bonus)} " +
                    "${ticketCalculationData.bonusPercent.formatItToWholeNumberIfPossible()}%"
                tvBonusLabel.show()
            } else {
                tvBonusLabel.remove()
            }

            if (ticketCalculationData.bonusAmount > 0.0 && !ticketCalculationData.oneCustomBetRuleActive) {
                tvBonusAmount.text = "${ticketCalculationData.bonusAmount.numberFormatter()}"
                tvBonusAmount.show()
            } else {
                tvBonusAmount.remove()
            }

            // Because && binds tighter than ||, this reads as (no pay-in tax and no pay-out tax
            // and minimal payout exactly 0.0) or custom bet rule active. For example, pay-out tax
            // enabled with minimal payout 0.0 still shows the info icon.
            if (!ticketCalculationData.isPayInTaxEnabled && !ticketCalculationData.isPayOutTaxEnabled && ticketCalculationData.minimalPayout == 0.0 ||
                ticketCalculationData.oneCustomBetRuleActive) {
                // The icon is reset to expand while hidden, so the section looks collapsed when it
                // returns.
                ivAdditionalPaymentInfo.setImageResource(app.android.seven.base.R.drawable.expand)
                ivAdditionalPaymentInfo.remove()
                additionalPaymentInfoContainer.remove()
            } else {
                // The collapse icon is kept if the user has already opened the details.
                if (!additionalPaymentInfoContainer.isVisible) {
                    ivAdditionalPaymentInfo.setImageResource(app.android.seven.base.R.drawable.expand)
                }

                ivAdditionalPaymentInfo.show()

                if (ticketCalculationData.minimalPayout > 0.0) {
                    minimalPayoutLabel.show()
                    minimalPayoutValue.show()
                    minimalPayoutValue.text = ticketCalculationData.minimalPayout.numberFormatter()
                } else {
                    minimalPayoutLabel.remove()
                    minimalPayoutValue.remove()
                }

                // Stake and pay-in tax rows appear only with pay-in tax enabled, and each row
                // needs a positive value.
                if (ticketCalculationData.isPayInTaxEnabled) {
                    if (ticketCalculationData.stake > 0.0) {
                        stakeLabel.show()
                        stakeValue.show()
                        stakeValue.text = ticketCalculationData.stake.numberFormatter()
                    } else {
                        stakeLabel.remove()
                        stakeValue.remove()
                    }

                    if (ticketCalculationData.payInTax > 0.0) {
                        payInTaxLabel.show()
                        payInTaxValue.show()
                        payInTaxLabel.text = this@LiveBetslipFragment.getString(app.android.seven.base.R.string.general_pay_in_tax_with_percentage, 0.0)
                        payInTaxValue.text = ticketCalculationData.payInTax.numberFormatter()
                    } else {
                        payInTaxLabel.remove()
                        payInTaxValue.remove()
                    }
                } else {
                    stakeLabel.remove()
                    stakeValue.remove()
                    payInTaxLabel.remove()
                    payInTaxValue.remove()
                }

                // Possible winnings and pay-out tax rows follow the same rule for pay-out tax. The
                // tax label includes payOutTaxPercentage.
                if (ticketCalculationData.isPayOutTaxEnabled) {
                    if (ticketCalculationData.possibleWinnings > 0.0) {
                        possibleWinningLabel.show()
                        possibleWinningValue.show()
                        possibleWinningValue.text = ticketCalculationData.possibleWinnings.numberFormatter()
                    } else {
                        possibleWinningLabel.remove()
                        possibleWinningValue.remove()
                    }

                    if (ticketCalculationData.payOutTax > 0.0) {
                        payOutTaxLabel.show()
                        payOutTaxValue.show()
                        payOutTaxLabel.text = this@LiveBetslipFragment.getString(
                            app.android.seven.base.R.string.general_pay_out_tax_with_percentage,
                            ticketCalculationData.payOutTaxPercentage
                        )
                        payOutTaxValue.text = ticketCalculationData.payOutTax.numberFormatter()
                    } else {
                        payOutTaxLabel.remove()
                        payOutTaxValue.remove()
                    }
                } else {
                    possibleWinningLabel.remove()
                    possibleWinningValue.remove()
                    payOutTaxLabel.remove()
                    payOutTaxValue.remove()
                }
            }
        }
    }

    /**
     * The loader is visible only during PayInProgress. The tag set here is the one the click
     * handler reads next.
     */
    private fun setPayInState(state: PayInButtonState) {
        with(binding.payInHolder) {
            pbLoader.isVisible = state == PayInButtonState.PayInProgress
            when (state) {
                is PayInButtonState.BaseState -> {
                    when (state.tag) {
                        PayInButtonTag.SIGN_IN -> {
                            this.bPayIn.tag = state.tag
                            this.bPayIn.text = getString(app.android.seven.base.R.string.general_login)
                            this.bPayIn.isEnabled = true
                        }
                        else -> {
                            this.bPayIn.tag = state.tag
                            this.bPayIn.text = getString(app.android.seven.base.R.string.general_payin)
                            this.bPayIn.isEnabled = true
                        }
                    }
                }
                is PayInButtonState.Accept -> {
                    this.bPayIn.tag = PayInButtonTag.ACCEPT
                    this.bPayIn.text = getString(app.android.seven.base.R.string.general_accept)
                    this.bPayIn.isEnabled = true
                }
                is PayInButtonState.PayInProgress -> {
                    this.bPayIn.text = ""
                    this.bPayIn.isEnabled = false
                }
                is PayInButtonState.Disabled -> {
                    this.bPayIn.text = getString(app.android.seven.base.R.string.general_payin)
                    this.bPayIn.isEnabled = false
                }
                else -> {
                    this.bPayIn.tag = PayInButtonTag.PAY_IN
                    this.bPayIn.text = getString(app.android.seven.base.R.string.general_payin)
                    this.bPayIn.isEnabled = true
                }
            }
        }
    }

    /**
     * CustomBetTicketTypeError is the only base state handled, and it shows a toast.
     */
    private fun handleBaseState(baseState: LiveBetslipBaseState) = when (baseState) {
        LiveBetslipBaseState.CustomBetTicketTypeError -> showCustomBetTicketTypeError()
    }

    /**
     * Maps each pay-in stage to its snackbar or message. Idle shows nothing.
     */
    private fun handleTicketPayInState(ticketPayInState: TicketPayInState) {
        when (ticketPayInState) {
            is TicketPayInState.Processing -> showTicketPayInProcessing()
            is TicketPayInState.Success -> showTicketPayInSuccess(ticketPayInState.ticketId)
            is TicketPayInState.Error -> showTicketPayInError(ticketPayInState.errorMessage)
            is TicketPayInState.Retry -> showTicketPayInRetry(ticketPayInState.ticketUuid)
            is TicketPayInState.VerificationError -> showUserVerificationError(ticketPayInState.errorMessage)
            is TicketPayInState.Idle -> {}
        }
    }

    private fun handleEventsSubscriptionStatus(isSubscriptionSuccessful: Boolean) {
        if (isSubscriptionSuccessful) {
            toast(getString(app.android.seven.base.R.string.betslip_events_subscription_success_message))
        } else {
            toast(getString(app.android.seven.base.R.string.betslip_events_subscription_failed_message))
        }
    }

    /**
     * Snackbars are attached to the dialog window's decor view so they appear inside the sheet's
     * window. If the window is null, nothing is shown.
     */
    private fun showTicketPayInProcessing() {
        dialog.window?.decorView?.let {
            reOfferSnackbar(it, resources.getString(app.android.seven.base.R.string.general_ticket_resolving), LENGTH_INDEFINITE)
        }
    }

    /**
     * The message is the confirmation text, a line break, then the ticket code label followed by
     * ": " and the id.
     */
    private fun showTicketPayInSuccess(ticketId: String) {
        val snackBarStringBuilder = StringBuilder().apply {
            append(resources.getString(app.android.seven.base.R.string.general_ticket_confirmed))
            append("\n")
            append(resources.getString(app.android.seven.base.R.string.general_ticket_code))
            append(": $ticketId")
        }

        // When the success snackbar goes away, the sheet closes, but only while the fragment is
        // still added. Any exception from dismissing is logged rather than thrown.
        dialog.window?.decorView?.let {
            successSnackbar(it, snackBarStringBuilder, LENGTH_LONG).addCallback(object : Snackbar.Callback() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    super.onDismissed(transientBottomBar, event)
                    try {
                        if (isAdded) {
                            dismiss()
                        }
                    } catch (e: Exception) {
                        Timber.e("onDismissed: Error")
                    }
                }
            })
        }
    }

    private fun showTicketPayInError(errorMessage: String) {
        val snackBarStringBuilder = StringBuilder().apply {
            append(resources.getString(app.android.seven.base.R.string.general_ticket_rejected))
            append("\n")
            append(errorMessage)
        }

        dialog.window?.decorView?.let {
            errorSnackbar(it, snackBarStringBuilder, LENGTH_LONG)
        }
    }

    /**
     * The snackbar stays until it is acted on. Tapping it closes the sheet and navigates to
     * resending the verification email.
     */
    private fun showUserVerificationError(errorMessage: String) {
        dialog.window?.decorView?.let {
            errorSnackbar(it, errorMessage, LENGTH_INDEFINITE).also { snackbar ->
                snackbar.view.setOnClickListener {
                    dismiss()
                    viewModel.setDestination(Destination.ResendVerificationEmail)
                }
            }
        }
    }

    /**
     * The snackbar's action asks the view model to retry the pay-in for the same ticket uuid.
     */
    private fun showTicketPayInRetry(ticketUuid: String) {
        dialog.window?.decorView?.let {
            reOfferSnackbarWithAction(it, getString(app.android.seven.base.R.string.recheckt_ticket_state), LENGTH_INDEFINITE) {
                viewModel.retryTicketPayIn(ticketUuid)
            }
        }
    }

    private fun showCustomBetTicketTypeError() {
        toast(getString(app.android.seven.base.R.string.bet_builder_is_available_only_for_combo_tickets))
    }

    /**
     * If the parent's top back stack entry is a live event view, the view model opens the match
     * there. Otherwise a new LiveEventViewFragment replaces the fragment container. The sheet
     * closes in both cases.
     */
    private fun openEventView(matchId: Int) {
        if (isLastFragmentEventView() != null)
            viewModel.openThisEvent(matchId)
        else
            replaceFragment(LiveEventViewFragment.newInstance(matchId, selectedMarketId = null), app.android.seven.bettingbase.R.id.fragment_container)

        this@LiveBetslipFragment.dismiss()
    }

    // Returns the parent's top back stack fragment if it is a live event view
    private fun isLastFragmentEventView(): Fragment? {
        // Index of the top back stack entry. For example, three entries give index 2, an empty
        // stack gives -1 and returns null, and a missing parent gives null.
        val n = (parentFragment?.childFragmentManager?.backStackEntryCount)?.minus(1)
        if (n != null && n < 0) return null

        // n is null only when there is no parent fragment, and then this lookup also yields null.
        val fragment = parentFragment?.childFragmentManager?.getBackStackEntryAt(n ?: 0)?.name

        // The entry name is matched by substring, and the fragment is then looked up by that name
        // used as its tag. If no fragment has that tag, the result is null.
        if (fragment?.contains("LiveEventView") == true) {
            return parentFragment?.childFragmentManager?.findFragmentByTag(fragment)
        }

        return null
    }
}
