/*
 * Backs the account limits screen: it loads the user's limits, fills in currency and menu details,
 * builds the product and interval choices for bottom sheets, and saves a new limit. Four
 * StateFlows expose the results, while the product and interval lists are kept in plain fields. A
 * selection is recorded by setting isSelected on items of those lists, and only the display label
 * goes into the input state. saveNewAccountLimit reads those flags, and resetNewAccountLimitState
 * clears them. The choice lists stay empty until the coroutine started in init has filled them.
 */
package app.android.seven.usermodule.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.android.seven.base.util.IoDispatcher
import app.android.seven.base.util.ResourceManager
import app.android.seven.base.util.formatDecimalSeparator
import app.android.seven.data.repositorie.ClientRepoView
import app.android.seven.data.repositorie.MenuRepository
import app.android.seven.data.repositorie.UserSettingsRepository
import app.android.seven.usermodule.repositories.AccountLimitsRepository
import app.android.seven.usermodule.response.AccountLimitsBottomSheetContent
import app.android.seven.usermodule.response.AccountLimitsBottomSheetState
import app.android.seven.usermodule.response.AccountLimitsState
import app.android.seven.usermodule.response.IntervalData
import app.android.seven.usermodule.response.LimitProduct
import app.android.seven.usermodule.response.NewAccountLimitInputState
import app.android.seven.usermodule.response.NewAccountLimitRequest
import app.android.seven.usermodule.response.NewAccountLimitState
import app.android.seven.usermodule.util.AccountLimitsBottomSheetType
import app.android.seven.usermodule.util.BottomSheetAction
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class AccountLimitsViewModel @Inject constructor(  @IoDispatcher private val ioDispatcher: CoroutineDispatcher, private val resourceManager: ResourceManager,
                                                   private val accountLimitsRepository:AccountLimitsRepository,private val clientRepoView: ClientRepoView,private val menuRepository: MenuRepository,
                                                   private val userSettingsRepository: UserSettingsRepository) :ViewModel() {

    /**
     * Starts as Loading and keeps that value until getAccountLimits posts data, NoData or an
     * error.
     */
    private val _accountLimitsState = MutableStateFlow<AccountLimitsState>(AccountLimitsState.Loading)
    private val _newAccountLimitState = MutableStateFlow<NewAccountLimitState>(NewAccountLimitState.Idle)
    /**
     * Holds only what the user sees (labels and raw amount text); the keys sent to the server come
     * from the isSelected flags on productList and intervalList.
     */
    private val _newAccountLimitInputState = MutableStateFlow<NewAccountLimitInputState>(NewAccountLimitInputState())
    private val _bottomSheetState = MutableStateFlow(AccountLimitsBottomSheetState())
    /**
     * Both lists are replaced once on the IO coroutine; a sheet opened or a save attempted before
     * that sees empty lists, so nothing can be selected and the save is rejected.
     */
    private var productList = emptyList<LimitProduct>()
    private var intervalList = emptyList<IntervalData>()

    fun getAccountLimitsState(): StateFlow<AccountLimitsState> = _accountLimitsState
    fun getNewAccountLimitState(): StateFlow<NewAccountLimitState> = _newAccountLimitState
    fun getNewAccountLimitInputState(): StateFlow<NewAccountLimitInputState> = _newAccountLimitInputState
    fun getBottomSheetState(): StateFlow<AccountLimitsBottomSheetState> = _bottomSheetState

    /**
     * The two loads run as separate concurrent coroutines and neither waits for the other.
     */
    init {
        getAccountLimits()
        prepareProductIntervalData()
    }

    /**
     * Also reused after a successful save to refresh the list, so it overwrites whatever state is
     * current.
     */
    private fun getAccountLimits() {
        viewModelScope.launch (ioDispatcher) {
            val accountLimitsResponse = accountLimitsRepository.getAccountLimits()
            val currency = clientRepoView.getCompanyCurrency()
            val items = menuRepository.getAllMainMenuItems()

            // A failed response or a null body both end in the general error message.
            if(accountLimitsResponse.isSuccessful && accountLimitsResponse.body() != null) {
                accountLimitsResponse.body()?.let { it ->

                    for(data in it) {
                        // Equal amounts count as reached, e.g. current 100 and max 100 sets the
                        // flag; the flag is only ever set here, never cleared.
                        if(data.currentAmount >= data.maxAmount) {
                            data.isLimitReached = true
                        }
                        // A null company currency becomes an empty string, so currency is never
                        // null on the items.
                        data.currency = currency.orEmpty()
                        if(data.product != null) {
                            // The server's product is matched against a menu item's tag; on a
                            // match it is replaced by the menu title and priority, while an
                            // unmatched product keeps its raw value and priority.
                            val item = items.firstOrNull { it.customData?.tag == data.product }
                            if(item != null) {
                                data.product = item.title
                                data.priority = item.priority
                            }
                        }
                    }

                    // An empty but successful list shows NoData rather than an error.
                    if(it.isNotEmpty()) {
                        //It's good, sort result - show generic limits first, then products limits, sorted by priority descending
                        val genericProductLimits = it.filter { it.product == null }
                        // Single-product limits with priorities 5, 9 and 1 come out as 9, 5, 1;
                        // generic limits keep their server order and always come before them.
                        val singleProductLimits = it.filter { it.product != null }.sortedByDescending { record -> record.priority }
                        val sortedList = genericProductLimits + singleProductLimits
                        _accountLimitsState.value = AccountLimitsState.ShowLimitsData(sortedList)
                    } else {
                        _accountLimitsState.value = AccountLimitsState.NoData
                    }
                }
            } else {
                _accountLimitsState.value =
                    AccountLimitsState.ShowErrorMessage(resourceManager.getStringFromResource(app.android.seven.base.R.string.general_error))
            }
        }
    }

    /**
     * Builds the selectable products from menu items plus an account-wide entry, and the fixed
     * interval choices.
     */
    private fun prepareProductIntervalData() {
        viewModelScope.launch (ioDispatcher){

            //Prepare products list
            val mutableProductList = mutableListOf<LimitProduct>()
            val items = menuRepository.getAllMainMenuItems()

            for(item in items) {
                // Only items with a tag become products; hasLimits being null or true includes the
                // item, and only an explicit false excludes it.
                if(item.customData?.tag != null) {
                    if(item.customData?.hasLimits != false) {
                        mutableProductList.add(LimitProduct(
                            name = item.customData?.tag,
                            label = item.title,
                            isEnabled = true,
                            priority = item.priority))
                    }
                }
            }

            //Add "account limit" entry to start of list
            //Account limit applies to ALL products
            val productLimitName = resourceManager.getStringFromResource(app.android.seven.base.R.string.account_limits_all_products)
            // No name is given here, so selecting this entry sends a null product; its priority of
            // -1 plays no part in ordering because it is prepended after sorting.
            val accountLimitItem = LimitProduct(
                label = productLimitName,
                isEnabled = true,
                priority = -1
            )

            //order by priority DESC
            val sortedProductList = mutableProductList.sortedByDescending { it.priority }

            //combine list
            productList = listOf(accountLimitItem) + sortedProductList

            //get list of intervals
            intervalList = getListOfLimitIntervals()
        }
    }

    /**
     * Each sheet type maps to one state update; other fields of the bottom sheet state are kept by
     * copy.
     */
    fun openSheetDialog(type: AccountLimitsBottomSheetType) {
        when(type) {
            AccountLimitsBottomSheetType.INITIAL -> {
                setSheetInitialData()
            }
            AccountLimitsBottomSheetType.PRODUCT -> {
                openLimitProductSelectionDialog()
            }
            AccountLimitsBottomSheetType.LIMIT_INTERVAL -> {
                openLimitIntervalSelectionDialog()
            }
        }
    }

    /**
     * The INITIAL type is paired with HIDE, so choosing it closes any open sheet.
     */
    private fun setSheetInitialData() {
        _bottomSheetState.value = _bottomSheetState.value.copy(
            bottomSheetContent = AccountLimitsBottomSheetContent.InitialSheetContent,
            bottomSheetType = AccountLimitsBottomSheetType.INITIAL,
            bottomSheetActionType = BottomSheetAction.HIDE
        )
    }

    /**
     * Passes the current list object, whose items carry the isSelected flags that the selection
     * methods change in place.
     */
    private fun openLimitProductSelectionDialog() {
        _bottomSheetState.value = _bottomSheetState.value.copy(
            bottomSheetContent = AccountLimitsBottomSheetContent.LimitProductBottomSheetContent(productList),
            bottomSheetType = AccountLimitsBottomSheetType.PRODUCT,
            bottomSheetActionType = BottomSheetAction.SHOW
        )
    }

    private fun openLimitIntervalSelectionDialog() {
        _bottomSheetState.value = _bottomSheetState.value.copy(
            bottomSheetContent = AccountLimitsBottomSheetContent.LimitIntervalBottomSheetContent(intervalList),
            bottomSheetType = AccountLimitsBottomSheetType.LIMIT_INTERVAL,
            bottomSheetActionType = BottomSheetAction.SHOW
        )
    }

    /**
     * Matches on the product key, not the label; passing null selects the account-wide entry. If
     * no key matches, every flag is cleared while the label is still stored, and the next save is
     * rejected.
     */
    fun onUserSelectedLimitProduct(productName:String?,productLabel: String) {
        for(data in productList) {
            data.isSelected = data.name == productName
        }
        //Update view model state
        _newAccountLimitInputState.value = _newAccountLimitInputState.value.copy(
            selectedProduct = productLabel
        )
    }

    /**
     * Same in-place flag update as for products, keyed on the interval value ("daily", "weekly" or
     * "monthly").
     */
    fun onUserSelectedLimitInterval(limitInterval:String, limitLabel: String) {
        for(data in intervalList) {
            data.isSelected = data.interval == limitInterval
        }
        //Update view model state
        _newAccountLimitInputState.value = _newAccountLimitInputState.value.copy(
            selectedInterval = limitLabel
        )

    }

    /**
     * Kept as raw text; parsing waits until save.
     */
    fun onUserEnteredAmount(amount: String) {
        //Update view model state
        _newAccountLimitInputState.value = _newAccountLimitInputState.value.copy(
            enteredAmount = amount
        )
    }

    /**
     * Loading is set at once, before validation, so a rejected input replaces it straight away
     * with the failure message.
     */
    fun saveNewAccountLimit() {
        _newAccountLimitState.value = NewAccountLimitState.Loading
        val selectedProduct = productList.find { it.isSelected }
        val selectedInterval = intervalList.find { it.isSelected }
        // The text goes through formatDecimalSeparator and is then parsed; text that cannot be
        // parsed gives null, which fails the check below.
        val enteredMaxAmount = _newAccountLimitInputState.value.enteredAmount.formatDecimalSeparator().toDoubleOrNull()

        // The account-wide entry has no name, so it can be selected and saved with a null product;
        // only a missing selection or an amount that is empty or not a number is rejected here.
        if(selectedProduct != null && selectedInterval != null && _newAccountLimitInputState.value.enteredAmount.isNotEmpty() && enteredMaxAmount != null) {
            viewModelScope.launch(ioDispatcher) {
                // The timezone is read on the IO coroutine and sent with the request.
                val timezone = userSettingsRepository.getTimezone()
                val requestData = NewAccountLimitRequest(
                    product = selectedProduct.name,
                    enabled = selectedProduct.isEnabled,
                    interval = selectedInterval.interval,
                    maxAmount = enteredMaxAmount,
                    timeZone = timezone
                )

                val response = accountLimitsRepository.createNewAccountLimit(requestData)

                // On success three updates follow in order: the sheet state, a success message on
                // the list state, then a new load that later replaces that message with fresh
                // data.
                if(response.isSuccessful) {
                    _newAccountLimitState.value = NewAccountLimitState.HandleSuccessfulSave
                    _accountLimitsState.value = AccountLimitsState.ShowSuccessMessage(true,
                        resourceManager.getStringFromResource(app.android.seven.base.R.string.add_new_account_limit_success))
                    //Refresh data after successful update
                    getAccountLimits()
                } else {
                    // Inputs and selections are left as they are, so the user can retry without
                    // choosing again.
                    _newAccountLimitState.value = NewAccountLimitState.ShowErrorMessage(
                        resourceManager.getStringFromResource(app.android.seven.base.R.string.add_new_account_limit_failure))
                }
            }
        } else {
            _newAccountLimitState.value = NewAccountLimitState.ShowErrorMessage(
                resourceManager.getStringFromResource(app.android.seven.base.R.string.add_new_account_limit_failure))
        }
    }

    /**
     * Clearing the flags matters: without it, a later save could reuse the previous product and
     * interval even after the input state shows empty.
     */
    fun resetNewAccountLimitState() {
        _newAccountLimitState.value = NewAccountLimitState.Idle
        _newAccountLimitInputState.value = NewAccountLimitInputState()
        //Reset isSelected to false
        for(data in productList) {
            data.isSelected = false
        }
        for (data in intervalList) {
            data.isSelected = false
        }
    }

    /**
     * The first argument is the interval key sent to the server, and the second is the localized
     * label shown in the sheet.
     */
    private fun getListOfLimitIntervals(): List<IntervalData> {
        return listOf(
            IntervalData("daily"
                ,resourceManager.getStringFromResource(app.android.seven.base.R.string.account_limits_interval_daily)),
            IntervalData("weekly"
                ,resourceManager.getStringFromResource(app.android.seven.base.R.string.account_limits_interval_weekly)),
            IntervalData("monthly"
                ,resourceManager.getStringFromResource(app.android.seven.base.R.string.account_limits_interval_monthly)))
    }
}
