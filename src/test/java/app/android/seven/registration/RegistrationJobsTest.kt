/*
 * Fills and submits the registration form in the started app as a player would, first from the
 * register link and then from the login screen's register entry. The form's fields are built at
 * run time and found by tag inside their holder. The helpers below type, tick and pick the way
 * touch input does, so the form's own focus and dialog handling runs. The first test checks the
 * player the backend records and that player's login. The second covers field errors, the refusal
 * of a used email and both article links.
 */
package app.android.seven.registration

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import app.android.seven.StartedApp
import app.android.seven.allViews
import app.android.seven.bank.pick
import app.android.seven.bank.touch
import app.android.seven.login.view.activity.LoginActivity
import app.android.seven.piramida.R as AppR
import app.android.seven.registration.view.activity.ArticleDetailsActivity
import app.android.seven.registration.view.activity.RegistrationActivity
import app.android.seven.usermodule.tap
import app.android.seven.usermodule.view
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Registration (job 20): the form from the stand-in, its rules, the terms and the PEP article, and the new player's login. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RegistrationJobsTest {

    private val run = StartedApp("registration")

    @After
    fun close() = run.close()

    /**
     * Fields have no fixed ids, so each one is found by the tag equal to its name. A missing field
     * fails the test with that name.
     */
    private fun field(form: Activity, name: String): View =
        run.view<ViewGroup>(form, "ll_fields_holder").findViewWithTag<View>(name) ?: error("no field $name")

    /** Types into the form's field [name] as a player would (the form checks a field when it loses the focus). */
    private fun fill(form: Activity, name: String, text: String) {
        val input = (field(form, name) as TextInputLayout).editText!!
        // The field takes focus first and loses it after the text is set, because the form checks
        // a field only when it loses focus. Setting the text alone would leave the field
        // unchecked.
        input.requestFocus()
        input.setText(text)
        input.clearFocus()
    }

    /**
     * The checkbox is not the tagged field itself but a sibling in the field's parent, found by a
     * resource id resolved at run time.
     */
    private fun check(form: Activity, name: String) {
        ((field(form, name).parent as View).findViewById<CheckBox>(run.resId(form, "check_box"))).isChecked = true
    }

    /** Taps the select field [name] as a finger would, then the row [row] in the search dialog that opens, then Accept. */
    private fun pick(form: Activity, name: String, row: String) {
        // The select opens its dialog from a touch on its inner text box, so the first EditText
        // under the field is touched instead of clicked.
        run.touch(allViews(field(form, name)).filterIsInstance<EditText>().first())
        run.pick(row)
    }

    private fun fillForm(form: Activity, email: String) {
        // The PEP rows' list comes apart from the form; the form is ready once they follow the unticked box.
        run.await("the form") { run.view<ViewGroup>(form, "ll_fields_holder").findViewWithTag<View>("publicFunctionType")?.visibility == View.GONE }
        fill(form, "firstName", "Mia")
        fill(form, "lastName", "Horvat")
        fill(form, "email", email)
        fill(form, "nickname", "mia")
        fill(form, "plainPassword", "Eastwind3")
        fill(form, "repeatPassword", "Eastwind3")
        fill(form, "mobileNumber", "61222333")
        check(form, "acceptTerms")
    }

    @Test
    fun registersFromTheLinkAndTheNewPlayerLogsIn() {
        val main = run.start()
        run.link("https://client.example/register")
        val form = run.next<RegistrationActivity>()
        fillForm(form, "mia@mail.example")
        pick(form, "country", "Croatia")
        // Ticking the exposure box reveals the public-function field, so it can only be picked
        // after this step.
        check(form, "isPoliticallyExposedPerson")
        pick(form, "publicFunctionType", "Judge")
        run.tap(form, "btn_register")
        run.await("the registration to succeed") { run.view<View>(form, "llSuccessContainer").visibility == View.VISIBLE }
        val player = run.back.data.playerNamed("mia@mail.example")!!
        // The typed mobile number is stored with a prefix in front of it. The picked country is
        // stored by its code, and the picked public function in lower case.
        assertEquals(listOf("Mia", "Horvat", "+38761222333", "Eastwind3", "HR"),
            listOf("firstName", "lastName", "mobileNumber", "password", "country").map { player.getString(it) })
        assertEquals("judge", player.getJSONObject("pepMetadata").getString("publicFunctionType"))
        // Confirming closes the form. The new player's login then shows a zero balance.
        run.tap(form, "btnConfirm")
        run.finished(form)

        run.login("mia@mail.example", "Eastwind3")
        run.shows(main, "0,00")
    }

    /** From the login screen's link: the form's rules, the stand-in's refusal of a used e-mail, the terms and the PEP article. */
    @Test
    fun theFormsRulesTheRefusalTheTermsAndThePepArticle() {
        val main = run.start()
        run.click(main, description = run.app.getString(AppR.string.general_login))
        val login = run.next<LoginActivity>()
        run.tap(login, "tvRegister")
        val form = run.next<RegistrationActivity>(login)
        fillForm(form, "ana@mail.example")
        // Only the repeated password is changed, so the mismatch error on that field is the
        // expected result of the submit.
        fill(form, "repeatPassword", "Eastwind4")
        run.tap(form, "btn_register")
        val mismatch = form.getString(app.android.seven.base.R.string.general_field_must_match_password_field)
        run.await("the repeated password's error") { (field(form, "repeatPassword") as TextInputLayout).error == mismatch }

        fill(form, "repeatPassword", "Eastwind3")
        run.tap(form, "btn_register")
        // With the passwords matching, the form is sent, and the backend refuses the used email
        // with a message prefixed by the field name.
        run.shows(form, "email: This value is already used.")

        // The terms open in the browser; the PEP article is read from the stand-in.
        (field(form, "acceptTerms").parent as View).findViewById<TextView>(run.resId(form, "link")).performClick()
        // The terms link starts a view intent for the terms page instead of opening an in-app
        // screen.
        val terms = run.nextIntent(form)
        assertEquals(Intent.ACTION_VIEW to "https://terms.example/company/terms", terms.action to terms.dataString)
        (field(form, "isPoliticallyExposedPerson").parent as View).findViewById<TextView>(run.resId(form, "link")).performClick()
        // The exposure box's link opens the in-app article screen, which loads the fetched article
        // into its WebView.
        val article = run.next<ArticleDetailsActivity>(form)
        val page = run.view<WebView>(article, "webView")
        // Loading is asynchronous, so the test waits until the shadow records a
        // loadDataWithBaseURL call before reading its data.
        run.await("the article") { shadowOf(page).lastLoadDataWithBaseURL != null }
        assertTrue(shadowOf(page).lastLoadDataWithBaseURL.data.contains("A politically exposed person holds a prominent public function."))
    }
}
