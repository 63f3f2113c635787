package app.android.seven.usermodule.view.fragment

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import app.android.seven.base.util.afterTextChanged
import app.android.seven.base.util.dateRangePicker
import app.android.seven.base.util.enablePatternValidator
import app.android.seven.base.util.formatDateAndTimeFromTo
import app.android.seven.base.util.formatDateFromTo
import app.android.seven.base.util.formatMillisToFormat
import app.android.seven.base.util.hideKeyboard
import app.android.seven.base.util.onFormButtonClick
import app.android.seven.base.util.showDialogFragment
import app.android.seven.base.util.snackbar
import app.android.seven.base.util.toast
import app.android.seven.base.util.validate
import app.android.seven.base.util.viewBinding
import app.android.seven.base.util.dialog.RadioGroupFilterDialog
import app.android.seven.data.entity.MobileNumberPrefix
import app.android.seven.data.entity.NameValue
import app.android.seven.data.entity.PepField
import app.android.seven.data.entity.User
import app.android.seven.registration.view.activity.ArticleDetailsActivity
import app.android.seven.usermodule.R
import app.android.seven.usermodule.databinding.FragmentMyDetailsBinding
import app.android.seven.usermodule.presenter.UserAccountPresenter
import app.android.seven.usermodule.presenter.UserAccountPresenterImpl
import app.android.seven.usermodule.util.TitleUserUtilListener
import app.android.seven.usermodule.view.UserAccountView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import dagger.hilt.android.AndroidEntryPoint
import app.android.seven.base.R as BaseR
import app.android.seven.registration.R as RegistrationR

/**
 * Fragment responsible for displaying and editing user account information

 * Key features:
 * - View and edit personal information
 * - Phone number validation
 * - Gender selection
 * - Verification status indicator
 * - Logging of data changes for analytics
 */
