/*
 * Builds a registration form at runtime from the Field list the presenter supplies, inflating one
 * row per field into llFieldsHolder and tagging each row, or a view inside it, with the field's
 * name so later code can find it with findViewWithTag. Input listeners write values and validity
 * straight back into the Field objects, so fieldsData is the one model that handleRegisterClick
 * checks and passes to presenter.registerUser. The presenter is attached in onCreate before
 * populateForm and getPepFields, and it answers through the RegistrationView callbacks (fields,
 * PEP fields, errors, progress, success). The PEP field names decide which rows use the custom
 * layout, and the politically exposed checkbox shows or hides those rows.
 */
package app.android.seven.registration.view.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.util.Pair
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.allViews
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.android.seven.base.mvp.BaseView
import app.android.seven.base.ui.companySelection.CompanySelectionActivity
import app.android.seven.base.ui.theme.SportsbookTheme
import app.android.seven.base.util.afterTextChanged
import app.android.seven.base.util.datePicker
import app.android.seven.base.util.dateRangePicker
import app.android.seven.base.util.dpToPx
import app.android.seven.base.util.errorSnackbar
import app.android.seven.base.util.formatMillisToFormat
import app.android.seven.base.util.hide
import app.android.seven.base.util.hideKeyboard
import app.android.seven.base.util.remove
import app.android.seven.base.util.setAppLanguage
import app.android.seven.base.util.show
import app.android.seven.base.util.snackbar
import app.android.seven.base.util.validateAfterInput
import app.android.seven.base.util.dialog.SearchDialog
import app.android.seven.data.entity.PepField
import app.android.seven.registration.R
import app.android.seven.registration.databinding.ActivityRegistrationBinding
import app.android.seven.registration.presenter.RegistrationPresenter
import app.android.seven.registration.response.Field
import app.android.seven.registration.util.CityAutocompleteAdapter
import app.android.seven.registration.util.CityAutocompleteHelper
import app.android.seven.registration.view.RegistrationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Locale

/**
 * Hilt injects this activity; presenter and sharedPreference are inherited members, not declared
 * in this class.
 */
@AndroidEntryPoint
class RegistrationActivity : Hilt_RegistrationActivity<RegistrationView, RegistrationPresenter>(), RegistrationView {

    /**
     * Created on first access, which is setContentView in onCreate; the lazy has no locking, and
     * every access in this class comes from lifecycle or view callbacks.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityRegistrationBinding.inflate(layoutInflater) }

    /**
     * Replaced wholesale by setNewAdapterData. Listeners hold the same Field instances and mutate
     * them in place, so the list handed to registerUser carries every value typed so far.
     */
    private var fieldsData: ArrayList<Field> = ArrayList()
    internal var isPrimaryCompany = true
    /**
     * Field names matched against Field.name. getViewType reads it while inflating, so rows only
     * get the custom PEP layouts if this list is set before setNewAdapterData; if it comes later,
     * setPepFields only changes the rows' visibility.
     */
    private var pepFieldsList: List<PepField> = emptyList()
    private var citySuggestionsRecyclerView: RecyclerView? = null
    /**
     * Name last picked from the suggestion list; typed city text counts as valid only while it
     * equals this value.
     */
    private var selectedCity: String? = null
    /**
     * Chooses the search path in searchCities: "BA" uses the helper's local search, any other code
     * the callback-based search. Overwritten from the country field and by onCountryChanged.
     */
    private var currentCountryCode: String = "BA"
    private var cityHelper: CityAutocompleteHelper? = null
    private var citySuggestionsAdapter: CityAutocompleteAdapter? = null

