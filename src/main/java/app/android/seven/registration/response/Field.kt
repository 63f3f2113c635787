/*
 * Holds one registration form field: fixed parts (name, label, control, validation) sit next to
 * var properties that can change after construction, such as value, error, spinner selection and
 * validity flags.
 */
package app.android.seven.registration.response

import app.android.seven.data.entity.Control
import app.android.seven.data.entity.MobileNumberPrefix
import app.android.seven.data.entity.Validation

/**
 * Data-class equality and hashCode cover every property, mutable ones too, so changing value also
 * changes the hash.
 */
data class Field(
    val name: String,
    val label: String,
    var placeholder: String,
    val control: Control,
    var visible: Boolean = true,
    val validation: Validation,
    var sourceUrlSpinner: ArrayList<SourceUrl>,
    var selectedSpinner: SourceUrl,
    var spinnerPosition: Int,
    var value: String,
    var error: String?,
    var isValid: Boolean = false,
    var isChecked: Boolean = false,
    var enableValidationCheck: Boolean = false,
    var mobilePrefixes: List<MobileNumberPrefix>? = null,
    var autocomplete: Boolean= false,
    var required: Boolean = true,
    var invertCheckboxValue: Boolean = false

)
