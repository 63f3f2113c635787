/*
 * Lists the user's saved cards and offers a button to add a new one. The adapter gets two
 * callbacks: tapping a card sends its token to the presenter to deposit with it, and the delete
 * action opens a confirmation dialog. Each onResume asks the presenter for the cards, which come
 * back through setNewCardListData. Deleting shows the progress bar before calling the presenter;
 * hiding it again depends on the presenter calling showHideLoader.
 */
package app.android.seven.bank.view.fragments

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.android.seven.bank.R
import app.android.seven.bank.databinding.FragmentTelnozaCesCardListViewBinding
import app.android.seven.bank.presenter.DepositTelnozaCseSavedCardListPresenter
import app.android.seven.bank.response.TelnozaCseCardItem
import app.android.seven.bank.view.DepositTelnozaCseSavedCardListView
import app.android.seven.bank.view.adapter.TelnozaCseCardAdapter
import app.android.seven.base.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DepositTelnozaCseSavedCardListFragment :
    Hilt_DepositTelnozaCseSavedCardListFragment<DepositTelnozaCseSavedCardListView, DepositTelnozaCseSavedCardListPresenter>(R.layout.fragment_telnoza_ces_card_list_view),
    DepositTelnozaCseSavedCardListView {

    private val binding by viewBinding(FragmentTelnozaCesCardListViewBinding::bind)

    /**
     * The adapter is built with the fragment, before any view exists, and its callbacks are
     * references to this fragment's methods.
     */
    private var cardListAdapter = TelnozaCseCardAdapter(::openSavedCardDeposit, ::openCardDeleteDialog)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.attachView(this)

        binding.apply {
            savedCardList.apply {
                // Vertical list with a divider drawn between rows.
                layoutManager = LinearLayoutManager(this.context)
                adapter = cardListAdapter

                addItemDecoration(
                    DividerItemDecoration(
                        this.context,
                        DividerItemDecoration.VERTICAL
                    )
                )
            }

            newCardButton.setOnClickListener { presenter.goToNewCard() }
        }
    }

    override fun setNewCardListData(newCardList: List<TelnozaCseCardItem>) {
        // Hands the presenter's latest card list to the adapter.
        cardListAdapter.submitList(newCardList)
    }

    fun openSavedCardDeposit(cardToken: String) {
        presenter.goToSavedCard(cardToken)
    }

    /**
     * The last four digits only fill the message text; the presenter receives just the token.
     */
    fun openCardDeleteDialog(cardToken: String, lastFourDigits: String) {
        AlertDialog.Builder(
            requireContext(),
            app.android.seven.base.R.style.MyDialogTheme
        ).apply {
            setTitle(
                requireContext().resources.getString(app.android.seven.base.R.string.remove_card)
            )
            // The remove_card_message format string takes the last four digits as its argument.
            setMessage(
                String.format(
                    requireContext().resources.getString(app.android.seven.base.R.string
                        .remove_card_message
                    ),
                    lastFourDigits
                )
            )

            setPositiveButton(app.android.seven.base.R.string.general_yes) { di, _ ->
                showHideLoader(true)
                presenter.deleteSavedCard(cardToken)

                di.dismiss()
            }

            setNegativeButton(app.android.seven.base.R.string.general_no) { di, _ ->
                di.dismiss()
            }

            create().show()
        }
    }

    override fun onResume() {
        super.onResume()

        // Reloading on every resume refreshes the list after returning from other screens, such as
        // after adding a card.
        presenter.getUserSavedCards()
    }

    override fun showHideLoader(showIt: Boolean) {
        binding.horizontalProgressBar.visibility = if (showIt) View.VISIBLE else View.GONE
    }
}
