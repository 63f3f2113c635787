package app.android.seven.bank

import app.android.seven.StartedApp
import app.android.seven.shownTexts
import android.view.View
import android.widget.CompoundButton
import app.android.seven.backend.BankRoutes
import app.android.seven.backend.PlayerRoutes
import app.android.seven.backend.objects
import com.google.android.material.textfield.TextInputLayout
import app.android.seven.bank.view.activity.WithdrawalActivity
import app.android.seven.base.R
import app.android.seven.usermodule.view.activity.UserActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Jobs 38 and 39 from the start: the withdrawal tab's methods and pending withdrawals, and withdrawals by provider. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WithdrawalJobsTest {

    private val run = StartedApp("bank-withdrawals")

    @After
    fun close() = run.close()

    @Test
    fun bankWireWithdrawalIsPendingInTheTabAndCancelled() {
        run.start()
        run.login()
        // The link opens the bank wire's withdrawal: the player's accounts, then the form of the chosen one.
        run.link("https://client.example/withdrawal/bankwire")
        val withdrawal = run.next<WithdrawalActivity>()
        run.tapRow(withdrawal, "rvBankList", "Salary account")
        run.typeTagged(withdrawal, "amount", "40")
        run.tapView(run.view(withdrawal, "btnBankWireWithdrawal"))
        run.shows(withdrawal, run.app.getString(R.string.withdrawal_pending_notification))
        assertEquals(110.0, run.back.player.getDouble("balance"), 0.001)
        run.finished(withdrawal)

        // The withdrawal tab lists the methods of the withdrawal menu and the pending withdrawal, which is cancelled there.
        run.link("https://client.example/player/withdrawal")
        val bank = run.next<UserActivity>()
        assertEquals(listOf("Bank wire", "Retail", "M-Pesa", "Skrill", "Payspot", "Depozitron", "MonCash", "Player transfer"),
            run.rows(bank, "rvWithdrawal", "title_bank_pay_textview", least = 8))
        assertEquals(listOf("Bank min amount: 5,00", "Bank max amount: 1.000,00"),
            listOf("min_bank_pay_textview", "max_bank_pay_textview").map { run.rows(bank, "rvWithdrawal", it).first() })
        assertEquals(listOf("Bank wire"), run.rows(bank, "rvPendingWithdrawals", "tvPendingWithdrawalType"))
        assertEquals(listOf("40,00 BAM"), run.rows(bank, "rvPendingWithdrawals", "tvPendingWithdrawalAmount"))
        run.tapRow(bank, "rvPendingWithdrawals", "Bank wire", inside = "btnCancelPendingWithdrawal")
        run.await("the cancelled withdrawal to leave the list") { !bank.findViewById<View>(run.resId(bank, "llWithdrawalsHolder")).isShown }
        assertEquals(150.0, run.back.player.getDouble("balance"), 0.001)
    }

    /** A player whose identity isn't verified: the withdrawal tab asks for the player's status, and the tab shows its notice and a tap of a method opens no withdrawal. */
    @Test
    fun anUnverifiedPlayersTapInTheWithdrawalTabOpensNoWithdrawal() {
        run.back.player.getJSONObject("verified").put("identity", false)
        run.start()
        run.login()
        run.link("https://client.example/player/withdrawal")
        val bank = run.next<UserActivity>()
        // The tab shows its unverified-player notice, with its verify button, when the status comes.
        run.await("the player's status") { bank.findViewById<View>(run.resId(bank, "iUnverifiedPlayerInfo")).isShown }
        run.tapRow(bank, "rvWithdrawal", "Bank wire")
        assertNull(shadowOf(bank).peekNextStartedActivity())
    }

    /** A tenant whose Payspot plugin takes no withdrawals: the withdrawal tab lists the menu's other methods only. */
    @Test
    fun withdrawalTabLeavesOutAPluginThatTakesNoWithdrawals() {
        run.back.data.obj("bank/plugins").getJSONArray("paymentPlugins").objects()
            .first { it.getString("pluginName") == "payspot" }.put("withdrawEnabled", false)
        run.start()
        run.login()
        run.link("https://client.example/player/withdrawal")
        val bank = run.next<UserActivity>()
        assertEquals(listOf("Bank wire", "Retail", "M-Pesa", "Skrill", "Depozitron", "MonCash", "Player transfer"),
            run.rows(bank, "rvWithdrawal", "title_bank_pay_textview", least = 7))
    }

    /** Skrill, tapped in the withdrawal list: a refusal of the balance is shown, a withdrawal is kept pending and listed. */
    @Test
    fun skrillWithdrawalFromTheListIsRefusedAboveTheBalanceAndKeptPending() {
        run.start()
        run.login()
        run.link("https://client.example/player/withdrawal")
        val bank = run.next<UserActivity>()
        run.tapRow(bank, "rvWithdrawal", "Skrill")
        val withdrawal = run.next<WithdrawalActivity>(bank)
        run.type(withdrawal, "tilSkrillAmount", "200")
        run.tapView(run.view(withdrawal, "btnSkrillDeposit"))
        run.shows(withdrawal, "Insufficient funds")
        run.type(withdrawal, "tilSkrillAmount", "30")
        run.tapView(run.view(withdrawal, "btnSkrillDeposit"))
        run.await("the withdrawal to be kept") { run.back.player.getDouble("balance") == 120.0 }
        assertEquals("ana@mail.example", run.back.request("POST", PlayerRoutes.API, "/web/skrill/withdraw")!!.json.getString("email"))
        run.finished(withdrawal, bank)
        run.link("https://client.example/player/withdrawal")
        val tab = run.next<UserActivity>()
        assertEquals(listOf("Skrill"), run.rows(tab, "rvPendingWithdrawals", "tvPendingWithdrawalType"))
        assertEquals(listOf("30,00 BAM"), run.rows(tab, "rvPendingWithdrawals", "tvPendingWithdrawalAmount"))
    }

    /** M-Pesa and MonCash by their links: the service pays the wallet of the number given, and refuses a number without one. */
    @Test
    fun mobileMoneyWithdrawalsPayTheWalletOfTheNumber() {
        run.start()
        run.login()
        run.link("https://client.example/withdrawal/m-pesa")
        val mPesa = run.next<WithdrawalActivity>()
        run.type(mPesa, "tilMPesaPhoneNumber", "25470000099")
        run.type(mPesa, "tilMPesaAmount", "20")
        run.tapView(run.view(mPesa, "btnMPesa"))
        run.shows(mPesa, run.app.getString(R.string.general_wrong_phone_number), 15)
        run.type(mPesa, "tilMPesaPhoneNumber", "25470000011")
        run.tapView(run.view(mPesa, "btnMPesa"))
        run.shows(mPesa, run.app.getString(R.string.general_withdrawal_success), 15)
        assertEquals(130.0, run.back.player.getDouble("balance"), 0.001)
        run.finished(mPesa)

        run.link("https://client.example/withdrawal/moncash")
        val monCash = run.next<WithdrawalActivity>()
        run.type(monCash, "tilMoncashMobileNumber", "+50937000011")
        run.type(monCash, "tilMoncashAmount", "15")
        run.tapView(run.view(monCash, "btnMoncashDeposit"))
        run.shows(monCash, run.app.getString(R.string.general_withdrawal_success), 15)
        assertEquals(115.0, run.back.player.getDouble("balance"), 0.001)
        assertEquals(listOf(20.0, 15.0), listOf("25470000011", "50937000011").map { run.back.data.obj("bank/wallets").getJSONObject(it).getDouble("balance") })
    }

    /**
     * Payspot by its link: up to the threshold any location pays out (the cash is reserved with its
     * code); above it a location is asked for; above the approval limit the withdrawal waits, and is
     * cancelled.
     */
    @Test
    fun payspotWithdrawalIsReservedWithItsCodeOrWaitsForApprovalAndIsCancelled() {
        run.start()
        run.login()
        run.link("https://client.example/withdrawal/payspot")
        val payspot = run.next<WithdrawalActivity>()
        run.type(payspot, "tilPayspotAmount", "30")
        run.tapView(run.view(payspot, "btnPayspotWithdrawal"))
        run.shows(payspot, run.app.getString(R.string.general_payspot_withdrawal_success), 15)
        val reserved = BankRoutes.ledger(run.back, run.back.player).getJSONArray("pending").objects().single()
        assertEquals(listOf("payspot", "RESERVED", 30.0), listOf(reserved.getString("pluginId"), reserved.getString("status"), reserved.getDouble("amount")))
        // A row shows its header; a tap on it unfolds the body with the code, the betshop and the cancel button.
        run.tapRow(payspot, "rvPendingWithdrawals", "30,00 BAM", inside = "llHeaderDataHolder")
        assertTrue(run.rows(payspot, "rvPendingWithdrawals").single().contains(reserved.getString("tan")))

        run.type(payspot, "tilPayspotAmount", "60")
        run.tapView(run.view(payspot, "btnPayspotWithdrawal"))
        run.shows(payspot, run.app.getString(R.string.general_payspot_location_selection_warning))
        run.touch(run.view(payspot, "spinnerPayspotShops"))
        run.pick("Payspot Ferhadija 12, Sarajevo")
        run.tapView(run.view(payspot, "btnPayspotWithdrawal"))
        run.await("the second withdrawal to be listed", 15) { run.rows(payspot, "rvPendingWithdrawals", least = 0).size == 2 }
        assertEquals(60.0, run.back.player.getDouble("balance"), 0.001)
        run.tapRow(payspot, "rvPendingWithdrawals", "60,00 BAM", inside = "llHeaderDataHolder")
        assertTrue(run.rows(payspot, "rvPendingWithdrawals").any { "Payspot Ferhadija 12, Sarajevo" in it && "60,00" in it })

        run.tapView(run.view(payspot, "btnCancelPendingWithdrawal"))
        run.shows(payspot, run.app.getString(R.string.general__withdrawal_cancel_success), 15)
        assertEquals(120.0, run.back.player.getDouble("balance"), 0.001)
    }

    /**
     * Depozitron by its link (job 44 as well): the locations that can pay the amount out, the
     * security question before the withdrawal (a wrong answer refused, the right one goes on), the
     * payout code, and the cancelling.
     */
    @Test
    fun depozitronWithdrawalAsksTheSecurityQuestionAndGivesThePayoutCode() {
        // The question and answer that the player chose on the profile's security tab (job 25).
        run.back.player.put("securityQuestion", "pet").put("securityAnswer", "Rex")
        run.start()
        run.login()
        run.link("https://client.example/withdrawal/depozitron")
        val depozitron = run.next<WithdrawalActivity>()
        run.type(depozitron, "tilDepozitronAmount", "40")
        run.settle(20)
        run.touch(run.view(depozitron, "spinnerCities"))
        run.pick("Sarajevo")
        run.touch(run.view(depozitron, "spinnerLocations"))
        // The kiosk that pays out at most 30 is not offered for 40.
        assertFalse("Kiosk Ilidza | Butmirska 9" in run.windows().flatMap { shownTexts(it) })
        run.pick("Kiosk Centar | Titova 5")
        run.view<CompoundButton>(depozitron, "sWithdrawalTerms").isChecked = true
        run.tapView(run.view(depozitron, "btnDepozitronWithdrawal"))

        run.shows(depozitron, "The name of your first pet?")
        run.type(depozitron, "tilAnswer", "Max")
        run.tapView(run.view(depozitron, "btnNext"))
        run.await("the wrong answer's refusal") {
            run.view<TextInputLayout>(depozitron, "tilAnswer").error == run.app.getString(R.string.general_security_answer_wrong)
        }
        assertEquals(150.0, run.back.player.getDouble("balance"), 0.001)
        run.type(depozitron, "tilAnswer", "rex")
        run.tapView(run.view(depozitron, "btnNext"))
        run.await("the withdrawal", 15) { BankRoutes.ledger(run.back, run.back.player).getJSONArray("pending").length() == 1 }
        val code = BankRoutes.ledger(run.back, run.back.player).getJSONArray("pending").getJSONObject(0).getString("payoutCode")
        run.shows(depozitron, run.app.getString(R.string.withdrawal_code_label, code), 15)
        assertEquals(110.0, run.back.player.getDouble("balance"), 0.001)
        assertEquals(listOf(code), run.rows(depozitron, "rvPendingWithdrawals", "tvPayoutCodeValue"))

        run.tapRow(depozitron, "rvPendingWithdrawals", code, inside = "btnCancelWithdrawal")
        run.await("the cancelled withdrawal to leave the list", 20) { !depozitron.findViewById<View>(run.resId(depozitron, "clPendingWithdrawalInfoHolder")).isShown }
        assertEquals(150.0, run.back.player.getDouble("balance"), 0.001)
    }

    /** Player transfer by its link: an unknown nickname refused, another player paid, a transfer above the approval limit waiting and cancelled. */
    @Test
    fun playerTransferPaysAnotherPlayerOrWaitsForApproval() {
        run.start()
        run.login()
        run.link("https://client.example/player/withdrawal/player-transfer")
        val transfer = run.next<WithdrawalActivity>()
        run.type(transfer, "tilPlayerTransferAmount", "10")
        run.type(transfer, "tilPlayerTransferNickname", "nobody")
        // The form reads down from the fields to the button, with no empty header box above them.
        assertFalse(transfer.findViewById<View>(run.resId(transfer, "includePlayerTransferHeader")).isShown)
        val (nickname, button) = listOf("tilPlayerTransferNickname", "btnPlayerTransferWithdrawal").map { IntArray(2).also(run.view<View>(transfer, it)::getLocationOnScreen)[1] }
        assertTrue(button > nickname)
        run.tapView(run.view(transfer, "btnPlayerTransferWithdrawal"))
        run.shows(transfer, "There is no other player with the nickname nobody")
        run.screenshot(transfer, "no-such-player")
        assertEquals(transfer.getColor(R.color.negative_normal), run.barGround(transfer, "There is no other player with the nickname nobody"))
        run.type(transfer, "tilPlayerTransferNickname", "marko")
        run.tapView(run.view(transfer, "btnPlayerTransferWithdrawal"))
        run.shows(transfer, run.app.getString(R.string.bank_player_transfer_withdrawal_success))
        val marko = run.back.data.playerNamed("marko@mail.example")!!
        assertEquals(listOf(140.0, 90.0), listOf(run.back.player, marko).map { it.getDouble("balance") })
        // Each message's bar goes (a long snackbar: 2.75 s) before the next step, as a player would wait for it.
        run.settle(30)

        run.type(transfer, "tilPlayerTransferAmount", "40")
        run.tapView(run.view(transfer, "btnPlayerTransferWithdrawal"))
        run.shows(transfer, run.app.getString(R.string.bank_player_transfer_withdrawal_waiting_approval))
        assertEquals(100.0, run.back.player.getDouble("balance"), 0.001)
        run.settle(30)
        run.tapRow(transfer, "rvPendingWithdrawals", "40,00 BAM", inside = "llHeaderDataHolder")
        run.tapView(run.view(transfer, "btnCancelPendingTransfer"))
        run.shows(transfer, run.app.getString(R.string.bank_player_transfer_withdrawal_cancel_success))
        assertEquals(140.0, run.back.player.getDouble("balance"), 0.001)
    }

    /** A pending transfer cancelled while the amount field is empty: the button stays off, as a tap would send no amount. */
    @Test
    fun aTransferCancelledWithTheAmountClearedLeavesTheButtonOff() {
        run.start()
        run.login()
        run.link("https://client.example/player/withdrawal/player-transfer")
        val transfer = run.next<WithdrawalActivity>()
        run.type(transfer, "tilPlayerTransferAmount", "40")
        run.type(transfer, "tilPlayerTransferNickname", "marko")
        run.tapView(run.view(transfer, "btnPlayerTransferWithdrawal"))
        run.shows(transfer, run.app.getString(R.string.bank_player_transfer_withdrawal_waiting_approval))
        run.settle(30)
        run.type(transfer, "tilPlayerTransferAmount", "")
        run.tapRow(transfer, "rvPendingWithdrawals", "40,00 BAM", inside = "llHeaderDataHolder")
        run.tapView(run.view(transfer, "btnCancelPendingTransfer"))
        run.shows(transfer, run.app.getString(R.string.bank_player_transfer_withdrawal_cancel_success))
        assertFalse(run.view<View>(transfer, "btnPlayerTransferWithdrawal").isEnabled)
    }

    /**
     * Retail, tapped in the withdrawal list: the betshops by city from the stand-in (not a
     * blacklisted one), the cash kept at the chosen one with a code, and cancelled. The map icon
     * is hidden by the screen's own code (the map itself would be Google Maps, the device's).
     */
    @Test
    fun retailWithdrawalKeepsTheCashAtTheChosenBetshop() {
        run.start()
        run.login()
        run.link("https://client.example/player/withdrawal")
        val bank = run.next<UserActivity>()
        run.tapRow(bank, "rvWithdrawal", "Retail")
        val retail = run.next<WithdrawalActivity>(bank)
        run.type(retail, "tilRetailAmount", "40")
        run.settle(10)
        run.tapView(run.view(retail, "inLocationCity"))
        run.click(run.windows().last(), text = "Sarajevo")
        run.click(run.windows().last(), text = run.app.getString(R.string.global_confirm))
        run.tapView(run.view(retail, "inLocationAddress"))
        val addresses = run.texts(run.windows().last())
        assertTrue(addresses.toString(), "Ferhadija 20" in addresses && "Bascarsija 7" !in addresses && "Zagrebacka 4" !in addresses)
        run.click(run.windows().last(), text = "Ferhadija 20")
        run.click(run.windows().last(), text = run.app.getString(R.string.global_confirm))
        run.tapView(run.view(retail, "btnRetailWithdrawal"))

        run.await("the withdrawal", 15) { BankRoutes.ledger(run.back, run.back.player).getJSONArray("pending").length() == 1 }
        val kept = BankRoutes.ledger(run.back, run.back.player).getJSONArray("pending").getJSONObject(0)
        assertEquals(listOf("retailWithdrawal", "shop-1", 40.0), listOf(kept.getString("pluginId"), kept.getString("retailLocationUuid"), kept.getDouble("amount")))
        run.shows(retail, kept.getString("refId"))
        run.tapView(run.view(retail, "btnCancelWithdrawal"))
        run.await("the cancelling", 15) { run.back.player.getDouble("balance") == 150.0 }
        run.await("the pending withdrawal to be hidden") { !retail.findViewById<View>(run.resId(retail, "clPendingWithdrawalInfoHolder")).isShown }
    }
}
