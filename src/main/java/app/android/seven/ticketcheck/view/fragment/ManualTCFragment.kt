/*
 * Lets the user type a ticket code and sends it to the hosting activity's TicketCheckCallback for
 * checking. A code passed in the fragment arguments is checked automatically once the view exists.
 * The host can also enable or disable the check button through enableDisableBtn.
 */
package app.android.seven.ticketcheck.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import app.android.seven.base.util.disableButton
import app.android.seven.base.util.enableButton
import app.android.seven.base.util.enableLengthValidator
import app.android.seven.base.util.onFormButtonClick
import app.android.seven.base.util.viewBinding
import app.android.seven.base.util.withArguments
import app.android.seven.ticketcheck.R
import app.android.seven.ticketcheck.callback.TicketCheckCallback
import app.android.seven.ticketcheck.databinding.FragmentManualTcBinding

import java.util.Locale

class ManualTCFragment : Fragment(R.layout.fragment_manual_tc) {
    private val binding: FragmentManualTcBinding by viewBinding(FragmentManualTcBinding::bind)
    private lateinit var checkCallback: TicketCheckCallback

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast happens at attach time, so a host that lacks the callback fails here with
        // ClassCastException instead of at the first check.
        checkCallback = activity as? TicketCheckCallback?: throw ClassCastException(
            "$activity must implement TicketCodeCallback")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets up the field for nine-character codes, with a separate length of seven tied to the
        // given starting characters.
        binding.tilTicketCode.enableLengthValidator(
            minimalLength = 9,
            maximalLength = 9,
            specialStartChars = "3-",
            specialLength = 7
        )

        binding.btnCheckTicket.onFormButtonClick {
            // Input is trimmed and upper-cased with the default locale, so " ab12 " is sent as
            // "AB12".
            checkCallback.checkCode(
                binding.tilTicketCode.editText?.text.toString().trim().uppercase(Locale.getDefault())
            )
        }

        arguments?.getString(TICKET_CODE)?.let { code ->
            arguments?.remove(TICKET_CODE)
            checkCallback.checkCode(code)
            // Fills the field so the user sees which code was checked.
            binding.tilTicketCode.editText?.setText(code)
        }
    }

    fun enableDisableBtn(enabled: Boolean) = binding.btnCheckTicket.apply {
        if (enabled) enableButton() else disableButton()
    }

    companion object {
        const val TICKET_CODE = "ticket_code"

        fun newInstance(ticketCode: String) = ManualTCFragment().withArguments(
            TICKET_CODE to ticketCode
        )
    }
}
