/*
 * Shows a read-only view of one saved bank account passed in through the launching Intent, and
 * lets the user ask to remove it. onCreate reads the parcelable stored under BANK_DATA and the
 * provider_has_types flag. It then fills the text fields, hides the SWIFT field when it is empty,
 * and shows the type field only when types apply. The remove button returns RESULT_OK with bName
 * and bId extras; the activity itself only reports the choice back to the caller.
 */
package app.android.seven.bank.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.android.seven.bank.databinding.ActivityBankAccountBinding
import app.android.seven.bank.response.BankAccountItem
import app.android.seven.base.R
import app.android.seven.base.mvp.BaseCompatActivity
import app.android.seven.base.util.remove
import app.android.seven.base.util.setAppLanguage
import app.android.seven.base.util.show
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

/**
 * Displaying details about single bank account that was already added
 */
@AndroidEntryPoint
class BankAccountDetailsActivity : Hilt_BankAccountDetailsActivity() {

    /**
     * Set from the Intent in onCreate and null if the extra is missing, in which case no field is
     * filled and the remove button does nothing.
     */
    private var bData: BankAccountItem? = null

    /**
     * Defaults to true, so the type field can show unless the caller passes provider_has_types as
     * false.
     */
    private var hasTypes = true

    /**
     * Built on first access without synchronization; it is first touched in onCreate on the main
     * thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityBankAccountBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Applies the stored language, falling back to "bs" when none is saved, before the content
        // view is set.
        setAppLanguage(this, sharedPreference.getString("language", "bs") ?: "bs")
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarBankAccounts)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The top inset is deliberately zero, so only the sides and bottom are padded.
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom)
            insets
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        bData = (intent?.extras?.getParcelable(BANK_DATA))
        hasTypes = intent?.getBooleanExtra("provider_has_types", true) ?: true

        binding.content.run {
            bData?.let { data ->
                title = data.bankAccountTitle
                // Otherwise the type field keeps its layout state; when shown, the first character
                // is title-cased, e.g. "savings" becomes "Savings".
                if (hasTypes && !data.type.isNullOrBlank()) {
                    tilBankType.show().also {
                        tilBankType.editText?.setText(data.type?.replaceFirstChar { type ->
                            type.titlecase()
                        })
                    }
                }
                tilBankTitle.editText?.setText(data.bankAccountTitle)
                tilBankAccountNumber.editText?.setText(data.bankAccountNumber)
                tilBankSwift.apply {
                    if (!data.swift.isNullOrBlank()) {
                        show().also {
                            editText?.setText(data.swift)
                        }
                    } else {
                        remove()
                    }
                }
                tilBankName.editText?.setText(data.bankName)
                tilFirstName.editText?.setText(data.firstName)
                tilLastName.editText?.setText(data.lastName)
                tilAddress.editText?.setText(data.address)
                tilCity.editText?.setText(data.city)
                // A null status becomes an empty string, which getTranslatedStatus maps to "-".
                data.verificationStatus.orEmpty().let { tilBankVerified.editText?.setText(getTranslatedStatus(it)) }

            }
        }

        binding.content.bRemove.setOnClickListener {
            closeBankInfo()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }

        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Acts only when an account was loaded. It returns the account title under bName and the id
     * converted to a string under bId, then closes the screen.
     */
    private fun closeBankInfo() {
        if (bData != null) {
            val intent = Intent()
            intent.putExtra("bName", bData?.bankAccountTitle)
            intent.putExtra("bId", bData?.bankAccountId.toString())
            setResult(Activity.RESULT_OK, intent)

            finish()
        }
    }

    companion object {
        const val BANK_DATA = "bank_data"
    }

    /**
     * Maps the English status to a localized label. Matching is case-sensitive, so "Pending" or
     * any unlisted value shows "-".
     */
    private fun getTranslatedStatus(statusEN: String): String = when (statusEN) {
        "pending" -> getString(R.string.pending)
        "declined" -> getString(R.string.declined)
        "approved" -> getString(R.string.approved)
        "deleted" -> getString(R.string.deleted)
        else -> {
            "-"
        }
    }


}
