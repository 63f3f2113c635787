/*
 * Builds the bank screen's pager tabs from two flags. The title list is filled once in init, and
 * its size is the page count. getItem then maps each position to a fragment in the same order. The
 * transfer tab goes before Transactions, and the Accounts tab comes last when it is shown.
 */
package app.android.seven.bank.view.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.android.seven.bank.view.fragments.AccountsFragment
import app.android.seven.bank.view.fragments.DepositFragment
import app.android.seven.bank.view.fragments.TransactionsFragment
import app.android.seven.bank.view.fragments.WithdrawalFragment
import app.android.seven.bank.view.fragments.WithdrawalPlayerTransferFragment
import app.android.seven.base.R

class BankPageAdapter(
    fm: FragmentManager,
    context: Context,
    private val showAccounts: Boolean,
    private val showPlayerTransfer: Boolean = false
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Titles are added in the same order that getItem uses, so title and fragment line up at each
     * position.
     */
    private val tabs: MutableList<String> = mutableListOf()
    init {
        tabs.add(context.getString(R.string.general_deposit))
        tabs.add(context.getString(R.string.general_withdrawal))
        if (showPlayerTransfer) {
            tabs.add(context.getString(R.string.general_transfer))
        }
        tabs.add(context.getString(R.string.general_transactions))
        if (showAccounts) {
            tabs.add(context.getString(R.string.general_accounts))
        }
    }

    /**
     * The page count comes from tabs, so positions past the last tab are never asked for. For
     * example, with transfer shown and accounts hidden there are 4 tabs, so position 4 is never
     * reached. The else branches only return a DepositFragment for out-of-range positions.
     */
    override fun getItem(position: Int): Fragment {
        if (showPlayerTransfer) {
            // Tab order including the transfer between players tab
            return when (position) {
                0 -> DepositFragment()
                1 -> WithdrawalFragment()
                2 -> WithdrawalPlayerTransferFragment()
                3 -> TransactionsFragment()
                4 -> AccountsFragment()
                else -> DepositFragment()
            }
        } else {
            return when (position) {
                0 -> DepositFragment()
                1 -> WithdrawalFragment()
                2 -> TransactionsFragment()
                3 -> AccountsFragment()
                else -> DepositFragment()
            }
        }
    }

    override fun getCount(): Int {
        return tabs.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return tabs[position]
    }
}
