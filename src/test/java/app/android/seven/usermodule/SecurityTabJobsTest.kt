package app.android.seven.usermodule

import android.Manifest
import android.app.Activity
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.android.seven.StartedApp
import app.android.seven.backend.UserRoutes
import app.android.seven.bank.viewModel.UserVerificationViewModel
import app.android.seven.base.R as BaseR
import app.android.seven.piramida.R as AppR
import app.android.seven.usermodule.view.activity.AccountClosureActivity
import app.android.seven.usermodule.view.activity.ChangePasswordActivity
import app.android.seven.usermodule.view.activity.ChangeSecurityQuestionActivity
import app.android.seven.usermodule.view.activity.ResendEmailVerificationActivity
import app.android.seven.usermodule.view.activity.SelfExclusionActivity
import app.android.seven.usermodule.view.activity.UisSelfExclusionActivity
import app.android.seven.usermodule.view.activity.UserActivity
import app.android.seven.usermodule.view.activity.UserIdentityVerificationActivity
import app.android.seven.usermodule.view.fragment.UserAccountFragment
import app.android.seven.usermodule.view.fragment.UserSecurityFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The profile: its details and their edit (job 21), its security tab and the links to its screens: password, e-mail,
 * identity document, security question, self-exclusion, account closure and the UIS register's self-exclusion (jobs 22-28).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SecurityTabJobsTest {

    private val run = StartedApp("security")

    @After
    fun close() = run.close()

    /** The logged-in player's profile, on its security tab. */
    private fun securityTab(): UserActivity {
        run.link("https://client.example/player/profile")
        val user = run.next<UserActivity>()
        run.view<TabLayout>(user, "tlUserTabs").getTabAt(1)!!.select()
        run.fragment<UserSecurityFragment>(user)
        run.settle()
        return user
    }

    @Test
    fun thePasswordChangesByTheLinkAndTheCardAndTheSecurityQuestionCardOpensItsScreen() {
        run.start()
        run.login()
        run.link("https://client.example/player/password-update")
        val byLink = run.next<ChangePasswordActivity>()
        run.type(byLink, "etCurrentPassword", "Northwind9")
        run.type(byLink, "etNewPassword", "Southwind2")
        run.type(byLink, "etNewPasswordRepeat", "Southwind2")
        run.tap(byLink, "btnSubmitChangePassword")
        run.shows(byLink, "The current password is wrong.")
        run.finished(byLink)

        val user = securityTab()
        run.tap(user, "cvChangePassword")
        val byCard = run.next<ChangePasswordActivity>(user)
        run.type(byCard, "etCurrentPassword", "Northwind1")
        run.type(byCard, "etNewPassword", "Southwind2")
        run.type(byCard, "etNewPasswordRepeat", "Southwind2")
        run.tap(byCard, "btnSubmitChangePassword")
        run.await("the password to change") { byCard.isFinishing }
        assertEquals("Southwind2", run.back.player.getString("password"))
        run.finished(byCard, user)

        // The bootstrap's security question is active: its card shows and opens the screen.
        assertEquals(View.VISIBLE, run.view<View>(user, "cvChangeSecurityQuestion").visibility)
        run.tap(user, "cvChangeSecurityQuestion")
        val question = run.next<ChangeSecurityQuestionActivity>(user)
        run.tap(question, "tieSecurityQuestion")
        val dialog = question.supportFragmentManager.findFragmentByTag("SecurityQuestionDialog") as DialogFragment
        val choices = dialog.requireView().findViewById<android.widget.RadioGroup>(run.resId(question, "rgDialogFilter"))
        (0 until choices.childCount).map { choices.getChildAt(it) as RadioButton }.first { it.text == "The town you were born in?" }.isChecked = true
        dialog.requireView().findViewById<View>(run.resId(question, "btnRadioAccept")).performClick()
        run.settle()
        run.type(question, "tieAnswer", "Mostar")
        run.type(question, "tiePassword", "Southwind2")
        run.tap(question, "btnNext")
        run.await("the question to change") { question.isFinishing }
        assertEquals("town" to "Mostar", run.back.player.getString("securityQuestion") to run.back.player.getString("securityAnswer"))
        run.finished(question, user)
        run.shows(user, user.getString(app.android.seven.base.R.string.general_success_security_question_changed))
        run.screenshot(user, "question-changed")
        // The success bar has its own ground, edge to edge, not Material's grey.
        assertEquals(user.getColor(BaseR.color.positive_normal), run.barGround(user, user.getString(BaseR.string.general_success_security_question_changed)))
    }

    /** A player whose e-mail isn't verified uploads an identity document, has the mail sent again and opens its link. */
    @Test
    fun anUnverifiedPlayerUploadsADocumentAndVerifiesTheEmail() {
        run.back.player.getJSONObject("verified").put("email", false)
        val main = run.start()
        run.login()
        val user = securityTab()

        run.tap(user, "cvIdentityVerification")
        val identity = run.next<UserIdentityVerificationActivity>(user)
        shadowOf(run.app).grantPermissions(Manifest.permission.CAMERA)
        run.tap(identity, "btnCameraIdentityVerification")
        // The camera takes the photo into the file that the screen offered.
        val camera = run.nextIntent(identity)
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        identity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!.single().writeBytes(ByteArray(2048) { it.toByte() })
        shadowOf(identity).receiveResult(camera, Activity.RESULT_OK, null)
        run.settle()
        run.tap(identity, "btnSaveIdentityVerification")
        run.shows(identity, identity.getString(AppR.string.general_uploaded_documents))
        assertEquals(1, run.back.player.getJSONArray("identityDocuments").length())
        run.finished(identity, user)

        run.tap(user, "cvResendVerificationEmail")
        val resend = run.next<ResendEmailVerificationActivity>(user)
        run.tap(resend, "btnResendEmailVerification")
        run.shows(resend, resend.getString(app.android.seven.base.R.string.resend_email_verification_success))
        run.finished(resend, user)
        run.finished(user)

        run.link(UserRoutes.lastMail(run.back, "ana@mail.example", "email-verification")!!.getString("link"))
        run.shows(main, main.getString(AppR.string.email_verification_success))
        assertTrue(run.back.player.getJSONObject("verified").getBoolean("email"))
        // The link again: the stand-in refuses, and the screen says so.
        run.link(UserRoutes.lastMail(run.back, "ana@mail.example", "email-verification")!!.getString("link"))
        run.shows(main, main.getString(app.android.seven.base.R.string.email_already_verified))
    }

    /** An edit of the details is kept by the stand-in and shows when the profile is read again; the prefix's lengths hold the number. */
    @Test
    fun theProfileEditIsKeptAndShowsWhenTheProfileIsReadAgain() {
        run.start()
        run.login()
        run.link("https://client.example/player/profile")
        val user = run.next<UserActivity>()
        run.fragment<UserAccountFragment>(user)
        run.shows(user, "+38761000111")
        run.tap(user, "btnEditProfile")
        // The number is edited without its prefix, which the prefix's list shows; a number shorter than the prefix allows can't be saved.
        assertEquals("61000111", run.view<TextView>(user, "tieMobile").text.toString())
        run.type(user, "tieMobile", "6233344")
        assertEquals(user.getString(BaseR.string.general_minimum_length_is) + " 8", run.view<TextInputLayout>(user, "tilMobile").error)
        assertFalse(run.view<View>(user, "btnSaveProfile").isEnabled)
        run.type(user, "tieMobile", "62333444")
        run.type(user, "tiePhone", "033123456")
        run.tap(user, "btnSaveProfile")
        run.await("the edit to be kept") { run.back.player.optString("phoneNumber") == "033123456" }
        assertEquals("+38762333444", run.back.player.getString("mobileNumber"))
        run.finished(user)

        run.link("https://client.example/player/profile")
        val again = run.next<UserActivity>()
        run.shows(again, "+38762333444")
        run.shows(again, "033123456")
    }

    /** In the details' edit the player ticks that they aren't politically exposed: the stand-in keeps it. */
    @Test
    fun theEditKeepsThePlayersPoliticalExposure() {
        run.start()
        run.login()
        run.link("https://client.example/player/profile")
        val user = run.next<UserActivity>()
        run.fragment<UserAccountFragment>(user)
        run.shows(user, "+38761000111")
        run.tap(user, "btnEditProfile")
        run.tap(user, "acbPoliticallyExposed")
        run.tap(user, "btnSaveProfile")
        run.await("the exposure to be kept") { run.back.player.opt("isPoliticallyExposedPerson") == false }
    }

    /** A public function picked in an edit that the player cancels isn't sent with their next edit. */
    @Test
    fun aCancelledEditsPublicFunctionIsNotSentWithTheNextEdit() {
        run.start()
        run.login()
        run.link("https://client.example/player/profile")
        val user = run.next<UserActivity>()
        run.fragment<UserAccountFragment>(user)
        run.shows(user, "+38761000111")
        run.tap(user, "btnEditProfile")
        run.tap(user, "tiePublicFunction")
        run.clickView(user, "Judge")
        run.windows().last().findViewById<View>(run.resId(user, "btnRadioFilterDialogOk")).performClick()
        run.settle()
        run.tap(user, "btnCancelProfile")
        run.tap(user, "btnEditProfile")
        run.type(user, "tiePhone", "033123456")
        run.tap(user, "btnSaveProfile")
        run.await("the edit to be kept") { run.back.player.optString("phoneNumber") == "033123456" }
        assertEquals("", run.back.player.getJSONObject("pepMetadata").getString("publicFunctionType"))
    }

    /**
     * Products are self-excluded for a period and for good (a wrong password refused), then the account is closed for a
     * week for two reasons, sent again after a missing password: the stand-in keeps each, the screens show their dates and
     * the closure logs the player out (jobs 27, 26).
     */
    @Test
    fun productsAreSelfExcludedAndTheAccountIsClosed() {
        val main = run.start()
        run.login()
        val user = securityTab()
        run.tap(user, "cvSelfExclusion")
        val exclusion = run.next<SelfExclusionActivity>(user)
        run.shows(exclusion, "Take a break from the products you choose.")
        exclude(exclusion, "Live", 1, "Northwind9")
        run.shows(exclusion, "The password is wrong.")
        exclude(exclusion, "Live", 1, "Northwind1")
        val threeMonths = day(Calendar.MONTH, 3)
        // Live's row, scrolled into view (the products don't all fit the screen), shows the date
        val products = run.view<RecyclerView>(exclusion, "rvSelfExclusion")
        run.await("Live's date") {
            (1 until products.adapter!!.itemCount - 1).any { (row(products, it) as CheckBox).text == "Live (excluded until $threeMonths)" }
        }
        exclude(exclusion, "Keno", 6, "Northwind1")
        run.await("the permanent exclusion") { run.back.player.getJSONArray("selfExcludedProducts").length() == 2 }
        val excluded = run.back.player.getJSONArray("selfExcludedProducts").let { list -> (0 until list.length()).map { list.getJSONObject(it) } }
        assertEquals(listOf("LiveBetting" to false, "Keno" to true), excluded.map { it.getString("product") to it.getBoolean("isExcludedPermanently") })
        run.finished(exclusion, user)

        run.tap(user, "cvAccountClosure")
        val closure = run.next<AccountClosureActivity>(user)
        run.shows(closure, "Closing the account ends betting until the chosen date.")
        val rows = run.view<RecyclerView>(closure, "rvAccountClosure")
        val week = { row(rows, 0).findViewById<Spinner>(run.resId(closure, "spnPeriod")).setSelection(1); run.settle() }
        val send = { row(rows, rows.adapter!!.itemCount - 1).findViewById<View>(run.resId(closure, "btnFooterUpload")).performClick(); run.settle() }
        week()
        (row(rows, 2) as CheckBox).isChecked = true
        (row(rows, 3) as CheckBox).isChecked = true
        // Sent without the password: the header shows the error and keeps its period; the rows rebound keep the reasons.
        send()
        assertEquals(1, row(rows, 0).findViewById<Spinner>(run.resId(closure, "spnPeriod")).selectedItemPosition)
        run.type(closure, "tietPasswordRestriction", "Northwind1")
        send()
        run.await("the closure to be sent") { closure.isFinishing }
        val closed = run.back.player.getJSONObject("accountClosure")
        assertEquals("I spend too much money playing, Another reason, ", closed.getString("message"))
        assertEquals(day(Calendar.DAY_OF_YEAR, 7), closed.getString("dateTo").take(10))
        run.finished(closure, user)
        run.await("the profile to close") { user.isFinishing }
        run.finished(user)
        run.shows(main, "closed until ${closed.getString("dateTo")}")
        // Logged out: the toolbar offers the login again.
        run.shows(main, main.getString(AppR.string.general_login))
    }

    /**
     * The UIS register's self-exclusion opens when the verification check passes: its card, which ran the check, is
     * removed by the first commit, so the check is run on the profile's own verification model as the card did.
     */
    @Test
    fun theUisSelfExclusionOpensForAVerifiedPlayerAndIsKept() {
        run.start()
        run.login()
        val user = securityTab()
        ViewModelProvider(user)[UserVerificationViewModel::class.java].checkUserVerificationStatus()
        val uis = run.next<UisSelfExclusionActivity>(user)
        run.shows(uis, "Ana Kovac")
        run.click(uis, text = uis.getString(AppR.string.uis_self_exclusion_period_label))
        run.click(uis, text = uis.getString(BaseR.string.uis_self_exclusion_period_30_days))
        run.enter(uis, 0, "Northwind1")
        run.toggle(uis, 0)
        run.click(uis, text = uis.getString(BaseR.string.general_save_changes))
        run.click(uis, text = uis.getString(BaseR.string.general_ok))
        run.await("the exclusion to be kept") { run.back.player.has("uisSelfExclusion") }
        val until = run.back.player.getJSONObject("uisSelfExclusion").getString("excludedUntil")
        assertEquals(day(Calendar.MONTH, 1), until.take(10))
        run.shows(uis, "You are self-excluded until")
    }

    /** Picks [product] and the period at [period] on the self-exclusion screen, sends them with [password] and scrolls back to the product. */
    private fun exclude(screen: Activity, product: String, period: Int, password: String) {
        val rows = run.view<RecyclerView>(screen, "rvSelfExclusion")
        row(rows, 0).findViewById<Spinner>(run.resId(screen, "spnPeriod")).setSelection(period)
        run.settle()
        row(rows, 0).findViewById<TextView>(run.resId(screen, "tietPasswordRestriction")).text = password
        // Each product's row is its check box.
        val position = (1 until rows.adapter!!.itemCount - 1).first { (row(rows, it) as CheckBox).text == product }
        (row(rows, position) as CheckBox).isChecked = true
        val footer = row(rows, rows.adapter!!.itemCount - 1)
        footer.findViewById<TextView>(run.resId(screen, "tietReason")).text = "A break"
        footer.findViewById<View>(run.resId(screen, "btnFooterUpload")).performClick()
        run.settle()
        row(rows, position) // back to the product's row, which shows the outcome
    }

    /** The row at [position] of [rows], scrolled into view. */
    private fun row(rows: RecyclerView, position: Int): View {
        rows.scrollToPosition(position)
        run.settle(2)
        return rows.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The day [amount] [field]s from now, as "yyyy-MM-dd" in UTC (the app sends its dates in UTC). */
    private fun day(field: Int, amount: Int): String = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Calendar.getInstance().apply { add(field, amount) }.time)
}
