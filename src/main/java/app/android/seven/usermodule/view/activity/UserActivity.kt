/*
 * Hosts the user profile screens. onCreate applies the stored language, inflates the layout, sets
 * up the toolbar and ties the bottom navigation to the user navigation graph, then attaches itself
 * to the presenter. Each onResume asks the presenter to check the login. launchSource skips
 * analytics for one labelled destination change; every later change is logged through the
 * presenter by its label. Fragments call setTitle to switch the toolbar between the profile and
 * edit-profile titles. The companion functions build the intents whose extras this activity reads.
 */
package app.android.seven.usermodule.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.enableEdgeToEdge
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import app.android.seven.base.util.hideKeyboard
import app.android.seven.base.util.remove
import app.android.seven.base.util.setAppLanguage
import app.android.seven.usermodule.R
import app.android.seven.usermodule.databinding.ActivityUserBinding
import app.android.seven.usermodule.presenter.UserPresenter
import app.android.seven.usermodule.util.TitleUserUtilListener
import app.android.seven.usermodule.view.UserView
import app.android.seven.usermodule.view.fragment.UserFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserActivity : Hilt_UserActivity<UserView, UserPresenter>(), TitleUserUtilListener, UserView {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first read must happen on one thread; here
     * that first read is setContentView in onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityUserBinding.inflate(layoutInflater) }
    /**
     * A non-null value makes the destination listener skip logging the next labelled change and
     * reset this field to null.
     */
    private var launchSource: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // "bs" is used both as the preference default and when the stored value comes back null.
        // This runs before setContentView, so inflated views pick up the language.
        setAppLanguage(
            this,
            sharedPreference.getString("language", "bs")
                ?: "bs"
        )
        setContentView(binding.root)
        setToolbar()
        launchSource = intent.getStringExtra(LAUNCH_SOURCE)
        setBottomNavigation()
        presenter.attachView(this)
    }

    override fun onResume() {
        super.onResume()
        presenter.checkLogin()
    }

    override fun onBackPressed() {
        // Setting a non-null value means a destination change fired while finishing resets the
        // field instead of being logged.
        launchSource = ""
        hideKeyboard()
        finish()
        super.onBackPressed()
    }

    private fun setToolbar() {
        setSupportActionBar(binding.tbUser.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        binding.tbUser.toolbar.title = getString(app.android.seven.base.R.string.general_profile)
        binding.tbUser.logo.remove()
    }

    private fun setBottomNavigation() {
        // The cast throws if flUserContainer does not hold a NavHostFragment.
        val mNavHostFragment =
            supportFragmentManager.findFragmentById(R.id.flUserContainer) as NavHostFragment
        mNavHostFragment.navController.setGraph(R.navigation.nav_graph_user)
        val mNavController = mNavHostFragment.navController
        with(binding.bnvUser) {
            setupWithNavController(mNavController)
            labelVisibilityMode = BottomNavigationView.LABEL_VISIBILITY_LABELED
            // The offers item is hidden but stays in the menu, so it still takes up an index for
            // getItem below.
            menu.findItem(R.id.offersFragment).apply {
                isVisible = false
            }
            // POSITION_ARG is a menu index that counts hidden items. A missing extra gives 0, the
            // first item, and openBank's 1 gives the second. An index outside the menu throws.
            selectedItemId = menu.getItem(intent.getIntExtra(POSITION_ARG, 0)).itemId
        }
        mNavController.addOnDestinationChangedListener { _, destination, _ ->
            destination.label?.let {
                // With a launch source set, one change is skipped, for example the initial
                // destination. With none, every labelled change is logged, starting with the
                // first.
                if (launchSource == null) {
                    presenter.logUserBottomNavigationBarClick(it.toString())
                } else launchSource = null
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the toolbar home arrow is handled, and it behaves like the back button. Returning
        // false leaves any other item unhandled.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return false
    }

    override fun setTitle(tabEnabled: Boolean) {
        // set fragment title
        supportActionBar?.title = if (tabEnabled)
            // true gives the profile title and false gives the edit-profile title.
            getString(app.android.seven.base.R.string.general_profile)
        else getString(app.android.seven.base.R.string.general_edit_profile)

        // pass the title state to the topmost fragment if it is the user fragment
        (supportFragmentManager.findFragmentById(R.id.flUserContainer) as? NavHostFragment)
            ?.childFragmentManager?.fragments?.lastOrNull()?.run {
                // Only the last fragment in the nav host's child manager is told, and only when it
                // is a UserFragment.
                if (this is UserFragment) this.showTitle(tabEnabled)
            }
    }

    override fun startChangePassword() {
        ChangePasswordActivity.start(this, true)
    }

    override fun finishActivity() {
        finish()
    }

    companion object {

        private const val POSITION_ARG = "position"
        private const val EMAIL_VERIFIED_ARG = "email_verified"
        private const val ARG_BANK_TAB = "bank_tab"
        private const val LAUNCH_SOURCE = "launch_source"
        private const val FROM_GAME = "from_game"

        fun start(
            position: Int,
            hasVerifiedEmail: Boolean,
            activity: Activity,
            fromGame: String?,
            launchSource: String?
        ) {
            val intent = Intent(activity, UserActivity::class.java).apply {
                // The position extra decides the selected bottom navigation item. The launch
                // source extra, even if null, is what onCreate reads into launchSource.
                putExtra(POSITION_ARG, position)
                putExtra(EMAIL_VERIFIED_ARG, hasVerifiedEmail)
                putExtra(LAUNCH_SOURCE, launchSource)
                // FROM_GAME is written only when a value is given, so readers see no extra rather
                // than a null one.
                if (fromGame != null)
                    putExtra(FROM_GAME, fromGame)
            }
            activity.startActivity(intent)
        }

        fun openBank(tab: String, activity: Activity, launchSource: String?) {
            val intent = Intent(activity, UserActivity::class.java).apply {
                // Position 1 opens on the second bottom navigation menu item. The tab string
                // travels under ARG_BANK_TAB.
                putExtra(POSITION_ARG, 1)
                putExtra(ARG_BANK_TAB, tab)
                putExtra(LAUNCH_SOURCE, launchSource)
            }
            activity.startActivity(intent)
        }
    }
}