    /**
     * Last range picked in showDateRangePicker, shared by every date range field; it seeds the
     * picker again only when that field already has a value.
     */
    private var dateRangeStart: Long = System.currentTimeMillis()
    private var dateRangeEnd: Long = System.currentTimeMillis()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // Language and company flag come from preferences before setContentView inflates the
        // layout; a missing or null language falls back to "bs".
        setAppLanguage(sharedPreference.getString("language", "bs") ?: "bs")
        isPrimaryCompany = sharedPreference.getBoolean("is_primary_company", true)
        setContentView(binding.root)
        // Pads the root by 16 dp on each side and by the system bar bottom inset plus 16 dp at the
        // bottom. For example, a 48 px bottom bar inset gives 48 px plus the pixel value of 16 dp;
        // the top padding is zero.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(16.dpToPx(), 0, 16.dpToPx(), systemBars.bottom + 16.dpToPx())
            insets
        }
        if ("".isNotEmpty()) {
            cityHelper = CityAutocompleteHelper(this)
        }
        // attachView must come before populateForm and getPepFields, because their results come
        // back through this view's callbacks.
        presenter.attachView(this)
        setupWidgets()
        presenter.populateForm()
        presenter.getPepFields()
    }

    /**
     * The keyboard is closed first, so it does not stay open after this screen goes away.
     */
    override fun onBackPressed() {
        hideKeyboard()
        super.onBackPressed()
    }

    private fun setupWidgets() {
        binding.apply {
            // Clearing focus first runs the focused field's focus-loss listener, which validates
            // it and, for the mobile number, copies the typed text into field.value before the
            // form is checked.
            btnRegister.setOnClickListener {
                clearAllFocus()
                this@RegistrationActivity.handleRegisterClick()
            }
            imgBack.setOnClickListener { onBackPressed() }
            tvLogin.setOnClickListener { finish() }
            // btnConfirm reports RESULT_OK to the caller; tvLogin closes the screen without
            // setting a result.
            btnConfirm.setOnClickListener {
                setResult(Activity.RESULT_OK, Intent())
                finish()
            }
        }
    }

    private fun clearAllFocus() {
        // Only one view holds focus at a time, so the loop stops at the first focused view.
        for (view in binding.llFieldsHolder.allViews) {
            if (view.isFocused) {
                view.clearFocus()
                break
            }
        }
    }

    /**
     * Validates all fields and either shows their errors and scrolls to the first one, or shows
     * the loader and sends fieldsData to the presenter. The presenter is only called when neither
     * validation pass finds an invalid field.
     */
    private fun handleRegisterClick() {
        val invalidFields = mutableListOf<Field>()
        var firstErrorView: View? = null

        // PEP rows hidden by the checkbox are marked valid, so an earlier failed check on them
        // cannot block registration.
        for (pepField in pepFieldsList) {
            val field = fieldsData.firstOrNull { it.name == pepField.name }
            if (field != null && !field.visible) {
                field.isValid = true
            }
        }
        // firstErrorView keeps the first view reported. Text-type fields are checked before
        // checkboxes, so a failing text field further down the form still wins over an earlier
        // failing checkbox.
        validateFields(invalidFields) { errorView ->
            if (firstErrorView == null) firstErrorView = errorView
        }
        validateCheckboxFields(invalidFields) { errorView ->
            if (firstErrorView == null) firstErrorView = errorView
        }

        if (invalidFields.isNotEmpty()) {
            displayValidationErrors(invalidFields)
            firstErrorView?.let { scrollToView(it) }
        } else {
            showLoaderUi(true)
            presenter.registerUser(fieldsData)
        }
    }

    /**
     * Checks only fields that are visible and required. Multiselect passes when at least one item
     * is selected, dateRange when its value is not empty, and every other control keeps the
     * isValid flag its listeners last set.
     */
    private fun validateFields(invalidFields: MutableList<Field>, onFirstError: (View) -> Unit) {
        fieldsData.filter { it.visible && it.required }.forEach { field ->
            val isVisible = when {
                pepFieldsList.isEmpty() -> true
                pepFieldsList.any { it.name == field.name } -> field.visible
                else -> true
            }

            if (isVisible) {
                val isValid = when {
                    field.control.name == "multiselect" -> validateMultiSelectField(field)
                    field.control.type == "dateRange" -> field.value.isNotEmpty()
                    else -> field.isValid
                }

                field.isValid = isValid
                if (!isValid) {
                    // The tagged view is the row itself, except for the mobile number, where the
                    // tag is on the inner TextInputLayout.
                    val view = binding.llFieldsHolder.findViewWithTag<View>(field.name)
                    invalidFields.add(field)
                    onFirstError(view)
                }
            }
        }
    }

    /**
     * Checks visible checkbox fields. Validity comes from validation.required and the box's
     * checked state, not from the value that invertCheckboxValue may have flipped.
     */
    private fun validateCheckboxFields(invalidFields: MutableList<Field>, onFirstError: (View) -> Unit) {
        fieldsData.filter { it.control.type == "checkbox" && it.visible }.forEach { field ->
            val isValid = if (field.validation.required) field.isChecked else true
            field.isValid = isValid

            if (!isValid) {
                // The tag is on the label TextView, so its parent row is what gets scrolled to. If
                // no label with that tag is found, the field is not added to the invalid list.
                val view = binding.llFieldsHolder.findViewWithTag<TextView>(field.name)
                view?.let {
                    invalidFields.add(field)
                    onFirstError((it.parent as View))
                }
            }
        }
    }

    /**
     * Valid when the comma-separated value holds at least one non-blank item, e.g. "a," passes and
     * " , " fails.
     */
    private fun validateMultiSelectField(field: Field): Boolean {
        return parseSelectedMultiSelectValues(field.value).isNotEmpty()
    }

    /**
     * Shows one error per invalid field, checked in this order: checkbox as a snackbar,
     * multiselect in its error text, TextInputLayout in place, and PEP custom rows in their inner
     * layout. A field that matches none of these gets no message.
     */
    private fun displayValidationErrors(invalidFields: List<Field>) {
        invalidFields.forEach { field ->
            val view = binding.llFieldsHolder.findViewWithTag<View>(field.name)!!
            // The message is worked out before the branch, so any error a row already shows is
            // kept rather than replaced by a generic one.
            val errorMessage = getErrorMessage(field, view)

            when {
                field.control.type == "checkbox" -> {
                    val checkbox = binding.llFieldsHolder.findViewWithTag<TextView>(field.name)
                    if (checkbox != null) {
                        errorSnackbar(
                            text = field.error ?: getString(app.android.seven.base.R.string.general_required_field),
                            duration = Snackbar.LENGTH_LONG
                        )
                    }
                }
                field.control.name == "multiselect" -> displayMultiSelectError(view, errorMessage)
                view is TextInputLayout -> displayTextInputError(view, errorMessage)
                pepFieldsList.any { it.name == field.name } -> displayTilCustomFieldError(view, errorMessage)
            }
        }
    }

    private fun displayTextInputError(view: TextInputLayout, errorMessage: String) {
        view.error = errorMessage
        view.isErrorEnabled = true
    }

    private fun displayTilCustomFieldError(view: View, errorMessage: String) {
        view.findViewById<TextInputLayout>(R.id.tilCustomField)?.let { customField ->
            customField.error = errorMessage
            customField.isErrorEnabled = true
        }
    }

    private fun displayMultiSelectError(view: View, errorMessage: String) {
        view.findViewById<TextView>(R.id.tvMultiSelectError)?.let { textView ->
            textView.text = errorMessage
            textView.visibility = View.VISIBLE
        }
    }

    /**
     * Takes the first message available: the error the view already shows (multiselect text,
     * TextInputLayout error, or the PEP row's inner layout), then a non-empty field.error, then
     * the generic required text. For example, an email field already showing a pattern error keeps
     * that message.
     */
    private fun getErrorMessage(field: Field, view: View): String {
        return when {
            field.control.name == "multiselect" -> {
                view.findViewById<TextView>(R.id.tvMultiSelectError)?.takeIf {
                    it.visibility == View.VISIBLE && !it.text.isNullOrEmpty()
                }?.text?.toString()
            }
            view is TextInputLayout -> {
                view.takeIf { it.isErrorEnabled && !it.error.isNullOrEmpty() }?.error?.toString()
            }
            pepFieldsList.isNotEmpty() && pepFieldsList.any { it.name == field.name } -> {
                view.findViewById<TextInputLayout>(R.id.tilCustomField)?.takeIf {
                    it.isErrorEnabled && !it.error.isNullOrEmpty()
                }?.error?.toString()
            }
            else -> null
        } ?: field.error?.takeIf { it.isNotEmpty() } ?: getString(app.android.seven.base.R.string.general_required_field)
    }

    private fun scrollToView(view: View) {
        // Posted so the positions are read after pending layout. The target is the view's offset
        // inside the scroll content: view top 900 px, scroll view top 200 px and current scrollY
        // 300 give 900 − 200 + 300 = 1000.
        binding.fieldHolderScrollView.post {
            val viewLocation = IntArray(2)
            view.getLocationOnScreen(viewLocation)

            val scrollViewLocation = IntArray(2)
            binding.fieldHolderScrollView.getLocationOnScreen(scrollViewLocation)

            val targetY = viewLocation[1] - scrollViewLocation[1] + binding.fieldHolderScrollView.scrollY
            binding.fieldHolderScrollView.smoothScrollTo(0, targetY)
        }
    }

    /**
     * While loading, every view in the form is disabled and the register button is swapped for
     * progressRegister. This is a different indicator from registrationProgressbar, which
     * showProgressbar and hideProgressbar control.
     */
    private fun showLoaderUi(showLoader: Boolean) {
        binding.llFieldsHolder.allViews.forEach { it.isEnabled = !showLoader }
        binding.apply {
            btnRegister.visibility = if (showLoader) View.GONE else View.VISIBLE
            progressRegister.visibility = if (showLoader) View.VISIBLE else View.GONE
        }
    }

    override fun showProgressbar() {
        binding.apply {
            btnRegister.visibility = View.GONE
            registrationProgressbar.visibility = View.VISIBLE
        }
    }

    override fun hideProgressbar() {
        binding.apply {
            registrationProgressbar.visibility = View.GONE
            btnRegister.visibility = View.VISIBLE
        }
    }

    /**
     * Re-enables the form, stops further clicks on register, and swaps the form for the success
     * container that holds btnConfirm.
     */
    override fun onRegistrationSuccess() {
        showLoaderUi(false)
        binding.btnRegister.isClickable = false
        binding.llSuccessContainer.show()
        binding.rlRegistrationContainer.hide()
        presenter.logRegistrationSuccessEvent()
    }

    /**
     * The error snackbar stays until dismissed, and the form is enabled again for another try.
     */
    override fun onError(message: String) {
        showLoaderUi(false)
        errorSnackbar(text = message, duration = Snackbar.LENGTH_INDEFINITE)
    }

    override fun showInvalidFieldMessage(field: String) {
        showLoaderUi(false)
        // The server error names the field by label, not by name. A label that matches no field
        // leaves the form enabled but shows no message.
        fieldsData.find { it.label ==  field }?.let { invalidField ->
            val view: View = binding.llFieldsHolder.findViewWithTag<View>(invalidField.name)
            val isCustomField = pepFieldsList.any { it.name == invalidField.name }
            // Uses a non-empty field.error if there is one, otherwise the generic required-field
            // text.
            val errorMessage = invalidField.error?.takeIf { it.isNotEmpty() } ?: getString(app.android.seven.base.R.string.general_required_field)

            when {
                // TextInputLayout (EditText)
                view is TextInputLayout -> {
                    view.error = errorMessage
                    view.isErrorEnabled = true
                }
                // Custom PEP fields
                isCustomField -> {
                    view.findViewById<TextInputLayout>(R.id.tilCustomField)?.let { customField ->
                        customField.error = errorMessage
                        customField.isErrorEnabled = true
                    }
                }
                // Any other field type
                else -> errorSnackbar(text = errorMessage, duration = Snackbar.LENGTH_INDEFINITE)
            }

            scrollToView(view)
        }
    }

    override fun onRegistrationFieldsError() {
        // With the register button hidden, the only way forward is the snackbar's retry, which
        // asks the presenter to populate the form again.
        binding.btnRegister.visibility = View.GONE
        snackbar(
            text = getString(app.android.seven.base.R.string.something_went_wrong_message),
            duration = Snackbar.LENGTH_INDEFINITE
        ) {
            setAction(getString(app.android.seven.base.R.string.general_volley_action_retry)) {
                presenter.populateForm()
            }
        }
    }

    override fun setPepFields(pepFields: List<PepField>) {
        pepFieldsList = pepFields
        // The list may come after the form was bound; its rows then follow the box as at binding.
        fieldsData.firstOrNull { it.name == "isPoliticallyExposedPerson" }?.let {
            // scrollToBottom is false, so the list arriving late does not scroll the form.
            togglePoliticallyExposedFields(isVisible = it.value.toBoolean(), scrollToBottom = false)
        }
    }

    override fun noInternet() {
        showLoaderUi(false)
        snackbar(
            text = getString(app.android.seven.base.R.string.general_volley_no_connection),
            duration = Snackbar.LENGTH_INDEFINITE
        ) {
            setAction(getString(app.android.seven.base.R.string.general_settings)) {
                // The snackbar action opens the system Wi-Fi settings screen.
                startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            }
        }
    }

    override fun fieldMustMatch(field: String, fieldToMatch: String) {
        // Both field names are put into the format string, in the order they are received.
        snackbar(
            text = String.format(getString(app.android.seven.base.R.string.general_field_must_match), field, fieldToMatch),
            duration = Snackbar.LENGTH_INDEFINITE
        ) {
            setAction(getString(app.android.seven.base.R.string.general_ok)) {}
        }
    }

    /**
     * Rebuilds the whole form. Rows are added in list order, and each row's layout depends on
     * pepFieldsList as it is at this moment.
     */
    override fun setNewAdapterData(fields: ArrayList<Field>) {
        fieldsData = fields
        val linearLayout = binding.llFieldsHolder
        //remove views and add new field views
        linearLayout.removeAllViewsInLayout()
        linearLayout.removeAllViews()
        for (field in fields) {
            linearLayout.addView(getViewType(field, linearLayout))
        }
        if ("".isNotEmpty()) showCompanyInfoView()

        if ("".isNotEmpty()) {
            setupCityAutocomplete()
        }
    }

    /**
     * Wires autocomplete to the "city" row: it adds a suggestion list straight after the row,
     * updates suggestions as the user types, accepts only a city picked from the list, and reads
     * the country code from the country field's selected spinner value. It returns early if that
     * row is not a TextInputLayout.
     */
    private fun setupCityAutocomplete() {
        // Find the city field
        val cityField = fieldsData.firstOrNull { it.name == "city" }
        cityField?.let { field ->
            val textInputLayout = binding.llFieldsHolder.findViewWithTag<View>(field.name) as? TextInputLayout ?: return
            textInputLayout.editText?.let { editText ->
                // Inflate the RecyclerView from XML
                val inflater = LayoutInflater.from(this)
                citySuggestionsRecyclerView = inflater.inflate(
                    R.layout.city_suggestion_list,
                    binding.llFieldsHolder,
                    false
                ) as RecyclerView

                citySuggestionsRecyclerView?.layoutManager = LinearLayoutManager(this)

                // Create adapter
                citySuggestionsAdapter = CityAutocompleteAdapter { selectedCityName ->
                    selectedCity = selectedCityName
                    editText.setText(selectedCityName)
                    field.value = selectedCityName
                    field.isValid = true
                    textInputLayout.error = null
                    textInputLayout.isErrorEnabled = false
                    citySuggestionsRecyclerView?.visibility = View.GONE
                    editText.clearFocus()
                }

                citySuggestionsRecyclerView?.adapter = citySuggestionsAdapter

                // Add RecyclerView after the TextInputLayout
                val parent = textInputLayout.parent as? LinearLayout
                // If the row's parent is not a LinearLayout, the index stays −1 and the suggestion
                // list is never attached.
                val indexOfTextInputLayout = parent?.indexOfChild(textInputLayout) ?: -1

                if (indexOfTextInputLayout != -1 && parent != null) {
                    parent.addView(citySuggestionsRecyclerView, indexOfTextInputLayout + 1)
                }

                // Add text watcher for autocomplete
                editText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    // Any text other than the picked city makes the field invalid and clears the
                    // selection. Searching starts at two characters: "Sa" searches, while "S"
                    // clears and hides the list.
                    override fun afterTextChanged(s: Editable?) {
                        val query = s?.toString() ?: ""
                        if (query == selectedCity) {
                            field.isValid = true
                        }
                        else {
                            selectedCity = null
                            field.isValid = false
                        }

                        if (query.length >= 2) {
                            searchCities(query)
                        } else {
                            citySuggestionsAdapter?.updateCities(emptyList())
                            citySuggestionsRecyclerView?.visibility = View.GONE
                        }
                    }
                })

                // Search on focus gain; hide suggestions and validate on focus loss
                editText.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        val query = editText.text.toString()
                        if (query.length >= 2) {
                            searchCities(query)
                        }
                    } else {
                        // Hide suggestions after a short delay
                        citySuggestionsRecyclerView?.postDelayed({
                            citySuggestionsRecyclerView?.visibility = View.GONE
                        }, 200)

                        // Validate on focus lost
                        if (field.validation.required) {
                            val currentText = editText.text.toString()
                            if (currentText.isEmpty()) {
                                field.isValid = false
                                val errorMessage = field.error ?: getString(app.android.seven.base.R.string.general_required_field)
                                textInputLayout.apply {
                                    error = errorMessage
                                    isErrorEnabled = true
                                }
                            } else if (selectedCity == null || selectedCity != currentText) {
                                // City was typed manually but not selected from suggestions
                                field.isValid = false
                                textInputLayout.apply {
                                    error = getString(app.android.seven.base.R.string.general_required_valid_city_field)
                                    isErrorEnabled = true
                                }
                                // Clear the invalid text
                                editText.setText("")
                                field.value = ""
                            } else {
                                textInputLayout.apply {
                                    error = null
                                    isErrorEnabled = false
                                }
                            }
                        }
                    }
                }

                // Read the selected country code, defaulting to BA
                val countryField = fieldsData.firstOrNull { it.name == "country" }
                // A missing country field, or one with no selected value, falls back to "BA".
                currentCountryCode = countryField?.selectedSpinner?.value ?: "BA"
            }
        }
    }

    /**
     * The "BA" path returns its result at once. Any other country gets its list in a callback. In
     * both paths the suggestion list shows only when the result is not empty.
     */
    private fun searchCities(query: String) {
        if (currentCountryCode == "BA") {
            val cities = cityHelper?.searchBACities(query) ?: emptyList()
            citySuggestionsAdapter?.updateCities(cities)
            citySuggestionsRecyclerView?.visibility = if (cities.isNotEmpty()) View.VISIBLE else View.GONE
        }
        else {
            // Use Google Places API for international cities
            cityHelper?.searchGoogleCities(query, currentCountryCode) { cities ->
                citySuggestionsAdapter?.updateCities(cities)
                citySuggestionsRecyclerView?.visibility = if (cities.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Changing country empties the city, marks it invalid and clears its error, because a city
     * picked for the previous country no longer applies.
     */
    internal fun onCountryChanged(countryCode: String) {
        currentCountryCode = countryCode
        selectedCity = null

        // Reset the city field
        val cityField = fieldsData.firstOrNull { it.name == "city" }
        cityField?.let { field ->
            field.value = ""
            field.isValid = false
            val textInputLayout = binding.llFieldsHolder.findViewWithTag<View>(field.name) as? TextInputLayout
            textInputLayout?.editText?.setText("")
            textInputLayout?.error = null
            textInputLayout?.isErrorEnabled = false
        }
        citySuggestionsRecyclerView?.visibility = View.GONE
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun getViewType(data: Field, root: LinearLayout): View {
        val isCustomField = pepFieldsList.any { it.name == data.name }
        return when (data.control.type) {
            "text" -> {
                // The prefix layout is used only when prefixes exist. Its tag goes on the inner
                // layoutMobileNumber, which is why findViewWithTag returns a TextInputLayout for
                // this field.
                if (data.name == "mobileNumber" && !data.mobilePrefixes.isNullOrEmpty()) {
                    val vi = LayoutInflater.from(root.context).inflate(
                        R.layout.item_spinner_prefix_edittext,
                        root,
                        false
                    )
                    bindEditTextWithPrefixSpinner(vi, data)
                    vi.findViewById<TextInputLayout>(R.id.layoutMobileNumber).tag = data.name
                    finishView(vi, data)
                } else {
                    when (data.control.name) {
                        "select" -> {
                            if (isCustomField) {
                                // Use custom layout for PEP fields
                                val vi = LayoutInflater.from(root.context).inflate(
                                    R.layout.custom_text_input_layout,
                                    root,
                                    false
                                )
                                bindCustomSpinner(vi, data)
                                vi.tag = data.name
                                finishView(vi, data)
                            } else {
                                val vi = LayoutInflater.from(root.context).inflate(
                                    R.layout.custom_edittext,
                                    root,
                                    false
                                )
                                bindSpinner(vi, data)
                                vi.tag = data.name
                                finishView(vi, data)
                            }
                        }
                        "multiselect" -> {
                            val vi = LayoutInflater.from(root.context).inflate(
                                R.layout.custom_multiselect_layout,
                                root,
                                false
                            )
                            bindMultiSelectView(vi, data)
                            vi.tag = data.name
                            finishView(vi, data)
                        }
                        else -> {
                            val vi = LayoutInflater.from(root.context).inflate(
                                R.layout.custom_edittext,
                                root,
                                false
                            )
                            bindEditText(vi, data, TYPE_EDITTEXT)
                            vi.tag = data.name
                            finishView(vi, data)
                        }
                    }
                }
            }
            "checkbox" -> {
                val vi = LayoutInflater.from(root.context).inflate(
                    R.layout.custom_check_box_with_button,
                    root,
                    false
                )
                vi.visibility = if (data.visible) View.VISIBLE else View.GONE
                bindCheckBox(vi, data)
                vi.findViewById<TextView>(R.id.tv_check_box_context).tag = data.name
                finishView(vi, data)
            }
            "dateRange", "date", "email", "password" -> {
                val itemType = data.control.type
                if (isCustomField && itemType == "dateRange") {
                    val vi = LayoutInflater.from(root.context).inflate(
                        R.layout.custom_text_input_layout,
                        root,
                        false
                    )
                    bindCustomDateRange(vi, data)
                    vi.tag = data.name
                    finishView(vi, data)
                } else {
                    val vi = LayoutInflater.from(root.context).inflate(
                        R.layout.custom_edittext,
                        root,
                        false
                    )
                    bindEditText(vi, data, getItemViewType(itemType))
                    vi.tag = data.name
                    finishView(vi, data)
                }
            }
            else -> {
                val vi = LayoutInflater.from(root.context).inflate(R.layout.custom_edittext, root, false)
                // 1 matches none of the TYPE_ constants, so bindEditText takes its else branch and
                // the row gets plain text input.
                bindEditText(vi, data, 1)
                vi.tag = data.name
                finishView(vi, data)
            }
        }
    }

    /**
     * Hidden fields still get a row, set to GONE; togglePoliticallyExposedFields can show it
     * later.
     */
    private fun finishView(view: View, data: Field): View {
        view.visibility = if (data.visible) View.VISIBLE else View.GONE
        return view
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindMultiSelectView(itemView: View, field: Field) {
        val tvTitle = itemView.findViewById<TextView>(R.id.tvMultiSelectTitle)
        val llCheckboxContainer = itemView.findViewById<LinearLayout>(R.id.llCheckboxContainer)

        tvTitle.text = field.label

        llCheckboxContainer.removeAllViews()
        // Parse currently selected values
        val selectedValues = parseSelectedMultiSelectValues(field.value)
        // Create checkboxes for each option
        field.sourceUrlSpinner.forEach { option ->
            val checkBox = CheckBox(itemView.context).apply {
                text = option.name
                isChecked = selectedValues.contains(option.value)
                textSize = 16f
                setPadding(0, 24, 24, 24)
                setTextColor(ContextCompat.getColor(itemView.context, app.android.seven.base.R.color.primaryTextColor))
                buttonTintList = ContextCompat.getColorStateList(itemView.context, app.android.seven.base.R.color.colorAccent)

                setOnCheckedChangeListener { _, isChecked ->
                    updateMultiSelectValue(field, option.value, isChecked)
                    validateMultiSelectView(itemView, field)
                }
            }
            llCheckboxContainer.addView(checkBox)
        }
    }

    /**
     * The value is kept as a comma-joined set. Starting from "a,b", unchecking a gives "b" and
     * then checking c gives "b,c". Duplicates cannot occur, and the order is the order the values
     * were added.
     */
    private fun updateMultiSelectValue(field: Field, optionValue: String, isSelected: Boolean) {
        val currentValues = parseSelectedMultiSelectValues(field.value).toMutableSet()

        if (isSelected) {
            currentValues.add(optionValue)
        } else {
            currentValues.remove(optionValue)
        }

        // Convert back to comma-separated string
        field.value = when {
            currentValues.isEmpty() -> ""
            currentValues.size == 1 -> currentValues.first()
            else -> currentValues.joinToString(",")
        }
    }

    /**
     * An optional multiselect is always valid. The error text appears only when the field is
     * required and nothing is selected.
     */
    private fun validateMultiSelectView(itemView: View, field: Field) {
        val selectedValues = parseSelectedMultiSelectValues(field.value)
        field.isValid = selectedValues.isNotEmpty() || !field.validation.required

        val tvError = itemView.findViewById<TextView>(R.id.tvMultiSelectError)
        if (field.validation.required && selectedValues.isEmpty()) {
            val errorMessage = field.error?.takeIf { it.isNotEmpty() }
                ?: itemView.context.getString(app.android.seven.base.R.string.general_required_field)
            tvError.text = errorMessage
            tvError.visibility = View.VISIBLE
        } else {
            tvError.visibility = View.GONE
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindCustomSpinner(itemView: View, field: Field) {
        val tvTitle = itemView.findViewById<TextView>(R.id.tvCustomFieldTitle)
        val tilCustomField = itemView.findViewById<TextInputLayout>(R.id.tilCustomField)
        val etCustomField = itemView.findViewById<TextInputEditText>(R.id.etCustomField)

        tilCustomField.endIconMode = TextInputLayout.END_ICON_CUSTOM
        tilCustomField.setEndIconDrawable(app.android.seven.base.R.drawable.ic_arrow_down)
        tilCustomField.setEndIconTintList(ContextCompat.getColorStateList(itemView.context, app.android.seven.base.R.color.secondaryTextColor))

        tvTitle.text = field.label
        tilCustomField.hint = field.placeholder

        etCustomField.clearFocus()
        // The initial name is set before the watcher below is attached, so loading it does not
        // touch field.value.
        etCustomField.setText(field.selectedSpinner.name)

        if (field.validation.required) {
            etCustomField.afterTextChanged {
                // Reads the option at spinnerPosition, so spinnerPosition must already point at
                // the chosen option when the text changes, and it must be a valid index.
                field.value = field.sourceUrlSpinner[field.spinnerPosition].value
                field.isValid = true
                tilCustomField.error = null
                tilCustomField.isErrorEnabled = false
            }
        }

        etCustomField.setOnTouchListener { _, event ->
            if (event != null) {
                when (event.action) {
                    MotionEvent.ACTION_UP -> showSearchableDialog(field, tilCustomField)
                }
            }
            true
        }

        etCustomField.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                showSearchableDialog(field, tilCustomField)
            } else {
                etCustomField.validateAfterInput(tilCustomField, field.validation.minLength, field.validation.maxLength, field.validation.pattern ?: "", field.error ?: "", field.required)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindCustomDateRange(itemView: View, field: Field) {
        val tvTitle = itemView.findViewById<TextView>(R.id.tvCustomFieldTitle)
        val tilCustomField = itemView.findViewById<TextInputLayout>(R.id.tilCustomField)
        val etCustomField = itemView.findViewById<TextInputEditText>(R.id.etCustomField)

        tilCustomField.endIconMode = TextInputLayout.END_ICON_CUSTOM
        tilCustomField.setEndIconDrawable(app.android.seven.base.R.drawable.ic_calendar)
        tilCustomField.setEndIconTintList(ContextCompat.getColorStateList(itemView.context, app.android.seven.base.R.color.secondaryTextColor))

        // Fixes the layout's height in pixels.
        tilCustomField.updateLayoutParams { height = 164 }

        tvTitle.text = field.label
        tilCustomField.hint = field.placeholder

        etCustomField.clearFocus()
        etCustomField.inputType = InputType.TYPE_NULL
        etCustomField.isFocusable = false
        etCustomField.isFocusableInTouchMode = false
        etCustomField.isClickable = true

        etCustomField.setOnClickListener { view ->
            showDateRangePicker(view, field)
        }

        if (field.validation.required) {
            etCustomField.afterTextChanged { text ->
                field.value = text
                field.isValid = field.value.isNotEmpty()
                tilCustomField.isErrorEnabled = !field.isValid
                if (!field.isValid) {
                    val error = field.error ?: getString(app.android.seven.base.R.string.general_required_field)
                    tilCustomField.error = error
                }
                else {
                    tilCustomField.error = null
                }
            }
        }

        // The stored value is written after the watcher is attached, so the field shows it when
        // the form is rebuilt.
        etCustomField.setText(field.value)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindCheckBox(itemView: View, field: Field) {
        val checkBox: CheckBox = itemView.findViewById(R.id.check_box)
        val link: TextView = itemView.findViewById(R.id.link)
        val tvContext: TextView = itemView.findViewById(R.id.tv_check_box_context)
        val linkRequired = listOf("acceptTerms", "isPoliticallyExposedPerson")

        when (field.name) {
            "acceptTerms" -> field.error = itemView.context.resources.getString(app.android.seven.base.R.string.general_reqired_terms_and_conditions_error)
            "isPoliticallyExposedPerson" -> field.error = itemView.context.resources.getString(app.android.seven.base.R.string.general_reqired_politically_exposed_error)
        }

        tvContext.text = field.label
        checkBox.setButtonDrawable(app.android.seven.base.R.drawable.checkbox_background)
        checkBox.isChecked = field.isChecked

        // Only a value that reads as "true" (case ignored) shows the PEP rows. Because this sets
        // Field.visible, rows inflated after this one still get the right visibility from
        // finishView.
        if (field.name == "isPoliticallyExposedPerson") {
            togglePoliticallyExposedFields(isVisible = field.value.toBoolean(), scrollToBottom = false)
        }

        if (linkRequired.contains(field.name)) {
            link.show()
            link.setOnClickListener {
                when (field.name) {
                    "acceptTerms" -> {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                "https://terms.example/company/terms".toUri()
                            )
                        )
                    }

                    "isPoliticallyExposedPerson" -> {
                        val intent = Intent(this, ArticleDetailsActivity::class.java)
                        intent.putExtra("ARTICLE_TYPE", "politicallyExposed")
                        startActivity(intent)
                    }
                }
            }
        }
        else {
            link.remove()
        }

        checkBox.setOnCheckedChangeListener { _, isChecked ->
            clearAllFocus()
            field.isChecked = isChecked
            // With invertCheckboxValue set, a checked box stores "false". For a required field
            // that makes isValid false here.
            val checkedValue = if (field.invertCheckboxValue) !isChecked else isChecked
            field.value = checkedValue.toString()
            field.isValid = !field.validation.required || checkedValue

            if (field.name == "isPoliticallyExposedPerson") {
                togglePoliticallyExposedFields(isVisible = checkedValue)
            }
        }
    }

    /**
     * Splits on commas, trims, and drops blanks. " a, ,b" gives {a, b}; null or "" gives an empty
     * set.
     */
    private fun parseSelectedMultiSelectValues(value: String?): Set<String> {
        return value?.takeIf { it.isNotEmpty() }
            ?.split(",")
            ?.map { it.trim() }
            ?.filter { it.isNotEmpty() }
            ?.toSet()
            ?: emptySet()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindEditText(itemView: View, field: Field, type: Int) {
        val view: TextInputLayout = itemView as TextInputLayout
        view.hint = field.placeholder
        view.editText?.clearFocus()

        // A null value is turned into an empty string and any error is cleared, so the watcher and
        // validators below work on a string.
        if (field.value == null) {
            field.value = ""
            field.error = ""
            view.isErrorEnabled = false
        }
        if (field.validation.pattern == null) field.validation.pattern = ""

        when (type) {
            TYPE_EDITTEXT_EMAIL -> {
                view.editText?.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                field.validation.pattern = Patterns.EMAIL_ADDRESS.pattern()
                field.error = view.context.resources.getString(app.android.seven.base.R.string.general_reqired_a_valid_email_pattern)
            }
            TYPE_EDITTEXT_DATE -> setupDateField(view, field) { showDatePicker(it) }
            TYPE_EDITTEXT_PASSWORD -> {
                view.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
                view.setEndIconTintList(
                    ContextCompat.getColorStateList(
                        view.context,
                        app.android.seven.base.R.color.secondaryTextColor
                    )
                )
                if (field.name == "plainPassword") {
                    view.helperText = view.context.resources.getString(app.android.seven.base.R.string.password_validation)
                    field.error = view.context.resources.getString(app.android.seven.base.R.string.password_validation)
                } else {
                    if (field.name == "repeatPassword") field.error = view.context.resources.getString(app.android.seven.base.R.string.general_field_must_match_password_field)
                }
                view.editText?.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            TYPE_EDITTEXT_DATE_RANGE -> setupDateField(view, field) { showDateRangePicker(it, field) }
            else ->
                view.editText?.inputType =
                    if (field.name == "mobileNumber") InputType.TYPE_CLASS_PHONE
                    else InputType.TYPE_CLASS_TEXT
        }
        if (field.validation.required) {
            if (field.name != "city" || "".isEmpty()) {
                // Only required fields validate on focus loss. Optional text fields are not
                // checked here, and validateFields skips them.
                view.editText?.setOnFocusChangeListener { _, hasFocus ->
                    if (!hasFocus) {
                        val error: String? = if (field.name == "nickname" && "flavorone".startsWith("flavortwo")) {
                            if (itemView.editText?.text.isNullOrEmpty()) getString(app.android.seven.base.R.string.general_required_field)
                            else getString(
                                app.android.seven.base.R.string.general_bb_registration_custom_nickname_error_message,
                                field.validation.minLength.toString(),
                                field.validation.maxLength.toString()
                            )
                        } else {
                            null
                        }
                        itemView.editText?.validateAfterInput(
                            itemView, field.validation.minLength, field.validation.maxLength,
                            field.validation.pattern ?: "",
                            field.error ?: "",
                            field.required,
                            (field.name == "nickname"),
                            error
                        )
                        // Validity mirrors whether validateAfterInput left the layout's error
                        // enabled.
                        field.isValid = !itemView.isErrorEnabled
                    }
                }
            }
            // On IME next, focus moves to the next view below. Returning false lets the default
            // editor action still run.
            itemView.editText?.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    try {
                        val nextView: View? = v.focusSearch(View.FOCUS_DOWN)
                        nextView?.requestFocus(View.FOCUS_FORWARD)
                    } catch (e: Exception) {
                    }
                }
                false
            }
        }
        // The watcher is added before setText, so the restored text flows back into field.value,
        // and later typing keeps it current.
        itemView.editText?.afterTextChanged { text -> field.value = text }
        itemView.editText?.setText(field.value)
    }

    /**
     * field.value holds prefix plus number, while the text box shows only the number. For example,
     * prefix "+44" and value "+447700" show "7700".
     */
    private fun bindEditTextWithPrefixSpinner(itemView: View, field: Field) {
        val spinner: AppCompatSpinner = itemView.findViewById(R.id.spinner)
        val customInputLayout: TextInputLayout =
            itemView.findViewById(R.id.layoutMobileNumber)
        val editText: TextInputEditText = itemView.findViewById(R.id.editTextMobileNumber)

        val adapter = ArrayAdapter(
            this,
            R.layout.dropdown_item_registration_spinner,
            field.mobilePrefixes!!.map { it.displayValue })

        var selectedPrefix = field.mobilePrefixes!![field.spinnerPosition].value
        var existingMobileNumberWithoutPrefix = field.value.removePrefix(selectedPrefix)

        if (field.value == null) {
            field.value = ""
            field.error = ""
            customInputLayout.isErrorEnabled = false
        }

        customInputLayout.hint = field.placeholder
        customInputLayout.isErrorEnabled = !field.error.isNullOrEmpty()
        customInputLayout.error = field.error
        editText.setText(existingMobileNumberWithoutPrefix)
        editText.clearFocus()

        // With a single prefix there is nothing to choose, so the spinner is disabled and its
        // background removed.
        if (field.mobilePrefixes!!.size == 1) {
            spinner.isEnabled = false
            spinner.isClickable = false
            spinner.background = null
        }

        spinner.apply {
            this.adapter = adapter
            setSelection(field.spinnerPosition)
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                // A new prefix is joined to the number saved at the last focus loss, not to the
                // text currently in the box.
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    field.spinnerPosition = position
                    selectedPrefix = field.mobilePrefixes!![position].value
                    field.value = selectedPrefix + existingMobileNumberWithoutPrefix
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }

        // Set up required field validation if needed
        if (field.validation.required) {
            // On focus loss the typed number is saved and field.value is rebuilt, then the length
            // is checked against the selected prefix's limits.
            editText.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // Get the current text and update the field
                    val currentMobileNumber = editText.text.toString()
                    existingMobileNumberWithoutPrefix = currentMobileNumber
                    field.value = selectedPrefix + currentMobileNumber
                    // Validate the mobile number length with error shown only on focus lost
                    validateMobileNumberLength(customInputLayout, field)
                }
            }

            editText.setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    try {
                        val nextView: View? = v.focusSearch(View.FOCUS_DOWN)
                        nextView?.requestFocus(View.FOCUS_FORWARD)
                    } catch (e: Exception) {
                    }
                }
                false
            }
        }
    }

    /**
     * Uses the min and max length of the selected prefix. With min 8 and max 9, 7 digits gives the
     * minimum-length message followed by " 8", 10 digits gives the maximum message, and 0 digits
     * gives the required text. The message is also stored in field.error, which getErrorMessage
     * may fall back on later.
     */
    private fun validateMobileNumberLength(textInputLayout: TextInputLayout, field: Field) {
        val minLength = field.mobilePrefixes!![field.spinnerPosition].minLength
        val maxLength = field.mobilePrefixes!![field.spinnerPosition].maxLength
        val currentLength = textInputLayout.editText?.text?.length ?: 0

        val error = when {
            currentLength == 0 -> {
                field.isValid = false
                getString(app.android.seven.base.R.string.general_required_field)
            }
            currentLength < minLength -> {
                field.isValid = false
                getString(app.android.seven.base.R.string.general_minimum_length_is) + " " + minLength
            }
            currentLength > maxLength -> {
                field.isValid = false
                getString(app.android.seven.base.R.string.general_maximum_length_is) + " " + maxLength
            }
            else -> {
                field.isValid = true
                ""
            }
        }
        field.error = error

        if (error.isNotEmpty()) {
            textInputLayout.isErrorEnabled = true
            textInputLayout.error = error
        } else {
            textInputLayout.isErrorEnabled = false
            textInputLayout.error = ""
        }
    }

    private fun showDatePicker(v: View?) {
        val picker = Calendar.getInstance()
        // The value passed to datePicker is the current time moved back 18 years.
        picker.add(Calendar.YEAR, -18)
        v?.hideKeyboard()
        v?.datePicker(picker.timeInMillis)?.show(supportFragmentManager, "registrationCalendar")
    }

    private fun showDateRangePicker(v: View, field: Field) {
        val editText = v as? TextInputEditText ?: return

        // The stored range seeds the picker only when this field already has a value; otherwise
        // start and end are both the current time.
        val selectedDates = if (field.value.isNotEmpty()) {
            Pair(dateRangeStart, dateRangeEnd)
        } else {
            Pair(System.currentTimeMillis(), System.currentTimeMillis())
        }
        v.hideKeyboard()

        // On a pick, the range is stored for the next time the picker opens, written to the text
        // and the field, and the field is marked valid with its error cleared.
        v.dateRangePicker(selectedDates) { selection ->
            dateRangeStart = selection.first
            dateRangeEnd = selection.second

            val rangeText = formatDateRange(selection.first, selection.second)
            editText.setText(rangeText)
            field.value = rangeText
            field.isValid = true
            editText.clearFocus()

            val textInputLayout = editText.parent.parent as? TextInputLayout
            textInputLayout?.apply {
                isErrorEnabled = false
                error = null
            }
        }.show(supportFragmentManager, "registrationDateRange")
    }

    /**
     * Equal start and end times produce one date; different times produce both dates joined by
     * "-".
     */
    private fun formatDateRange(startDate: Long, endDate: Long): String {
        val dateFormat = "yyyy-MM-dd"

        return if (startDate == endDate) {
            // Single date
            startDate.formatMillisToFormat(dateFormat)
        } else {
            // Date range
            "${startDate.formatMillisToFormat(dateFormat)}-${endDate.formatMillisToFormat(dateFormat)}"
        }
    }

    /**
     * Makes the field picker-only, since it cannot take focus and a click calls onClickAction. For
     * required fields, each text change stores the value, sets validity from whether it is empty,
     * and toggles the error flag without setting any error text.
     */
    private fun setupDateField(
        itemView: TextInputLayout,
        field: Field,
        onClickAction: (View) -> Unit
    ) {

        itemView.editText?.apply {
            inputType = InputType.TYPE_NULL
            isFocusable = false
            isFocusableInTouchMode = false
            isClickable = true
            setOnClickListener { onClickAction(it) }
        }

        if (field.validation.required) {
            itemView.editText?.afterTextChanged { text ->
                field.value = text
                // Required date fields also recheck validity whenever the text changes.
                field.isValid = field.value != ""
                itemView.isErrorEnabled = !field.isValid
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindSpinner(itemView: View, field: Field) {
        val view: TextInputLayout = itemView as TextInputLayout
        view.editText?.clearFocus()
        view.hint = field.placeholder

        if (field.validation.required) {
            view.editText?.afterTextChanged {
                if (field.spinnerPosition >= 0 && field.spinnerPosition < field.sourceUrlSpinner.size) {
                    field.value = field.sourceUrlSpinner[field.spinnerPosition].value
                    field.isValid = true
                    (itemView as TextInputLayout).error = null
                    (itemView as TextInputLayout).isErrorEnabled = false
                } else {
                    field.value = ""
                    field.isValid = false
                }
            }
        }

        view.editText?.setText(field.selectedSpinner.name)
        // Returning true consumes the touch; a release opens the search dialog in place of typing.
        view.editText?.setOnTouchListener { _, event ->
            if (event != null) {
                when (event.action) {
                    MotionEvent.ACTION_UP -> showSearchableDialog(field, view)
                }
            }
            true
        }
        view.editText?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                showSearchableDialog(field, view)
            } else {
                view.editText!!.validateAfterInput(
                    itemView,
                    field.validation.minLength, field.validation.maxLength, field.validation.pattern ?: "",
                    field.error ?: "", field.required
                )
            }
        }
    }

    /**
     * Unwraps nested ContextWrappers until it reaches an Activity, or returns null if none is
     * found.
     */
    private fun Context.scanForActivity(): Activity? {
        return when (this) {
            is Activity -> this
            is ContextWrapper -> baseContext.scanForActivity()
            else -> null
        }
    }

    private fun showSearchableDialog(field: Field, itemView: TextInputLayout) {
        // The title takes the label with its first letter lowercased. The positive button shows
        // the current selection, and the options are passed by name only.
        val title =
            itemView.context.resources.getString(
                app.android.seven.base.R.string.general_select_item,
                field.label.replaceFirstChar { it.lowercase(Locale.getDefault()) })
        val positiveButton = field.selectedSpinner.name

        SearchDialog.newInstance(
            title,
            positiveButton, 0, field.sourceUrlSpinner.map { it.name }.toTypedArray(), null
        ).apply {
            setListener(SearchableDialogCallback(field, itemView, this@RegistrationActivity))
            // The view's context must lead to a FragmentActivity, or the cast throws.
            val context = itemView.context.scanForActivity() as FragmentActivity
            val supportFragmentManager = context.supportFragmentManager
            if (!isVisible) show(
                supportFragmentManager,
                "search"
            )
        }
    }

    /**
     * Any type not listed maps to −1, which bindEditText treats as plain text.
     */
    private fun getItemViewType(type: String) = when (type) {
        "dateRange"     -> TYPE_EDITTEXT_DATE_RANGE
        "date"          -> TYPE_EDITTEXT_DATE
        "email"         -> TYPE_EDITTEXT_EMAIL
        "password"      -> TYPE_EDITTEXT_PASSWORD
        "checkbox"      -> TYPE_CHECKBOX
        else            -> -1
    }

    private fun showCompanyInfoView() {
        // Makes the company info card visible and fills it with Compose content that receives this
        // activity.
        binding.cvCompanyInfo.apply {
            visibility = View.VISIBLE
            setContent {
                SportsbookTheme {
                    CompanyInfoContent(this@RegistrationActivity)
                }
            }
        }
    }

    internal fun openCompanySelectionActivity() {
        // The extra tells the company selection screen which page opened it.
        startActivity(
            Intent(this, CompanySelectionActivity::class.java)
                .putExtra("destination_page", "Register")
        )
    }

    /**
     * Shows or hides every PEP field found in fieldsData. Hiding marks the field valid and clears
     * its error in whatever layout the row uses. Showing marks a required field valid only if it
     * has a value, so a required empty one becomes invalid again. Field names from pepFieldsList
     * that are missing from fieldsData are skipped.
     */
    private fun togglePoliticallyExposedFields(isVisible: Boolean, scrollToBottom: Boolean = true) {
        pepFieldsList.forEach { pepField ->
            val field = fieldsData.firstOrNull { it.name == pepField.name }
            field?.let {
                it.visible = isVisible
                if (!isVisible) {
                    it.isValid = true
                    it.visible = false
                    binding.llFieldsHolder.findViewWithTag<View>(pepField.name)?.let { view ->
                        when (view) {
                            is TextInputLayout -> {
                                view.isErrorEnabled = false
                                view.error = null
                            }
                            else -> {
                                view.findViewById<TextInputLayout>(R.id.tilCustomField)?.let { customField ->
                                    customField.isErrorEnabled = false
                                    customField.error = null
                                }
                                view.findViewById<TextView>(R.id.tvMultiSelectError)?.visibility = View.GONE
                            }
                        }
                    }
                } else {
                    it.isValid = !it.validation.required || it.value.isNotEmpty()
                    it.visible = true
                }
                binding.llFieldsHolder.findViewWithTag<View>(pepField.name)?.visibility =
                    if (isVisible) View.VISIBLE else View.GONE
            }
        }

        // The scroll is delayed by 150 ms, so it uses llFieldsHolder's bottom after the newly
        // shown rows are laid out.
        if (isVisible && scrollToBottom) {
            binding.fieldHolderScrollView.postDelayed({
                binding.fieldHolderScrollView.smoothScrollTo(0, binding.llFieldsHolder.bottom)
            }, 150)
        }
    }

    /**
     * getItemViewType returns these codes and bindEditText switches on them. Type 1 and −1 fall
     * outside them and get plain text input.
     */
    companion object {
        private const val TYPE_EDITTEXT = 0
        private const val TYPE_EDITTEXT_EMAIL = 2
        private const val TYPE_EDITTEXT_DATE = 3
        private const val TYPE_EDITTEXT_PASSWORD = 4
        private const val TYPE_CHECKBOX = 5
        private const val TYPE_EDITTEXT_DATE_RANGE = 6
    }
}
