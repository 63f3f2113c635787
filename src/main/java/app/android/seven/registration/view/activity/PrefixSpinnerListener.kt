/*
 * Keeps a phone-number field in sync with its prefix spinner, rebuilding the value as the chosen
 * prefix plus the number held in the shared reference.
 */
package app.android.seven.registration.view.activity

import android.view.View
import android.widget.AdapterView

import app.android.seven.registration.response.Field

import kotlin.jvm.internal.Ref

class PrefixSpinnerListener(private val field: Field, private val prefix: Ref.ObjectRef<String>, private val number: Ref.ObjectRef<String>) : AdapterView.OnItemSelectedListener
{
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long)
    {
        // mobilePrefixes must be non-null and contain the selected position, otherwise the !! or
        // the index lookup throws.
        field.spinnerPosition = position ; prefix.element = field.mobilePrefixes!![field.spinnerPosition].value ; field.value = prefix.element + number.element
    }

    override fun onNothingSelected(parent: AdapterView<*>) { }
}
