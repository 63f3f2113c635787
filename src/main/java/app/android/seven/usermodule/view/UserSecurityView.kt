/*
 * Callbacks that toggle the security screen's content and its change question option.
 */
package app.android.seven.usermodule.view

import app.android.seven.base.mvp.BaseView

interface UserSecurityView : BaseView {

    fun hideShowViews(visible: Boolean)

    fun showChangeSecurityQuestion(visible: Boolean)

    fun exitApplication()
}
