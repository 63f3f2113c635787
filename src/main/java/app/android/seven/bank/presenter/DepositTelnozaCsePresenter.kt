/*
 * Presenter contract for the deposit screen, adding nothing to its base.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.view.DepositTelnozaCseView
import app.android.seven.base.mvp.BasePresenter

interface DepositTelnozaCsePresenter : BasePresenter<DepositTelnozaCseView>
