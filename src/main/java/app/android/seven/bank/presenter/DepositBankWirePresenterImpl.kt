/*
 * Fills the bank-wire deposit screen from a payment provider's deposit data. getProviderData
 * stores the deposit, then prepareDataAndSetupUI uses the flags from setProviderFlags to show a
 * type spinner, a bank spinner, or the first bank's text fields directly. onTypeChange and
 * onBankChange continue down the same path, and mTypeIsDomestic carries the chosen type into
 * prepareAndSetupTextFields. setProviderFlags must be called before the provider data arrives,
 * because the flags are read only when that data arrives and in the change callbacks.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.repositories.BankRepository
import app.android.seven.bank.view.DepositBankWireView
import app.android.seven.base.mvp.BasePresenterImpl
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.data.entity.Deposit
import app.android.seven.data.entity.NameValue
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

class DepositBankWirePresenterImpl @Inject constructor(
    disposableBag: CompositeDisposable,
    schedulers: AppRxSchedulers,
    private val repository: BankRepository
) : BasePresenterImpl<DepositBankWireView>(schedulers, disposableBag),
    DepositBankWirePresenter {

    /**
     * Null until getProviderData succeeds, and every method that needs it returns early while it
     * is null.
     */
    private var mDeposit: Deposit? = null

    private var hasTypes = false
    private var hasBanks = false
    /**
     * True only when the selected title equals the domestic title; otherwise the foreign branch is
     * used.
     */
    private var mTypeIsDomestic = false

    override fun getProviderData(name: String) {
        disposableBag.add(
            repository.getPaymentProvider(name)
                .observeOn(schedulers.main)
                .subscribe({
                    mDeposit = it.deposit

                    prepareDataAndSetupUI()
                }, Timber::e)
        )
    }

    override fun onTypeChange(typeTitle: String) {
        // Type changes are ignored unless the provider offers a type choice.
        if (!hasTypes) return

        val deposit = mDeposit ?: return
        val types = deposit.types ?: return

        // When domestic is missing, null never equals the title, so the foreign banks are picked.
        mTypeIsDomestic = types.domestic?.title == typeTitle

        val banks = if (mTypeIsDomestic) {
            types.domestic?.banks
        } else {
            types.foreign?.banks
        }

        if (hasBanks) {
            banks?.let { view?.setupSpinnerBanks(it) }
        } else {
            // without a bank choice the first bank of the type is used
            banks?.firstOrNull()?.let(this::prepareAndSetupTextFields)
        }
    }

    override fun onBankChange(bankName: String) {
        // Bank changes matter only when the provider offers a bank choice.
        if (!hasBanks) return

        prepareAndSetupTextFields(bankName)
    }

    override fun setProviderFlags(hasTypes: Boolean, hasBanks: Boolean) {
        this.hasTypes = hasTypes
        this.hasBanks = hasBanks
    }

    private fun prepareDataAndSetupUI() {
        val deposit = mDeposit ?: return
        val types = deposit.types ?: return

        // The list holds the domestic title, then the foreign title, skipping any missing one;
        // banks follow later through onTypeChange.
        if (hasTypes) {
            val typesList = mutableListOf<String>().apply {
                types.domestic?.title?.let(::add)
                types.foreign?.title?.let(::add)
            }

            view?.setupSpinnerTypes(typesList)
        } else {
            // Without a type choice, domestic wins when both titles exist, and the method stops if
            // neither exists.
            val typeTitle =
                types.domestic?.title ?: types.foreign?.title ?: return

            // remember selected type
            mTypeIsDomestic = typeTitle == types.domestic?.title

            if (hasBanks) {
                val banks = if (mTypeIsDomestic) {
                    types.domestic?.banks
                } else {
                    types.foreign?.banks
                }

                banks?.let { view?.setupSpinnerBanks(it) }
            } else {
                val banks = if (mTypeIsDomestic) {
                    types.domestic?.banks
                } else {
                    types.foreign?.banks
                }
                banks?.firstOrNull()?.let(this::prepareAndSetupTextFields)
            }
        }
    }

    private fun prepareAndSetupTextFields(bankName: String) {
        // Linked map keeps field order as listed in the selected type's data keys.
        val textFieldsData = linkedMapOf<String, String>()

        val dbFieldsData = hashMapOf<String, String>()

        val deposit = mDeposit

        if (deposit == null) {
            return
        }

        // Copied into a local so that the background work reads the type selected at call time.
        val typeIsDomestic = mTypeIsDomestic

        // The field lookup runs on the io scheduler, and the view is updated on main.
        Completable.fromAction {
            // Field keys come from the selected type.
            (if (typeIsDomestic) deposit.types?.domestic?.data else deposit.types?.foreign?.data)
                ?.forEach {
                // Each data key is matched in order. The reference number appears under the name
                // from the details but with the user's own number from the repository.
                when (it) {
                    "referenceNumber" -> deposit.details?.referenceNumber
                        ?.let { referenceNumber ->
                            textFieldsData[referenceNumber.name] =
                                repository.getUserReferenceNumber()
                            dbFieldsData["referenceNumber"] = repository.getUserReferenceNumber()
                        }

                    "paymentPurpose" -> deposit.details?.paymentPurpose
                        ?.let { paymentPurpose ->
                            textFieldsData[paymentPurpose.name] =
                                paymentPurpose.value
                        }
                    // other data keys name a NameValue field of the selected bank
                    else -> deposit.details?.banks
                        ?.firstOrNull { banks -> banks.bankName?.value == bankName }
                        ?.let { bank ->
                            bank::class.java.declaredFields.firstOrNull { field ->
                                field.name == it
                            }?.let { field ->
                                if (field.type == NameValue::class.java) {
                                    // Only NameValue fields are read. A key with no such field, or
                                    // no bank whose name matches, adds nothing.
                                    try {
                                        // The bank's declared fields may be private, so access
                                        // must be enabled before get.
                                        field.isAccessible = true

                                        (field.get(bank) as? NameValue)?.also {
                                            // A repeated display name overwrites the value but
                                            // keeps its first position in the linked map.
                                            textFieldsData[it.name] = it.value
                                            dbFieldsData[field.name] = it.value
                                        }
                                    } catch (e: IllegalAccessException) {
                                        // An access failure skips only this field; the remaining
                                        // keys are still processed.
                                        Timber.e(e)
                                    }
                                }
                            }
                        }
                }
            }

        }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
            .subscribe {
                // The view receives the whole map only after every key has been processed.
                view?.setTextFields(textFieldsData)

                // The QR code is cleared every time new fields are shown.
                view?.removeQrCode()

            }

    }
}
