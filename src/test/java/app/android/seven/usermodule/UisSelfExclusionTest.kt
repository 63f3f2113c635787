/*
 * Drives UisSelfExclusionViewModel over UserKit's userRepository. The model loads the player's
 * profile as soon as it is built, fills the form from it and enables saving only once the form is
 * complete. A past custom date is refused without any request, a permanent exclusion is saved with
 * a PATCH, and a cancellation brings back the exclusion form. Answers are queued in the order the
 * model will ask for them, and takeRequest drops the requests the test does not check.
 */
package app.android.seven.usermodule

import app.android.seven.base.R
import app.android.seven.base.util.ResourceManager
import app.android.seven.data.entity.User
import app.android.seven.usermodule.response.UisSelfExclusionState
import app.android.seven.usermodule.viewmodel.UisSelfExclusionViewModel
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Self-exclusion through the UIS register: the form's rules, a permanent exclusion and its cancellation. */
@RunWith(RobolectricTestRunner::class)
class UisSelfExclusionTest {

    private val kit = UserKit()
    /**
     * This is read before the zone is changed, and close puts it back so that later tests in the
     * same JVM see the machine's zone again.
     */
    private val zone = TimeZone.getDefault()

    /**
     * Kotlin runs initializers in textual order, so the kit above is already built when the zone
     * changes; the model, which works out the dates, is built afterwards inside the test.
     */
    init {
        // A fixed zone, so that the dates the screen works out don't depend on the machine's.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
    }

    @After
    fun close() {
        TimeZone.setDefault(zone)
        kit.close()
    }

    @Test
    fun excludesPermanentlyAndCancels() {
        offMain { kit.userSettings.addUser(User(uuid = "u-1")) }
        // The profile is queued before the model exists, because the model requests it on
        // construction without any call from the test.
        val profile = """{"uuid":"u-1","firstName":"Ana","lastName":"Bal","email":"ana@mail.example.com","country":"BA","taxIdentifier":"0503985175234"}"""
        kit.answer(200, profile)
        val model = UisSelfExclusionViewModel(Dispatchers.IO, ResourceManager(kit.app), kit.userSettings, kit.userRepository)
        // The profile's firstName and lastName are joined with a space, giving "Ana Bal".
        until({ model.newUisSelfExclusionInputState.value }) { it.userName.isNotEmpty() }.let {
            assertEquals(listOf("Ana Bal", "0503985175234", "BA", "ana@mail.example.com"), listOf(it.userName, it.userTaxId, it.userCountry, it.userEmail))
        }
        assertEquals(UisSelfExclusionState.Exclusion(), model.uisSelfExclusionState.value)
        // This drops the profile request, so the next takeRequest sees the save.
        kit.server.takeRequest()

        model.onUserSelectedExclusionPeriod("custom", "Custom")
        model.onUserEnteredPassword("Secret12")
        // Period and password alone don't enable saving, and neither do the terms; only the custom
        // date completes the form.
        assertEquals(false, model.newUisSelfExclusionInputState.value.isAcceptSaveBtnEnabled)
        model.onUserCheckedTerms(true)
        assertEquals(false, model.newUisSelfExclusionInputState.value.isAcceptSaveBtnEnabled)
        model.onUserEnteredCustomDateUntil("1.1.2020")
        assertEquals(true, model.newUisSelfExclusionInputState.value.isAcceptSaveBtnEnabled)
        model.saveUisSelfExclusion()
        // With the date 1.1.2020, the save ends in the custom-date error and sends nothing: no
        // answer is queued here, and the next request the server records is the permanent
        // exclusion.
        assertEquals(UisSelfExclusionState.Exclusion(excludingErrorMessage = kit.app.getString(R.string.uis_self_exclusion_custom_date_input_error)),
            model.uisSelfExclusionState.value)

        model.onUserSelectedExclusionPeriod("permanent", "Permanent")
        // The first answer goes to the save and the second, the profile, to the request that
        // follows it, which is dropped unchecked below.
        kit.answer(200, "{}")
        kit.answer(200, profile)
        model.saveUisSelfExclusion()
        assertEquals(UisSelfExclusionState.Excluded("", isExclusionSavedSuccessfully = true),
            until({ model.uisSelfExclusionState.value }) { it is UisSelfExclusionState.Excluded })
        val save = kit.server.takeRequest()
        // The bearer token is the one UserKit stores at construction.
        assertEquals("PATCH /web/uis-self-exclude Bearer access-1", "${save.method} ${save.path} ${save.getHeader("Authorization")}")
        // The body holds only the permanent flag and the password typed earlier; the custom date
        // chosen before does not go along.
        assertEquals("""{"isPermanentExcluded":true,"password":"Secret12"}""", save.body.readUtf8())
        kit.server.takeRequest()

        kit.answer(200, "{}")
        model.cancelUisSelfExclusion()
        // A successful cancel returns to the Exclusion state with only the cancelled flag set.
        assertEquals(UisSelfExclusionState.Exclusion(isExclusionCancelledSuccessfully = true),
            until({ model.uisSelfExclusionState.value }) { it is UisSelfExclusionState.Exclusion })
        assertEquals("/web/uis-self-exclude/cancel", kit.server.takeRequest().path)
    }
}
