/*
 * Applies the item picked in a search dialog to a spinner-backed form field. A match is stored
 * with its index, marks the field valid, fills the input's text and clears focus.
 */
package app.android.seven.registration.view.activity

import com.google.android.material.textfield.TextInputLayout

import app.android.seven.base.util.dialog.SearchDialog
import app.android.seven.registration.response.Field

class SearchableDialogCallback(private val field: Field, private val itemView: TextInputLayout,
                               private val activity: RegistrationActivity) : SearchDialog.Companion.SearchDialogCallBack
{
    override fun onFilterItemSelected(selected: String)
    {
        // Matching is by display name, so the first entry with that name wins; an unmatched name
        // leaves the field untouched.
        val sourceUrl = field.sourceUrlSpinner.firstOrNull { it.name == selected }
        sourceUrl?.let { spinner ->
            field.selectedSpinner = spinner
            field.spinnerPosition = field.sourceUrlSpinner.indexOf(spinner)
            field.isValid = true
            itemView.editText?.setText(spinner.name)
            itemView.clearFocus()

            // A country selection is reported to the activity so dependent fields can update.
            if (field.name == "country") {
                activity.onCountryChanged(spinner.value)
            }
        }
    }
}
