/*
 * Settings screen that acts as the view half of a presenter pair. `onViewCreated` attaches itself
 * to the presenter and asks it for data. The presenter then calls back into `showHideLoading`,
 * `showUserData` and `showKeepScreenAlive` to fill the screen. Each setting row opens a dialog,
 * and its callback updates the label, changes the shared `userData` object and passes the change
 * to the presenter. A language change ends in `successfullyUpdatedLanguage`, which saves the
 * choice and restarts the app process.
 */
package app.android.seven.settings.view.fragment

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.android.seven.base.R as BaseR
import app.android.seven.base.util.dialog.RadioGroupFilterDialog
import app.android.seven.base.util.dialog.SearchDialog
import app.android.seven.base.util.showDialogFragment
import app.android.seven.base.util.snackbar
import app.android.seven.base.util.toast
import app.android.seven.base.util.viewBinding
import app.android.seven.data.entity.Languages
import app.android.seven.data.entity.NameValue
import app.android.seven.data.entity.OddsOptions
import app.android.seven.data.entity.User
import app.android.seven.settings.R
import app.android.seven.settings.databinding.FragmentSettingsBinding
import app.android.seven.settings.presenter.SettingsPresenter
import app.android.seven.settings.view.SettingsView
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SettingsFragment :
    Hilt_SettingsFragment<SettingsView, SettingsPresenter>(R.layout.fragment_settings),
    SettingsView {

    /**
     * Used only when the language changes, to store it under the "language" key.
     */
    @Inject
    lateinit var sharedPreferenceEditor: SharedPreferences.Editor

    private val binding: FragmentSettingsBinding by viewBinding(FragmentSettingsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as AppCompatActivity).supportActionBar?.title =
            getString(BaseR.string.general_settings)
        // Attaching must come before the two data requests, because the presenter answers them by
        // calling this view's methods.
        presenter.attachView(this@SettingsFragment)
        presenter.getSettingsData()
        presenter.getExtendedSettingsData()
        binding.run {
            cvLanguage.visibility = View.VISIBLE
        }
    }

    /**
     * The progress bar and the setting rows are always shown in opposite states, so rows never
     * show half-filled values while loading.
     */
    override fun showHideLoading(visible: Boolean) {
        binding.run {
            pbSettings.visibility = if (visible) View.VISIBLE else View.GONE
            cvLanguage.visibility = if (visible) View.GONE else View.VISIBLE
            cvOddsDisplay.visibility = if (visible) View.GONE else View.VISIBLE
            cvOddsOptions.visibility = if (visible) View.GONE else View.VISIBLE
            cvMaximumInactivityTime.visibility = if (visible) View.GONE else View.VISIBLE
            cvActivityAlert.visibility = if (visible) View.GONE else View.VISIBLE
            rlKeepScreenAlive.visibility = if (visible) View.GONE else View.VISIBLE
        }
    }

    /**
     * Every click listener below captures this same `userData` instance. Each dialog choice
     * changes it and sends the whole object, so earlier choices on this screen are included in
     * later updates. The list indices come from the presenter. A null `oddsDisplay` or
     * `oddsOptions` is looked up as "1`", and a null `activityAlert` as 0.
     */
    override fun showUserData(
        languageList: List<Languages>, oddsDisplayList: List<NameValue>,
        oddsOptionsList: List<OddsOptions>, userData: User) {
        binding.run {
            tvLanguageValue.text =
                languageList[presenter.getSelectedLanguage(languageList, userData.language)].name
            tvOddsDisplayValue.text =
                oddsDisplayList[presenter.getSelectedValue(oddsDisplayList, userData.oddsDisplay ?: "1")].name
            tvOddsOptionsValue.text =
                oddsOptionsList[presenter.getOddsOptionsSelected(oddsOptionsList, userData.oddsOptions ?: "1")].name
            // The string array is both the list searched by `getSelectedValue` and the source of
            // the label, so the stored inactivity value is matched against these display strings.
            tvMaximumInactivityTimeValue.text = resources.getStringArray(BaseR.array.max_inactivity_time_array)[
                    presenter.getSelectedValue(resources.getStringArray(BaseR.array.max_inactivity_time_array),
                        userData.maxInactivityTime)
            ]
            tvActivityAlertValue.text = resources.getStringArray(BaseR.array.activity_player_warning_array)[
                    presenter.getSelectedValue(resources.getStringArray(BaseR.array.activity_player_warning_array),
                        userData.activityAlert ?: 0)]

            // The language row uses a searchable dialog, while the other rows use a radio-group
            // dialog.
            cvLanguage.setOnClickListener {
                SearchDialog
                    .newInstance(
                        activity?.resources?.getString(BaseR.string.general_language)!!,
                        languageList[presenter.getSelectedLanguage(languageList, userData.language)].name,
                        0, languageList.map { x -> x.name }.toTypedArray(), this@SettingsFragment
                    ).apply {
                        setListener(object : SearchDialog.Companion.SearchDialogCallBack {
                            override fun onFilterItemSelected(selected: String) {
                                tvLanguageValue.text = selected
                                userData.language =
                                    presenter.getChosenLanguage(languageList, selected)
                                // The language update passes 1 as the second argument, while every
                                // other setting passes 0. The presenter reports success through
                                // `successfullyUpdatedLanguage`.
                                presenter.updateUserData(userData, 1)
                            }
                        })
                    }.showDialogFragment(parentFragmentManager)
            }
            cvOddsDisplay.setOnClickListener {
                RadioGroupFilterDialog.newInstance(activity?.resources?.getString(BaseR.string.general_odds_display)!!,
                    oddsDisplayList[presenter.getSelectedValue(oddsDisplayList, userData.oddsDisplay ?: "1")].name,
                    oddsDisplayList.map { x -> x.name }.toTypedArray(),
                    this@SettingsFragment
                ).apply {
                    setListener(object : RadioGroupFilterDialog.Companion.RadioGroupFilterDialogCallBack {
                        override fun onFilterItemSelected(selected: String) {
                            tvOddsDisplayValue.text = selected
                            val odds = presenter.getChosenValue(oddsDisplayList, selected)
                            // The presenter receives the odds display value twice: once through
                            // its own update call and once inside the full `userData` sent just
                            // after.
                            presenter.updateOddsDisplay(odds)
                            userData.oddsDisplay = odds
                            presenter.updateUserData(userData, 0)
                        }
                    })
                }.showDialogFragment(parentFragmentManager)
            }
            cvOddsOptions.setOnClickListener {
                RadioGroupFilterDialog.newInstance(activity?.resources?.getString(BaseR.string.general_odds_options)!!,
                    oddsOptionsList[presenter.getOddsOptionsSelected(oddsOptionsList, userData.oddsOptions ?: "1")].name,
                    oddsOptionsList.map { x -> x.name }.toTypedArray(), this@SettingsFragment
                ).apply {
                    setListener(object : RadioGroupFilterDialog.Companion.RadioGroupFilterDialogCallBack {
                        override fun onFilterItemSelected(selected: String) {
                            tvOddsOptionsValue.text = selected
                            // The chosen label is turned back into the stored option value before
                            // it is saved.
                            val oddsOption = presenter.
                            getOddsOptionsForSelected(oddsOptionsList, selected)
                            presenter.updateUserOddOption(oddsOption)
                            userData.oddsOptions = oddsOption
                            presenter.updateUserData(userData, 0)
                        }
                    })
                }.showDialogFragment(parentFragmentManager)
            }

            cvMaximumInactivityTime.setOnClickListener {
                RadioGroupFilterDialog.newInstance(activity?.resources?.getString(BaseR.string.general_maximum_inactivity_time)!!,
                    resources.getStringArray(BaseR.array.max_inactivity_time_array)[
                            presenter.getSelectedValue(resources.getStringArray(BaseR.array.max_inactivity_time_array),
                                userData.maxInactivityTime)], resources.getStringArray(BaseR.array.max_inactivity_time_array),
                    this@SettingsFragment)
                    .apply {
                        setListener(object : RadioGroupFilterDialog.Companion.RadioGroupFilterDialogCallBack {
                            override fun onFilterItemSelected(selected: String) {
                                tvMaximumInactivityTimeValue.text = selected
                                // Only the text before the first space is read. A leading "20" is
                                // stored as 20, and any other number is multiplied by 60, so "5 …"
                                // becomes 300. `toInt` would throw if that leading text is not a
                                // number.
                                var inactivityValue = if (selected.substringBefore(" ") == "20") 20
                                else selected.substringBefore(" ").toInt() * 60
                                presenter.updateMaxInactivityTime(inactivityValue)
                                userData.maxInactivityTime = inactivityValue
                                presenter.updateUserData(userData, 0)
                            }
                        })
                    }.showDialogFragment(parentFragmentManager)
            }

            cvActivityAlert.setOnClickListener {
                RadioGroupFilterDialog.newInstance(activity?.resources?.getString(BaseR.string.general_activity_alert)!!,
                    resources.getStringArray(BaseR.array.activity_player_warning_array)[
                            presenter.getSelectedValue(resources.getStringArray(BaseR.array.activity_player_warning_array),
                                userData.activityAlert ?: 0)], resources.getStringArray(BaseR.array.activity_player_warning_array),
                    this@SettingsFragment).apply {
                    setListener(object : RadioGroupFilterDialog.Companion.RadioGroupFilterDialogCallBack {
                        override fun onFilterItemSelected(selected: String) {
                            tvActivityAlertValue.text = selected
                            // Unlike the inactivity time, there is no special case here, so every
                            // leading number is multiplied by 60: "2 …" is stored as 120.
                            val inactivityValue = selected.substringBefore(" ").toInt() * 60
                            presenter.updateActivityAlert(inactivityValue)
                            userData.activityAlert = inactivityValue
                            presenter.updateUserData(userData, 0)
                        }
                    })
                }.showDialogFragment(parentFragmentManager)
            }
        }
    }

    /**
     * Any error shows the message and then closes the whole host activity, not just this screen.
     */
    override fun showErrorMessage(message: String) {
        toast(message, Toast.LENGTH_SHORT)
        activity?.finish()
    }

    override fun successfullyUpdatedData() {
        toast(resources.getString(BaseR.string.general_data_saved), Toast.LENGTH_SHORT)
    }

    /**
     * `commit` writes synchronously. This matters because the process is killed a few lines later,
     * and an asynchronous `apply` could be lost before it reaches disk.
     */
    override fun successfullyUpdatedLanguage(language: String) {
        sharedPreferenceEditor.run {
            putString("language", language)
            commit()
        }
        // The app's launcher component is rebuilt as a fresh task, so the whole UI starts over in
        // the new language.
        val homeIntent = requireContext().packageManager.getLaunchIntentForPackage(
            requireContext().packageName
        )
        val intent = Intent.makeRestartActivityTask(homeIntent?.component)
        // Limits the restart intent to this app's own package.
        intent.setPackage(requireContext().packageName)
        requireContext().startActivity(intent)
        // Ends the process right after starting the new task, so no old in-memory state survives
        // into the restarted app.
        Runtime.getRuntime().exit(0)
    }

    override fun noInternet() {
        // The snackbar is attached to the first child of the activity's content view and stays
        // until dismissed. Its action opens the system Wi-Fi settings.
        snackbar(
            requireActivity().findViewById<ViewGroup>(android.R.id.content).getChildAt(0),
            getString(BaseR.string.general_volley_no_connection), Snackbar.LENGTH_INDEFINITE
        ) { setAction(getString(BaseR.string.general_settings)) {
            // `isAdded` guards against starting an activity after the fragment has left its host,
            // because the snackbar can outlive the fragment.
            if (isAdded) startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        } }
    }

    override fun showKeepScreenAlive(keepScreenAlive: Boolean) {
        binding.run {
            // The checked state is set before the listener is attached. On the first call, showing
            // the stored value therefore does not send an update back to the presenter.
            swKeepScreenAlive.isChecked = keepScreenAlive
            swKeepScreenAlive.setOnCheckedChangeListener { _, isChecked ->
                presenter.updateKeepScreenAliveData(isChecked)
            }
        }
    }

}
