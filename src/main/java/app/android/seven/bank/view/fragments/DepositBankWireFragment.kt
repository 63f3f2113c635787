/*
 * Shows the deposit details of a bank-wire provider and forwards user choices to a presenter that
 * decides what to display. The provider name and two flags come from the fragment arguments and go
 * to the presenter, which then calls back into the view methods. Those callbacks fill the type and
 * bank spinners, rebuild the list of read-only label/value rows, and set or clear a QR image.
 * Spinner selections flow back to the presenter as plain strings. In onViewCreated the view is
 * attached first, then the flags are set, and provider data is requested last.
 */
package app.android.seven.bank.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import app.android.seven.bank.R
import app.android.seven.bank.databinding.FragmentBankwireDepositBinding
import app.android.seven.bank.databinding.ItemBankTextInputFieldBinding
import app.android.seven.bank.databinding.ItemTextViewInputFieldBinding
import app.android.seven.bank.presenter.DepositBankWirePresenter
import app.android.seven.bank.view.DepositBankWireView
import app.android.seven.base.util.withArguments
import app.android.seven.base.util.viewBinding
import app.android.seven.base.util.show
import app.android.seven.base.util.remove
import app.android.seven.qrcode_gen.manager.QRManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class DepositBankWireFragment : Hilt_DepositBankWireFragment<DepositBankWireView, DepositBankWirePresenter>(R.layout.fragment_bankwire_deposit), DepositBankWireView {

    companion object {
        /**
         * Packs the arguments under the same keys that onViewCreated reads, so a key changed here
         * must be changed there too.
         */
        fun newInstance(
            name: String,
            hasTypes: Boolean,
            hasBanks: Boolean
        ) = DepositBankWireFragment().withArguments(
            "provider_name" to name,
            "provider_has_types" to hasTypes,
            "provider_has_banks" to hasBanks
        )
    }

    @Inject
    lateinit var qrManager: QRManager

    private val binding by viewBinding(FragmentBankwireDepositBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)

        val name = arguments?.getString("provider_name")
        // A missing arguments bundle or a missing key both give true, so a fragment built without
        // newInstance shows both spinners and tells the presenter that both exist.
        val hasTypes = arguments?.getBoolean("provider_has_types", true) ?: true
        val hasBanks = arguments?.getBoolean("provider_has_banks", true) ?: true

        presenter.setProviderFlags(hasTypes, hasBanks)

        binding.run {
            // Spinners are only made visible here and never hidden, so their hidden state when a
            // flag is false comes from the layout.
            if (hasTypes) spinnerDepositType.show()
            if (hasBanks) spinnerDepositBank.show()
        }

        // Without a name no data is requested, so no fields, spinner items or QR code arrive.
        if (name != null) presenter.getProviderData(name)
    }

    override fun setupSpinnerTypes(types: List<String>) {
        binding.spinnerDepositType.run {
            adapter = ArrayAdapter(
                requireContext(),
                R.layout.item_types_spinner,
                R.id.bank_general_spinner_txt_value,
                types
            ).apply {
                setDropDownViewResource(R.layout.item_bank_spinner_dropdown)
            }
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    (parent?.adapter as? ArrayAdapter<*>)?.getItem(position)
                        ?.takeIf { it is String }?.toString()?.let { presenter.onTypeChange(it) }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) = Unit
            }
        }
    }

    override fun setupSpinnerBanks(banks: List<String>) {
        binding.spinnerDepositBank.run {
            adapter = ArrayAdapter(
                requireContext(),
                R.layout.item_bank_spinner,
                R.id.bank_general_spinner_txt_value,
                banks
            ).apply {
                // With notify-on-change off, later edits made through the adapter's own mutators
                // do not redraw the spinner until notifyDataSetChanged is called.
                setNotifyOnChange(false)
                setDropDownViewResource(R.layout.item_bank_spinner_dropdown)
            }
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    (parent?.adapter as? ArrayAdapter<*>)?.getItem(position)
                        ?.takeIf { it is String }?.toString()?.let { presenter.onBankChange(it) }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) = Unit
            }
        }
    }

    override fun setTextFields(textFields: LinkedHashMap<String, String>) = binding.run {
        // Clearing the container first makes each call replace the rows instead of appending to
        // them. The LinkedHashMap keeps the presenter's insertion order for the rows.
        holderDepositBankWire.removeAllViews()
        textFields.entries.forEach { addNewFieldToHolder(it.key, it.value) }
    }

    override fun generateAndSetQrCode(
        accNum: String,
        accName: String,
        refNum: String
    ) {
        // The bitmap is built from the three values on each call and the image is then made
        // visible, even if it was removed earlier.
        binding.ivBankWireQR.apply {
            setImageBitmap(
                qrManager.generateBankWireQRCodeForSR(
                    accNum,
                    accName,
                    refNum
                )
            )
            show()
        }
    }

    override fun removeQrCode() {
        binding.ivBankWireQR.apply {
            // Acts only when the image is visible; otherwise the current bitmap and visibility are
            // left as they are.
            if (visibility == View.VISIBLE) {
                setImageBitmap(null)
                remove()
            }
        }
    }

    // Short hints go into an input layout, longer ones into a separate text view
    private fun addNewFieldToHolder(hint: String, value: String) = binding.run {
        // With a limit of 20, a 4-character hint such as "IBAN" gets the input-layout row, while a
        // 25-character hint gets the text-view row.
        val bindingItem = if (hint.length < 20) {
            ItemBankTextInputFieldBinding.inflate(
                LayoutInflater.from(holderDepositBankWire.context),
                holderDepositBankWire,
                false
            )
        } else {
            ItemTextViewInputFieldBinding.inflate(
                LayoutInflater.from(holderDepositBankWire.context),
                holderDepositBankWire,
                false
            )

        }
        with(bindingItem) {
            // This test must match the one above, because the cast relies on the same length check
            // to pick the binding type.
            if (hint.length < 20) {
                (this as ItemBankTextInputFieldBinding).run {
                    inputField.hint = hint
                    // The field shows the value read-only: disabled, not focusable, and wrapping
                    // over at most five lines.
                    inputField.editText?.run {
                        setText(value)
                        isSingleLine = false
                        isEnabled = false
                        isSelected = false
                        isFocusable = false
                        isFocusableInTouchMode = false
                        setMaxLines(5)
                    }
                }
            } else {
                (this as ItemTextViewInputFieldBinding).run {
                    // Here the hint sits in its own text view above the value, so long labels stay
                    // fully visible.
                    tvInputLayotHint.text = hint
                    etInputLayotValue.setText(value)
                }
            }
        }
        // Rows are added in call order, which is the map order from setTextFields.
        holderDepositBankWire.addView(bindingItem.root)
    }


}