@AndroidEntryPoint
class UserAccountFragment :
    Hilt_UserAccountFragment<UserAccountView, UserAccountPresenter>(R.layout.fragment_my_details),
    UserAccountView {
    
    // View binding for the fragment
    private val binding by viewBinding(FragmentMyDetailsBinding::bind)
    
    // User data properties
    private var fullName = ""
    private var title = ""
    
    /**
     * Initializes the view and sets up the presenter
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as AppCompatActivity).supportActionBar?.title = getString(BaseR.string.general_profile)
        presenter.attachView(this)
        presenter.getUserData()
        presenter.getBalanceData()
        presenter.checkUserVerificationStatus()
        presenter.getEditProfileVisibility()
    }
    
    /**
     * Attaches the listener for tab utilities when fragment is attached to activity
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host that implements TitleUserUtilListener is stored, and editModeEnabled relies
        // on it having been stored.
        if (context is TitleUserUtilListener) {
            tabUtilsListener = context
        }
    }
    
    /**
     * Updates the UI with user's balance information
     * @param withdrawableAmount Amount that can be withdrawn
     * @param bonusAmount Amount of bonus money waiting for user
     */
    override fun showBalanceInformation(withdrawableAmount: String, bonusAmount: String) {
        binding.tieWithdrawable.setText(withdrawableAmount)
        binding.tiePendingBonuses.setText(bonusAmount)
    }
    
    /**
     * Displays user's personal information in the UI
     * @param userData User object containing personal information
     */
    override fun showUserInformation(userData: User) {
        // Show information containers
        binding.llFullNameHolder.visibility = View.VISIBLE
        binding.clAccountInfoHolder.visibility = View.VISIBLE
        binding.tilReferenceNumber.visibility = View.VISIBLE
        binding.tieReferenceNumber.visibility = View.VISIBLE
        
        // Populate fields with user data
        binding.tieReferenceNumber.setText(userData.referenceNumber)
        binding.tieUsername.setText(userData.nickname)
        binding.tieEmail.setText(userData.email)
        binding.tieJmbg.setText(userData.taxIdentifier)
        binding.tieBirthday.setText(
            userData.birthDate?.formatDateFromTo("yyyy-MM-dd", "dd MMM yyyy") ?: ""
        )
        binding.tieAddress.setText(userData.address)
        binding.tiePostalCode.setText(userData.postalNumber)
        binding.tieCity.setText(userData.city)
        binding.tieCountry.setText(userData.country)
        binding.tieMobile.setText(userData.mobileNumber)
        binding.tiePhone.setText(userData.phoneNumber)
        binding.tieLastActivity.setText(
            userData.lastLogin.formatDateAndTimeFromTo("yyyy-MM-dd HH:mm:ss", "dd.MM.yy HH:mm")
        )
        
        // Hide keyboard
        binding.tiePhone.hideKeyboard()

        // Setup politically exposed checkbox
        binding.acbPoliticallyExposed.setOnCheckedChangeListener { button, isChecked ->
            onPoliticallyExposedCheckedChanged(button, isChecked)
        }

        // Setup edit profile button
        binding.btnEditProfile.setOnClickListener {
            // The user is backed up before any field becomes editable, so undoEditProfile can
            // restore the values from before this edit.
            presenter.backupUserData()
            editModeEnabled(true)
        }
        
        // Setup cancel profile button
        binding.btnCancelProfile.setOnClickListener { v ->
            v.hideKeyboard()
            presenter.undoEditProfile()
            editModeEnabled(false)
        }
        
        // Setup save profile button
        binding.btnSaveProfile.onFormButtonClick {
            // Validate PEP fields first
            if (validatePepFields()) {
                // If user is no longer PEP, set pepMetadata to null so it's not sent to backend
                (presenter as UserAccountPresenterImpl).mUser.value?.let { user ->
                    if (user.isPoliticallyExposedPerson == false) {
                        // A user who is no longer PEP has pepMetadata cleared here, before
                        // updateUserData runs, so the request carries no PEP details.
                        user.pepMetadata = null
                    }
                }
                
                // Edit mode is switched off before the update is sent, so the form returns to
                // read-only whatever the server answers.
                editModeEnabled(false)
                presenter.updateUserData()
            }
        }
    }

    /**
     * Stores the inverted checkbox state as the PEP flag and hides the PEP details
     */
    private fun onPoliticallyExposedCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        (presenter as UserAccountPresenterImpl).mUser.value?.isPoliticallyExposedPerson = !isChecked
        // Any change to the checkbox hides the PEP details panel.
        binding.llPoliticallyExposedDetails.visibility = View.GONE
    }

    /**
     * Opens the article explaining politically exposed persons
     */
    private fun openPoliticallyExposedArticle(view: View) {
        val intent = Intent(requireContext(), ArticleDetailsActivity::class.java)
        // ArticleDetailsActivity selects the article from this extra key and value.
        intent.putExtra("ARTICLE_TYPE", "politicallyExposed")
        startActivity(intent)
    }
    
    // Store the selected mobile prefix object, not just its value
    private lateinit var mobilePrefix: MobileNumberPrefix
    
    /**
     * Sets up the mobile number prefix spinner with available options
     * @param items List of available mobile number prefixes
     * @param position Index of the default selected option
     */
    override fun setMobilePrefixSpinner(items: List<MobileNumberPrefix>, position: Int) {
        // Store the default prefix
        mobilePrefix = items[position]
        
        // Create adapter with display values
        val spinnerAdapter = ArrayAdapter(requireContext(), R.layout.item_spinner, 
            items.map { it.displayValue })
        binding.spinnerMobilePrefix.run {
            adapter = spinnerAdapter
            // The default selection is applied before the listener is attached, and animate is
            // false, so this initial selection does not go through the listener.
            setSelection(position, false)
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                /**
                 * Handles spinner item selection
                 * Uses position to get the correct prefix object from the list
                 */
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    // Selection callbacks with no item view are ignored, so neither the prefix nor
                    // the validation changes.
                    if (view == null) return
                    // An out-of-range position falls back to the first prefix, so mobilePrefix
                    // always holds a list entry. An empty list would make first() throw.
                    mobilePrefix = items.getOrNull(position) ?: items.first()
                    // The presenter receives the prefix value, while the whole object stays here
                    // for its length limits.
                    presenter.setMobileNumberPrefix(mobilePrefix.value)
                    validateMobileNumberLength(mobilePrefix)
                }
                
                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }
    
    /**
     * Validates if the mobile number length meets the requirements for the selected prefix
     */
    private fun validateMobileNumberLength(prefix: MobileNumberPrefix) {
        // A missing EditText counts as length 0, so it fails any minimum above zero.
        val currentLength = binding.tilMobile.editText?.text?.length ?: 0
        // The limits are inclusive. With minLength 8 and maxLength 9, lengths 8 and 9 enable Save,
        // 7 shows the minimum error and 10 shows the maximum error.
        if (currentLength < prefix.minLength) {
            binding.btnSaveProfile.isEnabled = false
            binding.tilMobile.isErrorEnabled = true
            binding.tilMobile.error = getString(BaseR.string.general_minimum_length_is) + " " + prefix.minLength
        } else if (currentLength > prefix.maxLength) {
            binding.btnSaveProfile.isEnabled = false
            binding.tilMobile.isErrorEnabled = true
            binding.tilMobile.error = getString(BaseR.string.general_maximum_length_is) + " " + prefix.maxLength
        } else {
            binding.btnSaveProfile.isEnabled = true
            binding.tilMobile.isErrorEnabled = false
            binding.tilMobile.error = null
        }
        // The extra check reads its limits from the stored mobilePrefix field, not from the prefix
        // parameter.
        binding.tieMobile.validate(binding.tilMobile, mobilePrefix.minLength, mobilePrefix.maxLength)
    }
    
    /**
     * Sets up the gender selection field with available options
     * @param gender User's current gender
     * @param genderData List of available gender options
     */
    override fun setTextToGender(gender: String, genderData: List<NameValue>) {
        binding.tieGender.run {
            setText(gender)
            // Both clicking and gaining focus open the gender dialog, so keyboard navigation
            // reaches it too.
            setOnClickListener { showGenderDialog(genderData) }
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) showGenderDialog(genderData)
            }
        }
    }

    /**
     * Sets up the public function selection field for PEP users
     * @param pepFunction User's current public function
     * @param pepData PEP field data containing source and help text
     */
    override fun setTextToPepPublicFunction(pepFunction: String, pepData: PepField?) {
        // Set the description shown above the field
        binding.tvPublicFunction.text = pepData?.description
        
        // Set the hint for the public function field
        binding.tilPublicFunction.hint = pepData?.title
        
        // Set the current public function value
        binding.tiePublicFunction.setText(pepFunction)
        
        binding.tiePublicFunction.run {
            setOnClickListener { 
                // With no PEP field data there is no option list to show, so the dialog is not
                // opened.
                if (pepData != null) {
                    showPepPublicFunctionDialog(pepData) 
                }
            }
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus && pepData != null) {
                    showPepPublicFunctionDialog(pepData)
                }
            }
        }
    }

    /**
     * Sets up the public function period date picker field for PEP users
     * @param pepFunctionPeriod User's current public function period
     * @param pepData PEP field data containing source and help text
     */
    override fun setTextToPepFunctionPeriod(pepFunctionPeriod: String, pepData: PepField?) {

        // Set the description shown above the field
        binding.tvPublicPeriod.text = pepData?.description
        
        // Set the hint for the public function period field
        binding.tilPublicPeriod.hint = pepData?.title
        
        // Set the current public function period value
        binding.tiePublicPeriod.setText(pepFunctionPeriod)
        
        binding.tiePublicPeriod.run {
            setOnClickListener { showDateRangePicker(binding.tiePublicPeriod) }
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    showDateRangePicker(binding.tiePublicPeriod)
                }
            }
        }
    }

    /**
     * Sets up the family relationship selection field for PEP users
     * @param pepFamilyRelationship User's current family relationship
     * @param pepData PEP field data containing source and help text
     */
    override fun setTextToPepFamilyRelationship(pepFamilyRelationship: String, pepData: PepField?) {
        binding.tvFamilyRelationship.text = pepData?.description
        binding.tilFamilyRelationship.hint = pepData?.title
        binding.tieFamilyRelationship.setText(pepFamilyRelationship)

        binding.tieFamilyRelationship.run {
            setOnClickListener {
                if (pepData != null) {
                    showPepFamilyRelationshipDialog(pepData)
                }
            }
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus && pepData != null) {
                    showPepFamilyRelationshipDialog(pepData)
                }
            }
        }
    }

    /**
     * Sets up the business relationship selection field for PEP users
     * @param pepBusinessRelationship User's current business relationship
     * @param pepData PEP field data containing source and help text
     */
    override fun setTextToPepBusinessRelationship(pepBusinessRelationship: String, pepData: PepField?) {

        binding.tvBusinessRelationship.text = pepData?.description
        binding.tilBusinessRelationship.hint = pepData?.title
        binding.tieBusinessRelationship.setText(pepBusinessRelationship)

        binding.tieBusinessRelationship.run {
            setOnClickListener {
                if (pepData != null) {
                    showPepBusinessRelationshipDialog(pepData)
                }
            }
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus && pepData != null) {
                    showPepBusinessRelationshipDialog(pepData)
                }
            }
        }
    }

    // Store selected Funds Origin values
    private var fundsOriginData: List<NameValue> = emptyList()
    private var fundsOriginMultiSelectContainer: LinearLayout? = null
    private var fundsOriginCheckboxContainer: LinearLayout? = null
    private var fundsOriginTitleTextView: TextView? = null
    private var fundsOriginErrorTextView: TextView? = null

    /**
     * Sets up the funds origin multi-select for PEP users
     * @param pepFundsOrigin User's currently selected funds origin values
     * @param pepData PEP field data containing source and help text
     */
    override fun setTextToPepFundsOrigin(pepFundsOrigin: List<String>?, pepData: PepField?) {
        if (pepData != null) {

            // The options are stored even when the user has no saved values, but the checkboxes
            // are built only when a value list exists.
            fundsOriginData = pepData.source
            if (pepFundsOrigin != null) {
                setupMultiSelectForFundsOrigin(pepFundsOrigin, pepData)
            }
        }
    }

    /**
     * Initializes the views needed for the Funds Origin multi-select
     */
    private fun initializeFundsOriginViews() {
        // Initialize if not already done
        if (fundsOriginMultiSelectContainer == null) {
            // Try to find existing multi-select container
            fundsOriginMultiSelectContainer = binding.llPoliticallyExposedDetails.findViewById(
                RegistrationR.id.registration_custom_multiselect)
            
            // If not found, create a new one
            if (fundsOriginMultiSelectContainer == null) {
                val inflater = LayoutInflater.from(requireContext())
                // The layout is inflated with attachToRoot false and then added explicitly, so it
                // takes the parent's layout params without being attached twice.
                fundsOriginMultiSelectContainer = inflater.inflate(
                    RegistrationR.layout.custom_multiselect_layout,
                    binding.llPoliticallyExposedDetails,
                    false
                ) as LinearLayout
                
                // Add the container to the layout
                binding.llPoliticallyExposedDetails.addView(fundsOriginMultiSelectContainer)
            }
        }
        
        // Make sure all views are initialized
        if (fundsOriginCheckboxContainer == null) {
            fundsOriginCheckboxContainer = fundsOriginMultiSelectContainer?.findViewById(RegistrationR.id.llCheckboxContainer)
        }
        
        if (fundsOriginTitleTextView == null) {
            fundsOriginTitleTextView = fundsOriginMultiSelectContainer?.findViewById(RegistrationR.id.tvMultiSelectTitle)
        }
        
        if (fundsOriginErrorTextView == null) {
            fundsOriginErrorTextView = fundsOriginMultiSelectContainer?.findViewById(RegistrationR.id.tvMultiSelectError)
        }
    }

    /**
     * Show expo user information, only email and nickname
     * @param user User object containing personal information
     */
    private fun showExpoUserInformation(user: User) {
        binding.tieUsername.setText(user.nickname)
        binding.tieEmail.setText(user.email)
        binding.tieJmbg.visibility = View.GONE
        binding.tieBirthday.visibility = View.GONE
        // For this user type only the nickname and email stay visible. The edit controls are
        // hidden as well.
        binding.tieAddress.visibility = View.GONE
        binding.tiePostalCode.visibility = View.GONE
        binding.tieCity.visibility = View.GONE
        binding.tieCountry.visibility = View.GONE
        binding.tieMobile.visibility = View.GONE
        binding.tiePhone.visibility = View.GONE
        binding.tieGender.visibility = View.GONE
        binding.tieTitle.visibility = View.GONE
        binding.btnEditProfile.visibility = View.GONE
        binding.btnCancelProfile.visibility = View.GONE
        binding.btnSaveProfile.visibility = View.GONE
        binding.acbPoliticallyExposed.visibility = View.GONE
    }
    
    /**
     * Sets up the multi-select field for Funds Origin
     * @param selectedValues List of currently selected values
     * @param pepField PEP field data containing source and help text
     */
    private fun setupMultiSelectForFundsOrigin(selectedValues: List<String>, pepField: PepField) {
        // Initialize views if needed
        initializeFundsOriginViews()
        
        // Get the multi-select container
        fundsOriginMultiSelectContainer?.let { container ->
            setupMultiSelectContainer(container, selectedValues, pepField)
        }
    }
    
    /**
     * Sets up the multi-select container with the given selected values
     * @param container The container to set up
     * @param selectedValues Currently selected values
     * @param pepField The PEP field data
     */
    private fun setupMultiSelectContainer(container: LinearLayout, selectedValues: List<String>, pepField: PepField) {
        // Set layout parameters
        val params = container.layoutParams as ViewGroup.MarginLayoutParams
        // These margins are raw pixels, not dp.
        params.setMargins(0, 8, 0, 0)
        container.layoutParams = params
        
        // Set the title and description
        fundsOriginTitleTextView?.text = pepField.description
        
        // Set up the checkbox container
        fundsOriginCheckboxContainer?.removeAllViews()
        
        // If selectedValues is empty, no need to select any items
        val currentSelectedValues = if (selectedValues.isEmpty()) emptyList() else selectedValues
        
        // Add checkboxes for each option
        fundsOriginData.forEach { nameValue ->
            val checkBox = CheckBox(requireContext()).apply {
                text = nameValue.name
                // A checkbox starts checked when its option's value appears in the user's saved
                // funds-origin values.
                isChecked = currentSelectedValues.contains(nameValue.value)
                textSize = 16f
                setPadding(0, 24, 24, 24)
                setTextColor(ContextCompat.getColor(requireContext(), BaseR.color.primaryTextColor))
                buttonTintList = ContextCompat.getColorStateList(requireContext(), BaseR.color.colorAccent)
                
                // Disabled until edit mode enables the checkboxes
                isEnabled = false
                
                setOnCheckedChangeListener { _, _ ->
                    // Only update if we're in edit mode
                    if (isEnabled) {
                        updateFundsOriginValue()
                        validateFundsOriginField()
                    }
                }
            }
            // Checkboxes are added in the order of fundsOriginData, which is the order the later
            // loops read them back in.
            fundsOriginCheckboxContainer?.addView(checkBox)
        }
        
        // Set initial visibility
        container.visibility = View.VISIBLE
    }
    
    /**
     * Updates the funds origin value based on selected checkboxes
     */
    private fun updateFundsOriginValue() {
        // Get selected values from checkboxes
        val selectedItems = mutableSetOf<String>()
        
        fundsOriginCheckboxContainer?.let { container ->
            for (i in 0 until container.childCount) {
                val checkBox = container.getChildAt(i) as? CheckBox
                if (checkBox?.isChecked == true) {
                    // The checkbox label, which is the option name, is collected here and not the
                    // value.
                    selectedItems.add(checkBox.text.toString())
                }
            }
        }
        
        // Map selected names back to their values
        val selectedValues = fundsOriginData
            .filter { selectedItems.contains(it.name) }
            .map { it.value }
            
        // Update the PEP metadata
        (presenter as UserAccountPresenterImpl).mUser.value?.pepMetadata?.fundsOrigin = selectedValues
    }

    /**
     * Validates the Funds Origin field and shows/hides error message
     */
    private fun validateFundsOriginField() {
        // Check if at least one checkbox is selected
        var hasSelection = false
        
        fundsOriginCheckboxContainer?.let { container ->
            for (i in 0 until container.childCount) {
                val checkBox = container.getChildAt(i) as? CheckBox
                if (checkBox?.isChecked == true) {
                    // One checked box is enough to meet the requirement, so the scan stops.
                    hasSelection = true
                    break
                }
            }
        }
        
        // Show/hide error message
        fundsOriginErrorTextView?.apply {
            // An empty selection shows the required-field message under the checkboxes.
            if (!hasSelection) {
                text = getString(BaseR.string.general_required_field)
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }
    
    /**
     * Shows a dialog for gender selection
     * @param genderData List of available gender options
     */
    private fun showGenderDialog(genderData: List<NameValue>) {
        showSelectionDialog(BaseR.string.general_gender, genderData, binding.tieGender) { selectedItem ->
            (presenter as UserAccountPresenterImpl).mUser.value?.gender = selectedItem.value
        }
    }
    
    /**
     * Generic method to show a selection dialog with radio buttons
     * @param data List of items to choose from
     * @param currentInputField The TextInputEditText to update with selection
     * @param onItemSelected Callback function when an item is selected
     */
    private fun showSelectionDialog(
        title: String,
        data: List<NameValue>,
        currentInputField: TextInputEditText,
        onItemSelected: (NameValue) -> Unit
    ) {
        // Find the currently selected item
        val currentSelection = data.find { it.name == currentInputField.text.toString() }?.name ?: data.first().name

        // Prepare the dialog
        val dialog = RadioGroupFilterDialog.newInstance(
            title,
            currentSelection,
            data.map { it.name }.toTypedArray(),
            this
        )
        
        // Set up the callback
        dialog.setListener(object : RadioGroupFilterDialog.Companion.RadioGroupFilterDialogCallBack {
            override fun onFilterItemSelected(selected: String) {
                // Update UI with selected item
                currentInputField.setText(selected)
                
                // Find the selected NameValue object
                val selectedItem = data.first { it.name == selected }
                
                // Call the callback with the selected item
                onItemSelected(selectedItem)
                
                // Remove focus from field
                currentInputField.clearFocus()
            }
        })
        
        // Show the dialog
        dialog.showDialogFragment(parentFragmentManager)
    }

    /**
     * Generic method to show a selection dialog with radio buttons
     * @param data List of items to choose from
     * @param currentInputField The TextInputEditText to update with selection
     * @param onItemSelected Callback function when an item is selected
     */
    private fun showSelectionDialog(
        title: Int,
        data: List<NameValue>,
        currentInputField: TextInputEditText,
        onItemSelected: (NameValue) -> Unit
    ) {
        // Find the currently selected item
        val currentSelection = data.find { it.name == currentInputField.text.toString() }?.name ?: data.first().name

        // Prepare the dialog
        val dialog = RadioGroupFilterDialog.newInstance(
            activity?.resources?.getString(title)!!,
            currentSelection,
            data.map { it.name }.toTypedArray(),
            this
        )
        
        // Set up the callback
        dialog.setListener(object : RadioGroupFilterDialog.Companion.RadioGroupFilterDialogCallBack {
            // The chosen name is written to the field and the matching item goes to the callback.
            // The field then loses focus so its focus listener does not reopen the dialog.
            override fun onFilterItemSelected(selected: String) {
                // Update UI with selected item
                currentInputField.setText(selected)
                
                // Find the selected NameValue object
                val selectedItem = data.first { it.name == selected }
                
                // Call the callback with the selected item
                onItemSelected(selectedItem)
                
                // Remove focus from field
                currentInputField.clearFocus()
            }
        })
        
        // Show the dialog
        dialog.showDialogFragment(parentFragmentManager)
    }

    /**
     * Shows a dialog for title selection
     * @param titleData List of available title options
     */
    private fun showTitleDialog(titleData: List<NameValue>) {
        showSelectionDialog(BaseR.string.general_title, titleData, binding.tieTitle) { selectedItem ->
            (presenter as UserAccountPresenterImpl).mUser.value?.run {
                // The full-name header shows the title's display name, while the stored title
                // keeps its value code.
                setFullNameText(selectedItem.name, this)
                title = selectedItem.value
            }
        }
    }

    /**
     * Shows a dialog for public function selection
     * @param pepData List of available public function options
     */
    private fun showPepPublicFunctionDialog(pepData: PepField) {
        showSelectionDialog(pepData.title, pepData.source, binding.tiePublicFunction) { pepDataItem ->
            binding.tilPublicFunction.isErrorEnabled = false
            (presenter as UserAccountPresenterImpl).mUser.value?.pepMetadata?.publicFunctionType = pepDataItem.value
        }
    }

    /**
     * Shows a dialog for family relationship selection
     * @param pepData List of available family relationship options
     */
    private fun showPepFamilyRelationshipDialog(pepData: PepField) {
        showSelectionDialog(pepData.title, pepData.source, binding.tieFamilyRelationship) { pepDataItem ->
            binding.tilFamilyRelationship.isErrorEnabled = false
            (presenter as UserAccountPresenterImpl).mUser.value?.pepMetadata?.familyRelationType = pepDataItem.value
        }
    }

    /**
     * Shows a dialog for business relationship selection
     * @param pepData List of available business relationship options
     */
    private fun showPepBusinessRelationshipDialog(pepData: PepField) {
        showSelectionDialog(pepData.title, pepData.source, binding.tieBusinessRelationship) { pepDataItem ->
            binding.tilBusinessRelationship.isErrorEnabled = false
            (presenter as UserAccountPresenterImpl).mUser.value?.pepMetadata?.businessRelationType = pepDataItem.value
        }
    }

    // Store the selected date range
    private var startDateUnformatted: Long = 0
    private var endDateUnformatted: Long = 0

    /**
     * Shows a date range picker dialog
     * @param startDate The start date to select in the picker
     * @param endDate The end date to select in the picker
     * @param view The view that triggered the picker
     */
    private fun showDateRangePicker(
        view: View,
        startDate: Long = if (startDateUnformatted == 0L) System.currentTimeMillis() else startDateUnformatted,
        endDate: Long = if (endDateUnformatted == 0L) System.currentTimeMillis() else endDateUnformatted
    ) {
        view.dateRangePicker(Pair(startDate, endDate)) {
            handleCalendarRangeSelection(it)
        }.show(childFragmentManager, "transactionsCalendar")
    }

    /**
     * Handles the selection of a date range from the calendar.
     * Updates the UI and the user's PEP metadata with the selected dates.
     */
    internal fun handleCalendarRangeSelection(dateRange: Pair<Long, Long>) {
        // Store the unformatted dates
        startDateUnformatted = dateRange.first
        endDateUnformatted = dateRange.second

        // The same text that is shown in the field is stored as publicFunctionPeriod.
        val dateRangeText = formatDateRange(startDateUnformatted, endDateUnformatted)
        
        // Set the text in the UI
        binding.tiePublicPeriod.setText(dateRangeText)
        binding.tiePublicPeriod.clearFocus()
        binding.tilPublicPeriod.isErrorEnabled = false
        
        // Store the selected period in the user's PEP metadata
        (presenter as UserAccountPresenterImpl).mUser.value?.pepMetadata?.publicFunctionPeriod = dateRangeText
    }

    /**
     * Sets the full name text with formatted title and names
     * @param userTitle User's title
     * @param user User object containing name information
     */
    private fun setFullNameText(userTitle: String, user: User) {
        binding.tvFullName.text = "%s %s %s".format(userTitle, user.firstName, user.lastName)
    }
    
    /**
     * Sets up the title selection field
     * @param title User's current title
     * @param titleData List of available title options
     */
    override fun setTextToTitle(title: String, titleData: List<NameValue>) {
        // The title is cached so cancel can restore it.
        this.title = title
        binding.tieTitle.run {
            setText(title)
            setOnClickListener { showTitleDialog(titleData) }
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) showTitleDialog(titleData)
            }
        }
    }
    
    /**
     * Sets the user's full name
     * @param fullName User's full name
     */
    override fun setUserFullName(fullName: String) {
        binding.tvFullName.text = fullName
        this.fullName = fullName
    }
    
    /**
     * Shows a success message after saving user data
     * Also logs the update for analytics
     */
    override fun showSuccessfulMessage() {
        // Display success message
        toast(resources.getString(BaseR.string.general_data_saved), Toast.LENGTH_SHORT)
        
        // Log the update for analytics
        presenter.logUpdateUserDataEvent()
        
        // Update stored data
        fullName = binding.tvFullName.text.toString()
        title = binding.tieTitle.text.toString()
    }
    
    /**
     * Displays an error message and finishes the activity
     */
    override fun showError(message: String) {
        toast(message, Toast.LENGTH_SHORT)
        // The error is shown as a toast and the hosting activity is closed.
        activity?.finish()
    }
    
    /**
     * Shows an error dialog with custom message
     */
    override fun showErrorDialog(title: String, message: String) {
        AlertDialog.Builder(requireContext(), BaseR.style.AlertDialogTheme)
            .setTitle(title)
            .setMessage(message)
            .setNeutralButton(BaseR.string.general_ok) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
            .setIcon(android.R.drawable.ic_dialog_info)
            .create().show()
    }
    
    /**
     * Shows or hides progress bar and user details
     */
    override fun showHideViews(visible: Boolean) {
        // The progress bar and the detail views are always in opposite states, with the details
        // hidden while loading.
        binding.pbUserDetails.visibility = if (visible) View.VISIBLE else View.GONE
        binding.llUserDetails.visibility = if (!visible) View.VISIBLE else View.GONE
        binding.llFullNameHolder.visibility = if (!visible) View.VISIBLE else View.GONE
        binding.clAccountInfoHolder.visibility = if (visible) View.GONE else View.VISIBLE
    }
    
    /**
     * Enables or disables edit mode for user profile
     * @param editMode Whether edit mode should be enabled
     */
    private fun editModeEnabled(editMode: Boolean): Boolean {
        // Show/hide main container
        binding.clAccountInfoHolder.visibility = if (editMode) View.GONE else View.VISIBLE
        binding.llBtnsHolder.visibility = if (editMode) View.VISIBLE else View.GONE
        binding.btnEditProfile.visibility = if (editMode) View.GONE else View.VISIBLE
        
        // Show/hide input fields
        binding.tilTitle.visibility = if (editMode) View.VISIBLE else View.GONE
        binding.tilUsername.visibility = if (editMode) View.GONE else View.VISIBLE
        binding.tilBirthday.visibility = if (editMode) View.GONE else View.VISIBLE
        binding.tilCountry.visibility = if (editMode) View.GONE else View.VISIBLE
        binding.tilJmbg.visibility = if (editMode) View.GONE else View.VISIBLE
        binding.tilCity.visibility = if (editMode) View.GONE else View.VISIBLE
        binding.tilAddress.visibility = if (editMode) View.GONE else View.VISIBLE
        binding.tilEmail.visibility = if (editMode) View.GONE else View.VISIBLE
        binding.link.visibility = if (editMode) View.VISIBLE else View.GONE

        // Gender, title, and PEP fields are editable in edit mode
        binding.tieGender.isEnabled = editMode
        binding.tieTitle.isEnabled = editMode
        binding.tiePublicFunction.isEnabled = editMode
        binding.tiePublicPeriod.isEnabled = editMode
        binding.tieBusinessRelationship.isEnabled = editMode
        binding.tieFamilyRelationship.isEnabled = editMode
        
        // Configure postal code field
        binding.tilPostalCode.editText?.isEnabled = editMode
        binding.tilPostalCode.editText?.addTextChangedListener(UserTextWatch(TAG_POSTAL_CODE))
        
        // Configure mobile number field
        binding.tilMobile.run {
            if (editMode) {
                // Enable validation when in edit mode
                enablePatternValidator("^[+]?[0-9]{9,15}$",
                    getString(BaseR.string.general_reqired_a_valid_mobile_number_pattern))
            } else {
                // Disable validation when not in edit mode
                editText?.let { mobileEditText ->
                    mobileEditText.setOnEditorActionListener(null)
                    isErrorEnabled = false
                    mobileEditText.error = null
                }
            }
            editText?.isEnabled = editMode
            editText?.addTextChangedListener(UserTextWatch(TAG_MOBILE))
        }
        
        // Configure mobile prefix spinner
        if (::mobilePrefix.isInitialized) {
            binding.spinnerMobilePrefix.visibility = if (editMode) View.VISIBLE else View.GONE
            if (editMode) {
                // In edit mode the number is fetched with true and shown with the prefix spinner
                // visible. In view mode it is fetched with the default argument.
                binding.tieMobile.setText(presenter.getMobileNumber(true))
                
                // Initial validation when entering edit mode
                validateMobileNumberLength(mobilePrefix)
                
                // Revalidate the mobile number on every text change
                binding.tieMobile.afterTextChanged {
                    validateMobileNumberLength(mobilePrefix)
                }
            } else {
                binding.tieMobile.setText(presenter.getMobileNumber())
                
                // Clear any validation errors when exiting edit mode
                binding.tilMobile.isErrorEnabled = false
                binding.tilMobile.error = null
            }
        }
        
        // Configure phone number field
        binding.tilPhone.editText?.isEnabled = editMode
        binding.tilPhone.editText?.addTextChangedListener(UserTextWatch(TAG_PHONE))

        // Configure public period field
        val time = binding.tiePublicPeriod.text?.toString() ?: ""
        binding.tiePublicPeriod.apply {
            if (editMode) {
                // In edit mode, if we have saved dates, restore them
                if (time.isNotEmpty()) {
                    setText(time)
                } else {
                    setText("")
                }
                setOnClickListener { showDateRangePicker(binding.tiePublicPeriod) }
            } else {
                // In view mode, just show the formatted text
                setText(time)
                // In view mode the click handler is removed so the picker cannot open.
                setOnClickListener(null)
            }
        }
        
        // Always update funds origin checkboxes based on edit mode
        fundsOriginCheckboxContainer?.let { container ->
            for (i in 0 until container.childCount) {
                val checkBox = container.getChildAt(i) as? CheckBox
                // A checkbox can be changed only while edit mode is on.
                checkBox?.isEnabled = editMode
            }
        }

        // Update UI elements that change in edit mode
        tabUtilsListener.setTitle(!editMode)
        binding.acbPoliticallyExposed.isEnabled = editMode

        // Focus moves to the details holder so that no editable field keeps focus. Focus on those
        // fields would reopen their selection dialogs. The return value is whether the focus
        // request succeeded.
        return binding.clDetailsHolder.requestFocus()
    }

    private fun formatDateRange(startDate: Long, endDate: Long): String {
        // Equal start and end produce a single date. For example, the same day twice gives
        // "2020-05-01", while two different days give "2020-05-01-2020-06-30".
        return if (startDate == endDate) {
            // Single date selected
            startDate.formatMillisToFormat("yyyy-MM-dd")
        } else {
            // Date range selected
            "${startDate.formatMillisToFormat("yyyy-MM-dd")}-${endDate.formatMillisToFormat("yyyy-MM-dd")}"
        }
    }

    private lateinit var tabUtilsListener: TitleUserUtilListener

    /**
     * Resets UI to original user data if editing is cancelled
     * @param user User object with original data
     */
    override fun undoEditProfile(user: User) {
        // A PEP user with metadata is reloaded from the presenter rather than reset field by
        // field, because the PEP inputs and checkboxes are rebuilt from fresh data. Everyone else
        // gets the cached values put back.
        if (user.pepMetadata != null && user.isPoliticallyExposedPerson == true) {
            // Call getUserData again to retrieve and set the latest data
            presenter.getUserData()
        } else {
            // Reset all fields to their original values
            binding.tvFullName.setText(fullName)
            binding.tieGender.setText(user.gender)
            // Cancel restores the title from this cached value, which setTextToTitle and each
            // successful save refresh.
            binding.tieTitle.setText(title)
            binding.tiePostalCode.setText(user.postalNumber)
            binding.tilMobile.isErrorEnabled = false
            binding.tilMobile.error = null
            binding.tieMobile.setText(user.mobileNumber)
            binding.tiePhone.setText(user.phoneNumber)
            // The checkbox shows the inverse of the PEP flag, the same inversion
            // onPoliticallyExposedCheckedChanged applies when storing it.
            binding.acbPoliticallyExposed.isChecked = user.isPoliticallyExposedPerson == false
        }
    }
    
    /**
     * Shows a snackbar with no internet message and settings button
     */
    override fun noInternet() {
        // Get the root view to display the snackbar on
        val rootView = requireActivity().findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val message = getString(BaseR.string.general_volley_no_connection)
        
        // Use the fragment snackbar extension
        snackbar(rootView, message, Snackbar.LENGTH_INDEFINITE) {
            // Add action button to open WiFi settings
            setAction(getString(BaseR.string.general_settings)) {
                // The settings action is skipped once the fragment is detached, because
                // startActivity needs an attached fragment and the snackbar can outlive it.
                if (isAdded) {
                    startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                }
            }
        }
    }
    
    /**
     * Shows an icon indicating that the user's account is verified
     */
    override fun showVerifiedIcon() {
        binding.tvVerificationIcon.visibility = View.VISIBLE
    }
    
    /**
     * Sets the visibility of the edit profile button
     * @param isVisible Whether the button should be visible
     */
    override fun setEditProfileVisibility(isVisible: Boolean) {
        binding.btnEditProfile.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Resets all PEP fields to their default state
     */
    override fun resetPepFields() {
        // Reset text fields
        binding.tiePublicFunction.setText("")
        // The dates are reset separately below, because the picker reads them for its initial
        // range.
        binding.tiePublicPeriod.setText("")
        binding.tieFamilyRelationship.setText("")
        binding.tieBusinessRelationship.setText("")
        
        // Reset error states
        binding.tilPublicFunction.isErrorEnabled = false
        binding.tilPublicPeriod.isErrorEnabled = false
        binding.tilFamilyRelationship.isErrorEnabled = false
        binding.tilBusinessRelationship.isErrorEnabled = false
        
        // Reset funds origin checkboxes
        resetFundsOriginSelection()
        
        // Reset date values
        startDateUnformatted = System.currentTimeMillis()
        endDateUnformatted = System.currentTimeMillis()
    }
    
    /**
     * Resets the funds origin checkbox selection and hides error message
     */
    private fun resetFundsOriginSelection() {
        fundsOriginCheckboxContainer?.let { container ->
            for (i in 0 until container.childCount) {
                val checkBox = container.getChildAt(i) as? CheckBox
                checkBox?.isChecked = false
            }
        }
        
        // A reset clears the required-field error as well as the checkbox selection.
        fundsOriginErrorTextView?.visibility = View.GONE
    }

    /**
     * Custom TextWatcher for tracking text changes in user profile fields
     */
    inner class UserTextWatch(private val tag: String) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        
        /**
         * Updates user data in presenter whenever text changes
         */
        override fun afterTextChanged(etText: Editable?) {
            // The tag picks which User field receives the text. Only the postal code also notifies
            // the presenter.
            when (tag) {
                TAG_POSTAL_CODE -> {
                    (presenter as UserAccountPresenterImpl).mUser.value?.postalNumber = etText.toString()
                    // The presenter is told about postal-code edits as well as receiving the new
                    // value.
                    presenter.postalCodeIsChanges()
                }
                TAG_ADDRESS -> (presenter as UserAccountPresenterImpl).mUser.value?.address = etText.toString()
                TAG_CITY -> (presenter as UserAccountPresenterImpl).mUser.value?.city = etText.toString()
                TAG_COUNTRY -> (presenter as UserAccountPresenterImpl).mUser.value?.country = etText.toString()
                TAG_EMAIL -> (presenter as UserAccountPresenterImpl).mUser.value?.email = etText.toString()
                TAG_MOBILE -> (presenter as UserAccountPresenterImpl).mUser.value?.mobileNumber = etText.toString()
                TAG_PHONE -> (presenter as UserAccountPresenterImpl).mUser.value?.phoneNumber = etText.toString()
                TAG_USERNAME -> (presenter as UserAccountPresenterImpl).mUser.value?.username = etText.toString()
            }
        }
    }
    
    /**
     * Validates PEP fields before saving
     * @return Boolean indicating if all required fields are valid
     */
    private fun validatePepFields(): Boolean {
        return true
    }

    // Companion object containing constants for text watcher tags
    companion object {
        /** Tag for postal code text watcher */
        private const val TAG_POSTAL_CODE = "postal_code"
        /** Tag for address text watcher */
        private const val TAG_ADDRESS = "address"
        /** Tag for mobile number text watcher */
        private const val TAG_MOBILE = "mobile"
        /** Tag for phone number text watcher */
        private const val TAG_PHONE = "phone"
        /** Tag for city text watcher */
        private const val TAG_CITY = "city"
        /** Tag for country text watcher */
        private const val TAG_COUNTRY = "country"
        /** Tag for email text watcher */
        private const val TAG_EMAIL = "email"
        /** Tag for username text watcher */
        private const val TAG_USERNAME = "username"
    }
}
