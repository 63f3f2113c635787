/*
 * Provides helpers for the bank payment screens. One builds an HTML page whose form posts a JSON
 * payment message to its callback URL as soon as it loads. Others open the browser for deposit or
 * withdrawal redirects and show a redirect notice. The rest map card names to drawables, drawable
 * ids or brand labels, and map error codes to string resources. The three card functions test
 * brands in the same order with the same aliases, so a new brand has to be added to all three to
 * stay consistent.
 */
package app.android.seven.bank.utils

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment

import app.android.seven.base.R

import com.telnoza.msu.cse.CardBrand

import org.json.JSONObject

/**
 * Builds the auto-submitting form page. params is the same object as msg, so the key removals
 * below also change the caller's JSONObject. callbackUrl is read with getString before it is
 * removed, which throws JSONException if the key is absent.
 */
fun getDataForPaymentGateway(msg: JSONObject): String {
    val params = msg

    val formString = StringBuilder()
    formString.append("<html><head></head><body onload='form1.submit()'>")
    formString.append(String.format("<form id='form1' action='%s' method='%s'>", TextUtils.htmlEncode(params.getString("callbackUrl")), "POST"))

    // These keys are dropped so they are not posted as hidden fields. callbackUrl has already been
    // used as the form action.
    listOf("billToCompany", "refreshTime", "storeKey", "userUuid", "callbackUrl")
        .forEach { if (params.has(it)) params.remove(it) }
    val keys: Iterator<String> = params.keys()

    while (keys.hasNext()) {
        val key = keys.next()
        // Only String values become fields, so numbers, booleans and nested objects are skipped.
        // For example, {"amount":"10.00","language":"en"} yields hidden inputs amount=10.00 and
        // lang=en.
        if (params.get(key) is String) {
            // Names and values are HTML-escaped so quotes in them cannot break out of the attribute
            formString.append(String.format("<input name='%s' type='hidden' value='%s' />", TextUtils.htmlEncode(getRealParamName(key)), TextUtils.htmlEncode(params.get(key).toString())))
        }
    }

    // Two fixed fields are always appended after the message fields.
    formString.append(String.format("<input name='%s' type='hidden' value='%s' />", "shopurl", "https://www.google.ba/"))
    formString.append(String.format("<input name='%s' type='hidden' value='%s' />", "encoding", "utf-8"))
    formString.append("</form></body></html>")

    return formString.toString()
}

/**
 * Renames the few keys whose gateway field name differs. For example, "transactionType" becomes
 * "trantype", and any other key passes through unchanged.
 */
private fun getRealParamName(name: String): String {
    return when (name) {
        "language" -> "lang"
        "billToName" -> "BillToName"
        "clientId" -> "clientid"
        "transactionType" -> "trantype"
        "storeType" -> "storetype"
        else -> name
    }
}

/**
 * Chooses the return path from the fragment's class name: any simple name containing "deposit", in
 * any case, gives player/deposit, and every other name gives player/withdrawal. params is appended
 * as an already-encoded path, so it is not escaped again.
 */
fun redirectToWeb(fragment: Fragment, params: String, token: String) {
    val isDeposit = fragment.javaClass.simpleName.contains("deposit", true)
    val redirectUrl = if (isDeposit) "player/deposit" else "player/withdrawal"
    val redirectUri = Uri.parse("https://gaming.example/")
        .buildUpon()
        .appendEncodedPath(params)
        .appendQueryParameter("nativeRedirectPlatform", "android")
        .appendQueryParameter("nativeRedirectUrl", "piramida://$redirectUrl")
        .appendQueryParameter("token", token)
        .build()
    val intent = Intent(Intent.ACTION_VIEW, redirectUri)

    // Starting an activity from a fragment that is not attached throws IllegalStateException, so
    // the intent is dropped in that case.
    if (fragment.isAdded) {
        fragment.startActivity(intent)
    }
}

fun showRedirectInfoDialog(context: Context) {
    val dialog =
        AlertDialog.Builder(context, R.style.MyDialogTheme).setTitle(context.resources.getString(R.string.redirection))
            .setMessage(context.resources.getString(R.string.redirection_info))
            .setPositiveButton(R.string.general_ok) { dialog, _ -> dialog.dismiss() }.create()

    dialog.show()
}

/**
 * Compares the lower-cased name with each CardBrand brand string, plus the aliases "amex",
 * "diners" and "mc". Any other name, including an empty one, gets the bank wire drawable. The
 * result can be null if the drawable cannot be loaded.
 */
