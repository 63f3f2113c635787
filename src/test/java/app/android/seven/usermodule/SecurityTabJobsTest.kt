package app.android.seven.usermodule

import android.Manifest
import android.app.Activity
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.android.seven.StartedApp
import app.android.seven.backend.UserRoutes
import app.android.seven.piramida.R as AppR
import app.android.seven.usermodule.view.activity.ChangePasswordActivity
import app.android.seven.usermodule.view.activity.ChangeSecurityQuestionActivity
import app.android.seven.usermodule.view.activity.ResendEmailVerificationActivity
import app.android.seven.usermodule.view.activity.UserActivity
import app.android.seven.usermodule.view.activity.UserIdentityVerificationActivity
import app.android.seven.usermodule.view.fragment.UserSecurityFragment
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The profile's security tab and the links to its screens: password, e-mail, identity document, security question (jobs 22-25). */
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
}
