/*
 * Drives the launch sequence from one LiveData. onCreate sets the company flag, draws SplashScreen
 * from stateMonitor, and also observes stateMonitor to act on each state. An update prompt leads
 * either to the download or to skip-then-stratPack, Bootstrap and a closed article lead to
 * stratPack, and Success opens the main screen. Error states show a retry button that repeats the
 * failed step named by its ActionSate.
 */
package app.android.seven.appsplash.ui.splash

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Image
import androidx.core.content.pm.PackageInfoCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.android.seven.appsplash.SplashNavigation
import app.android.seven.appsplash.util.ButtonClick
import app.android.seven.appsplash.viewModel.ActionSate
import app.android.seven.appsplash.viewModel.AppVersionState
import app.android.seven.appsplash.viewModel.SplashViewModel
import app.android.seven.base.R
import app.android.seven.base.ui.theme.SportsbookTheme
import app.android.seven.ui.UpdateHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The launcher. Checks the published app version (offering the update), loads the start pack
 * and the bootstrap, then opens the main screen through [SplashNavigation].
 */
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    @Inject
    lateinit var navigation: SplashNavigation

    /**
     * viewModels keeps the same SplashViewModel across configuration changes, so its state
     * survives rotation.
     */
    private val viewModel: SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The company is set before any request, because the bootstrap reads it when it runs.
        viewModel.setCompanyInfo(sharedPreference.getBoolean("is_primary_company", true))

        setContent {
            SportsbookTheme {
                // observeAsState starts from the LiveData's current value, which can be null;
                // SplashScreen draws the spinner for null.
                val state = viewModel.stateMonitor.observeAsState().value
                SplashScreen(state = state, onRetry = ::retry)
            }
        }

        // Dialogs, downloads and navigation start from this observer, outside composition, while
        // the composable only draws. LiveData hands the latest state to a new observer, so after
        // recreation handleState runs again for that state.
        viewModel.stateMonitor.observe(this) { state -> handleState(state) }

        // A recreated activity skips the version check and continues from the state the view model
        // already holds.
        if (savedInstanceState == null) {
            viewModel.checkAppOnlineVersion(currentVersion())
        }
    }

    /**
     * getLongVersionCode puts versionCodeMajor in the upper 32 bits and versionCode in the lower
     * 32, so versionCode 42 with no major gives 42.
     */
    private fun currentVersion(): Long =
        PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(packageName, 0))

    private fun handleState(state: AppVersionState) {
        when (state) {
            is AppVersionState.NewUpdateAvailable -> {
                UpdateHandler.newAppUpdateAvailable(this, state.mandatoryUpdate) { click ->
                    when (click) {
                        ButtonClick.POSITIVE -> viewModel.downloadNewApp()
                        // Declining records the skipped version first, and then stratPack
                        // continues the start as if there were no update.
                        ButtonClick.NEGATIVE -> {
                            viewModel.storeAppSkippedVersion()
                            viewModel.stratPack()
                        }
                    }
                }
            }

            is AppVersionState.Update -> {
                // With a null apkPath nothing happens and the screen keeps its current state.
                state.apkPath?.let { UpdateHandler.initializeUpdate(this, it) }
            }

            is AppVersionState.Article -> showArticle(state)

            is AppVersionState.Bootstrap -> viewModel.stratPack()

            is AppVersionState.Success -> {
                // finish drops the splash from the back stack, so Back from the main screen does
                // not return here.
                navigation.goToMainPage(this)
                finish()
            }

            else -> Unit
        }
    }

    /**
     * The start goes on once the article dialog is closed.
     */
    private fun showArticle(state: AppVersionState.Article) {
        UpdateHandler.openPromptDialog(state.articleData, state.articleName, supportFragmentManager)
        // Runs pending fragment transactions now, so a dialog added by openPromptDialog can be
        // found by tag right away.
        supportFragmentManager.executePendingTransactions()
        val dialog = supportFragmentManager.findFragmentByTag("promptDialog")
        if (dialog == null) {
            viewModel.stratPack()
            return
        }
        // During a rotation, ON_DESTROY means the dialog is being recreated, not closed; the
        // isChangingConfigurations check keeps stratPack from running then.
        dialog.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && !isChangingConfigurations) {
                viewModel.stratPack()
            }
        })
    }

    /**
     * Repeats the step that failed.
     */
    private fun retry(action: ActionSate) {
        // Each ActionSate maps back to the call that failed. The version check therefore reads the
        // current version code again on retry.
        when (action) {
            ActionSate.ONLINE_VERSION -> viewModel.checkAppOnlineVersion(currentVersion())
            ActionSate.BOOTSTRAP -> viewModel.stratPack()
            ActionSate.DOWNLOAD -> viewModel.downloadNewApp()
        }
    }
}

@Composable
private fun SplashScreen(state: AppVersionState?, onRetry: (ActionSate) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.primary)
            .padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = app.android.seven.piramida.R.drawable.logo),
            contentDescription = stringResource(id = app.android.seven.R.string.app_name)
        )
        Spacer(modifier = Modifier.height(32.dp))
        when (state) {
            is AppVersionState.HorizontalProgress -> LinearProgressIndicator(
                progress = { state.progress / 100f },
                modifier = Modifier.fillMaxWidth()
            )

            is AppVersionState.NoInternet -> SplashMessage(
                message = stringResource(R.string.general_volley_no_connection),
                onRetry = { onRetry(state.action) }
            )

            is AppVersionState.Error -> SplashMessage(
                message = stringResource(R.string.general_error),
                onRetry = { onRetry(state.action) }
            )

            else -> CircularProgressIndicator(color = MaterialTheme.colorScheme.onPrimary)
        }
    }
}

/**
 * Emits the text, spacer and button straight into the caller's Column, so they stack centred under
 * the logo.
 */
@Composable
private fun SplashMessage(message: String, onRetry: () -> Unit) {
    Text(
        text = message,
        color = MaterialTheme.colorScheme.onPrimary,
        textAlign = TextAlign.Center
    )
    Spacer(modifier = Modifier.height(16.dp))
    Button(onClick = onRetry) {
        Text(text = stringResource(R.string.general_volley_action_retry))
    }
}
