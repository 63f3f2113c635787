/*
 * Lets the user screen close itself or open password changing.
 */
package app.android.seven.usermodule.view

import app.android.seven.base.mvp.BaseView

interface UserView : BaseView {
    fun finishActivity()
    fun startChangePassword()
}
