/*
 * Runs the app's startup step: once the view exists, it asks the view model to set the dealt game
 * settings and fetch the config, then reacts to the view model's LiveData. A true success value
 * replaces this fragment with the main page. An error key shows an indefinite snackbar whose
 * action either opens Wi-Fi settings or retries the step that failed. The retry code passed
 * between the snackbar helpers picks whether the config or the bonus is requested again.
 */
package app.android.seven.livesplash.view.fragment

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.android.seven.base.util.replaceFragment
import app.android.seven.base.util.snackbar
import app.android.seven.livemainpage.ui.mainPage.LiveMainFragment
import app.android.seven.livesplash.R
import app.android.seven.livesplash.viewModel.LiveSplashViewModel
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import app.android.seven.base.R as CoreR

@AndroidEntryPoint
class LiveSplashFragment : Hilt_LiveSplashFragment(R.layout.live_splash_fragment) {

    private val viewModel: LiveSplashViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setDealtGameSettings()

        //region handle success
        viewModel.success.observe(viewLifecycleOwner) { success ->
            if (success == true) {
                // The flag is cleared before navigating because LiveData redelivers its last value
                // to each new observer; without this, a recreated view would navigate again.
                viewModel.success.value = null
                proceedToMainPage()
            }
        }
        //endregion

        //region handle error
        // retry action 1 reloads the config, 2 reloads the bonus
        viewModel.error.observe(viewLifecycleOwner) { error ->
            when (error) {
                "internet_config"   -> noInternet(1)
                "internet_bonus"    -> noInternet(2)
                "onConfig"          -> problemOccurred(1)
                "onBonus"           -> problemOccurred(2)
            }
        }
        //endregion

        viewModel.getConfig()
    }

    private fun proceedToMainPage() {
        // The main page goes into the container that holds this view, by that container's id; if
        // the view is gone or its parent is not a ViewGroup, nothing happens.
        when (val parent = view?.parent) {
            is ViewGroup -> {
                replaceFragment(LiveMainFragment(), parent.id)
            }
        }
    }

    private fun noInternet(retryAction: Int) {
        when (val activity = activity) {
            // With no activity there is nowhere to show the snackbar, so the error is dropped.
            null -> return
            else -> {
                // The snackbar is anchored to the first child of the activity's content root.
                val view = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
                val message = getString(CoreR.string.general_volley_no_connection)
                snackbar(view, message, Snackbar.LENGTH_INDEFINITE) {
                    setAction(getString(CoreR.string.general_settings)) {
                        // The action can fire after the fragment is detached, when startActivity
                        // and getString would fail.
                        if (isAdded) {
                            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                            // After opening Wi-Fi settings, the retry snackbar is shown so the
                            // user can retry the same step on return.
                            problemOccurred(retryAction)
                        }
                    }
                }
            }
        }
    }

    private fun problemOccurred(retryAction: Int) {
        when (val activity = activity) {
            null -> return
            else -> {
                val view = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
                val message = getString(CoreR.string.something_went_wrong_message)
                snackbar(view, message, Snackbar.LENGTH_INDEFINITE) {
                    setAction(getString(CoreR.string.general_volley_action_retry)) {
                        if (isAdded) {
                            when {
                                // Any code other than 1 requests the bonus.
                                retryAction == 1 -> viewModel.getConfig()
                                else -> viewModel.getBonus()
                            }
                        }
                    }
                }
            }
        }
    }

}
