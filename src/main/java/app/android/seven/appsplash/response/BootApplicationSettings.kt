package app.android.seven.appsplash.response

import app.android.seven.data.entity.AppSettings
import app.android.seven.data.entity.BankSettings
import app.android.seven.data.entity.LiveSettings
import app.android.seven.data.entity.PepField
import app.android.seven.data.entity.PmSmSettings
import app.android.seven.data.entity.RegisterForm
import app.android.seven.data.entity.SecurityQuestion

/**
 * The application settings part of the bootstrap response, stored by the splash repository.
 */
data class BootApplicationSettings(
    val appSettings: AppSettings,
    val timezoneListPriorities: List<String>,
    val countryListPriorities: List<String>,
    val liveSettings: LiveSettings,
    val pmsmSettings: PmSmSettings,
    val registerForm: RegisterForm,
    val pepDetails: List<PepField>,
    val securityQuestion: SecurityQuestion,
    val bankSettings: BankSettings
)
