/*
 * Checks identity-document upload through UserIdentityVerificationPresenter. The verification
 * status is loaded first. Then a 4 MiB file is rejected before any request, and two small files
 * are uploaded with one multipart request each.
 */
package app.android.seven.usermodule

import app.android.seven.usermodule.presenter.UserIdentityVerificationPresenterImpl_Factory
import app.android.seven.usermodule.response.IdentityVerificationModel
import app.android.seven.usermodule.view.UserIdentityVerificationView
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import java.io.RandomAccessFile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IdentityDocumentTest {

    private val kit = UserKit()

    @After
    fun close() = kit.close()

    @Test
    fun uploadsTheAttachedDocuments() {
        val presenter = UserIdentityVerificationPresenterImpl_Factory.newInstance(
            kit.schedulers, CompositeDisposable(), kit.userRepository, kit.userSettings
        )
        val view = recorder<UserIdentityVerificationView>()
        presenter.attachView(view.view)
        // The upload is offered once the e-mail is verified and the identity is not.
        kit.answer(200, """{"verified":{"email":true,"identity":false}}""")
        presenter.checkUserVerificationStatus()
        view.await("showBlinkingView")
        // Discards the status request so that the next takeRequest returns an upload.
        kit.server.takeRequest()

        // setLength makes a file of exactly the requested size without writing its contents.
        fun file(name: String, size: Long) = File(kit.app.cacheDir, name).apply { RandomAccessFile(this, "rw").use { it.setLength(size) } }
        presenter.addFileToList(IdentityVerificationModel(file("large.jpg", 4L * 1024 * 1024), 0))
        presenter.uploadImages()
        // 4 × 1024 × 1024 = 4,194,304 bytes is too large. drop(1) skips the earlier
        // showBlinkingView call.
        assertEquals(listOf("showFileTooLargeError()"), view.calls.drop(1))
        // Removing index 0 leaves an empty list, so only the two files added next are uploaded.
        presenter.removeFileFromList(0)

        presenter.addFileToList(IdentityVerificationModel(file("front.jpg", 10), 0))
        presenter.addFileToList(IdentityVerificationModel(file("back.jpg", 20), 1))
        // One 201 for each of the two uploads, in order.
        kit.answer(201)
        kit.answer(201)
        presenter.uploadImages()
        view.await("showSuccessfulMessageSecondImage")
        repeat(2) {
            val upload = kit.server.takeRequest()
            assertEquals("/web/identity-document.json Bearer access-1", "${upload.path} ${upload.getHeader("Authorization")}")
            // The form field is "document" and the filename is "image", whatever the local file is
            // called.
            assertTrue(upload.body.readUtf8().contains("""Content-Disposition: form-data; name="document"; filename="image""""))
        }
    }
}
