/*
 * Callbacks for the self-exclusion screen, with one error message for each invalid input:
 * password, password mismatch, period, reason and product selection. Success carries a date
 * string. The content step delivers web text together with the selectable boot products.
 */
package app.android.seven.usermodule.view

import app.android.seven.base.mvp.BaseView
import app.android.seven.data.entity.BootProductItem

interface SelfExclusionView : BaseView {

    fun noInternetMessage()

    fun successfullyExcludedFromProducts(date: String)

    fun showPasswordErrorMessage()

    fun showWebContent(webContent: String, bootProducts: List<BootProductItem>)

    fun showPeriodErrorMessage()

    fun showHideContent(visible: Boolean)

    fun showReasonErrorMessage()

    fun showSelectedProductsErrorMessage()

    fun showError(message: String)

    fun showPasswordMismatchMessage()
}