fun getCardImage(cardName: String, resources: Resources): Drawable? {
    return when {
        cardName.lowercase() == CardBrand.VISA.brand ->
            ResourcesCompat.getDrawable(resources, app.android.seven.bank.R.drawable.ic_visa, null)

        cardName.lowercase() == CardBrand.AMERICAN_EXPRESS.brand ||
                cardName.lowercase() == "amex" ->
            ResourcesCompat.getDrawable(resources, app.android.seven.bank.R.drawable.ic_american_express, null)

        cardName.lowercase() == CardBrand.DINACARD.brand ->
            ResourcesCompat.getDrawable(resources, app.android.seven.bank.R.drawable.ic_dina_card, null)

        cardName.lowercase() == CardBrand.DINERS_CLUB.brand ||
                cardName.lowercase() == "diners" ->
            ResourcesCompat.getDrawable(resources, app.android.seven.bank.R.drawable.ic_diners_club, null)

        cardName.lowercase() == CardBrand.MAESTRO.brand ->
            ResourcesCompat.getDrawable(resources, app.android.seven.bank.R.drawable.ic_maestro, null)

        cardName.lowercase() == CardBrand.MASTERCARD.brand ||
                cardName.lowercase() == "mc" ->
            ResourcesCompat.getDrawable(resources, app.android.seven.bank.R.drawable.ic_master_card, null)

        else -> ResourcesCompat.getDrawable(resources, app.android.seven.bank.R.drawable.ic_bank_wire, null)
    }
}

/**
 * Uses the same branch order as getCardImage but returns the resource id, so it never returns
 * null.
 */
@DrawableRes
fun getCardImageId(cardName: String): Int = when {
    cardName.lowercase() == CardBrand.VISA.brand -> app.android.seven.bank.R.drawable.ic_visa

    cardName.lowercase() == CardBrand.AMERICAN_EXPRESS.brand || cardName.lowercase() == "amex" ->
        app.android.seven.bank.R.drawable.ic_american_express

    cardName.lowercase() == CardBrand.DINACARD.brand -> app.android.seven.bank.R.drawable.ic_dina_card

    cardName.lowercase() == CardBrand.DINERS_CLUB.brand || cardName.lowercase() == "diners" ->
        app.android.seven.bank.R.drawable.ic_diners_club

    cardName.lowercase() == CardBrand.MAESTRO.brand -> app.android.seven.bank.R.drawable.ic_maestro

    cardName.lowercase() == CardBrand.MASTERCARD.brand || cardName.lowercase() == "mc" ->
        app.android.seven.bank.R.drawable.ic_master_card

    else -> app.android.seven.bank.R.drawable.ic_bank_wire
}

/**
 * Returns an upper-case brand label. For example, "MC" is lower-cased to "mc" and matches the
 * Mastercard alias, giving "MASTERCARD". Unmatched names give "UNKNOWN".
 */
fun getCardBrandName(cardName: String): String = when {
    cardName.lowercase() == CardBrand.VISA.brand -> "VISA"

    cardName.lowercase() == CardBrand.AMERICAN_EXPRESS.brand ||
            cardName.lowercase() == "amex" -> "AMERICAN_EXPRESS"

    cardName.lowercase() == CardBrand.DINACARD.brand -> "DINACARD"

    cardName.lowercase() == CardBrand.DINERS_CLUB.brand || cardName.lowercase() == "diners" ->
        "DINERS_CLUB"

    cardName.lowercase() == CardBrand.MAESTRO.brand -> "MAESTRO"
    cardName.lowercase() == CardBrand.MASTERCARD.brand || cardName.lowercase() == "mc" ->
        "MASTERCARD"

    else -> "UNKNOWN"
}

/**
 * Maps error codes to user messages. Two codes share the expiration-date message and two share the
 * daily-limit message, and any unlisted code falls back to the generic unsuccessful-payment
 * message.
 */
@StringRes
fun getTelnozaCseErrorStringId(errorCode: String): Int = when (errorCode) {
    "20014" -> R.string.general_incorrect_card_number
    "10046", "20080" -> R.string.general_incorrect_expiration_date
    "20084" -> R.string.general_incorrect_cvv
    "20054" -> R.string.general_expired_card
    "20051" -> R.string.general_insufficient_funds_on_card
    "20061" -> R.string.general_daily_limit_exceeded
    "20065" -> R.string.general_daily_limit_exceeded
    else -> R.string.general_payment_unsuccessful
}
