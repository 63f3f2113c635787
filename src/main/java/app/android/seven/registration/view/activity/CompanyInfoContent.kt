/*
 * Builds the registration screen's company card, taking the name, fee text and tax table from
 * either the primary or the secondary company resources according to activity.isPrimaryCompany.
 * The card is editable, and a company change is handed back to the activity.
 */
package app.android.seven.registration.view.activity

import androidx.compose.runtime.Composable

import app.android.seven.base.R
import app.android.seven.base.ui.component.screen.CompanyCard

@Composable
internal fun CompanyInfoContent(activity: RegistrationActivity)
{
    val companyName = activity.getString(if (activity.isPrimaryCompany) R.string.primary_company_name else R.string.secondary_company_name)
    val currency    = activity.getString(if (activity.isPrimaryCompany) R.string.primary_company_fee  else R.string.secondary_company_fee)
    val taxArraySpinner = if (activity.isPrimaryCompany)
    {
        val range   = activity.resources.getStringArray(R.array.primary_company_tax_range)
        val tax     = activity.resources.getStringArray(R.array.primary_company_tax_percentage)
        // zip pairs each tax range with the percentage at the same index; if the two arrays differ
        // in length, the extra entries are dropped.
        range.zip(tax)
    }
    else
    {
        val range   = activity.resources.getStringArray(R.array.secondary_company_tax_range)
        val tax     = activity.resources.getStringArray(R.array.secondary_company_tax_percentage)
        range.zip(tax)
    }
    CompanyCard(
        companyName,
        currency,
        taxArraySpinner,
        activity.isPrimaryCompany,
        isEditable = true,
        showTitle = false,
        showProgress = true,
        onCompanyChange = { activity.openCompanySelectionActivity() }
    )
}
