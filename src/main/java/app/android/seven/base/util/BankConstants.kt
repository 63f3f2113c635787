/*
 * Holds compile-time constants for the banking screens: date patterns, integer codes, redirect
 * targets, parameter keys and payment provider identifiers.
 */
package app.android.seven.base.util

/**
 * Each member is a const val, so its value is inlined where it is used; code that reads a changed
 * value must be recompiled, and only primitives and String can be declared this way.
 */
object BankConstants {
    /**
     * Two-digit day, two-digit month and four-digit year separated by slashes, with no time part.
     */
    const val BANK_TRANSACTIONS_RANGE_FORMAT = "dd/MM/yyyy"
    /**
     * The quoted 'at' is literal text, so output reads: short month, day, year, the word at, then
     * 24-hour hours and minutes.
     */
    const val BANK_TRANSACTIONS_ITEM_DATE_FORMAT = "MMM dd, yyyy 'at' HH:mm"
    const val BANK_TRANSACTIONS_RANGE_FORMAT_WITH_TIME = "dd/MM/yyyy HH:mm"
    /**
     * The quoted '\n' inserts a line break, so the time with seconds prints on the first line and
     * the day, short month and year on the second.
     */
    const val BANK_PENDING_WITHDRAWALS_FORMAT = "HH:mm:ss'\n'dd MMM yyyy"
    /**
     * Year first with hyphens, then 24-hour time to the second, with one space between date and
     * time.
     */
    const val BANK_PENDING_WITHDRAWALS_RESPONSE_FORMAT = "yyyy-MM-dd HH:mm:ss"
    const val BANK_PENDING_WITHDRAWAL_ITEM_DATE_FORMAT = "MM/dd/yyyy HH:mm aa"
    const val USER_NAME = "username"
    const val VCASH_BASE_URL = "https://voucher.vcash.rs"
    /**
     * These three codes are distinct integers, and a handler can tell them apart only while no two
     * are equal.
     */
    const val ACCOUNTS_CODE = 1622
    const val CLOSE_PLUGIN_CODE = 1623
    const val WITHDRAWAL_CODE: Int = 1733
    /**
     * Transaction page size; at 10 per page, 25 items span three pages, and the last page holds 5.
     */
    const val TRANSACTIONS_PAGE_LIMIT = 10
    const val BLINKING_REDIRECT_URL = "https://portal.example/redirect"
    const val NOVA_BANKA_REDIRECT_URL = "https://portal.example/player/deposit/novabanka"
    /**
     * These are relative paths with no host, so a base address must be prefixed; the status path
     * ends in a slash, so a following segment joins without an extra separator.
     */
    const val TELNOZA_REDIRECT_ENDPOINT = "/api/v1/transaction/deposit/msu-response"
    const val TELNOZA_CHECK_STATUS_ENDPOINT = "/api/v1/transaction/query/"
    const val EXIT_URL = "https://www.google.ba/"
    const val PAY_IN_ERROR = 404
    const val MONRI_REDIRECT_ENDPOINT = "monri.com/v2/transaction"
    const val PAGE = "page"
    const val LIMIT = "limit"
    const val DATE_FROM = "dateFrom"
    const val DATE_TO = "dateTo"

    /**
     * Identifiers are exact strings with mixed case, spaces and hyphens, such as "vodafone m-pesa"
     * and "iPay", so plain equality checks against them are case- and space-sensitive.
     */
    const val X_BON = "xBon"
    const val V_CASH = "vcash"
    const val MOBILE_NUMBER = "mobileNumber"
    const val VOUCHER = "voucher"
    const val AUTHORIZATION = "authorization"
    const val BANK_ACCOUNT_ID = "bankAccountId"
    const val PHONE_NUMBER = "phoneNumber"
    const val EMAIL = "email"
    const val AMOUNT = "amount"
    const val BANK_ID = "bankId"
    const val IBAN = "iban"
    const val BALANCE = "balance"
    const val RETAIL = "retail"
    const val SWIFT = "swift"
    const val PAYSPOT = "payspot"
    const val WEB_PAY = "webPay"
    const val MONCASH = "moncash-mobile-payment"
    const val SKRILL = "skrill"
    const val QUICKTELLER = "quickteller"
    const val DEPOZITRON = "depozitron"
    const val KLIKER = "kliker"
    const val IPAY = "iPay"
    const val M_PESA = "vodafone m-pesa"
    const val A_VOUCHER = "avoucher"
    const val RETAIL_LOCATION_WITHDRAWAL = "retailWithdrawal"
    const val LOCATION_ID = "locationId"
    const val LOCATION_UUID = "locationUuid"
    const val TENANT_UUID = "tenantUuid"
    const val USER_UUID = "userUuid"
    const val BANK_WIRE = "bankWire"
    const val PROVIDER_NAME = "provider_name"
    const val PROVIDER_MIN_AMOUNT = "provider_min_amount"
    const val MAX_AMOUNT = "maxAmount"
    const val MIN_AMOUNT = "minAmount"
    const val PAYSAFECARD = "paysafecard"
    const val NOVA_BANKA = "nova banka"
    const val DEF_AMOUNT = "defAmount"
    const val TELNOZA = "telnoza"
    const val MONRI = "monri"
    const val VOUCHER_CODE = "voucher_code"
    const val PROVIDERS_MENU_NAME = "payment_deposit_providers"
    const val WITHDRAWAL_PROVIDERS_MENU_NAME = "withdrawal_payment_providers"
    const val DEPOSIT_PROVIDERS_MENU_NAME = "deposit_payment_providers"
    const val WITHDRAWAL_DATA = "withdrawal_data"
    const val C_PAY = "c-pay"
    const val PLAYER_TRANSFER: String = "player-transfer"
    const val VERIFICATION_PIN = "verificationPin"
    const val TYPE = "type"
    const val MTS = "mts-mobile-payment"
    const val IPS_PAYMENT = "ips-payment"
    const val IPAY_MASTERCARD = "iPay-Mastercard-Payment"
    const val HAS_URL = "hasUrl"
    const val HAS_DESCRIPTION = "hasDescription"
    const val SPECIFICATION = "specification"
    const val VOUCHER_ID = "voucherId"
    const val UNKNOWN: String = "unknown"
    const val CURRENCY = "currency"
    const val VALUE = "value"
    const val BANK_NAME = "bankName"
    const val SAVED_CARD_DATA = "saved_card_data"
    const val HAS_PLAYER_TRANSFER = "has_player_transfer"
    const val TRANSACTION_ID = "transactionId"
    const val SAVED_CARD_ITEM = "saved_card_item"
    const val REDIRECT_BASE_URL = "redirectBaseUrl"
    const val ACC_SERIAL_NO = "accountSerialNo"
    const val PROVIDER_TITLE = "provider_title"
    const val PROVIDER_HAS_BANKS = "provider_has_banks"
    const val PROVIDER_HAS_TYPES = "provider_has_types"
    const val TELNOZA_CSE = "telnoza cse"
    const val IS_USER_VERIFIED: String = "is_user_verified"
    const val NEST_PAY: String = "nestPay"
}
