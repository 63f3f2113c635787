/*
 * Supplies a two-page pager. Position 0 shows the account-details fragment and any other position
 * shows the security fragment, built with isEmailVerified. Each page takes its title from string
 * resources.
 */
package app.android.seven.usermodule.view.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import app.android.seven.base.R
import app.android.seven.usermodule.view.fragment.UserAccountFragment
import app.android.seven.usermodule.view.fragment.UserSecurityFragment

class UserPageAdapter(
    fm: FragmentManager,
    private val context: Context,
    private val isEmailVerified: Boolean
) : FragmentStatePagerAdapter(fm) {

    /**
     * Only position 0 is tested, so every other position yields a new security fragment.
     */
    override fun getItem(position: Int): Fragment {
        return if (position == 0) {
            UserAccountFragment()
        } else {
            UserSecurityFragment.newInstance(isEmailVerified)
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return if (position == 0) {
            context.resources.getString(R.string.general_my_details)
        } else {
            context.resources.getString(R.string.general_security)
        }
    }

    override fun getCount(): Int = 2
}
