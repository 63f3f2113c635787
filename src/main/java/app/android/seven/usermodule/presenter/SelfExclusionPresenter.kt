/*
 * Declares the presenter contract for the self-exclusion screen: loading its web content, and
 * submitting an exclusion with a closure flag, dateTo, password, reason and products keyed by Int.
 */
package app.android.seven.usermodule.presenter

import app.android.seven.base.mvp.BasePresenter
import app.android.seven.usermodule.response.SelfExcludedItemProduct
import app.android.seven.usermodule.view.SelfExclusionView

interface SelfExclusionPresenter : BasePresenter<SelfExclusionView> {
    fun getWebContent()
    /**
     * products maps an Int key to a product.
     */
    fun excludeProduct(
        isPermanentlyClosed: Boolean,
        dateTo: Int,
        password: String,
        exclusionReason: String,
        products: Map<Int, SelfExcludedItemProduct>
    )
}
