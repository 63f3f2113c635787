/*
 * Models the menus section of the bootstrap response: each property holds the BootMenuItem list
 * for one menu, and SerializedName maps the snake_case JSON keys onto the camelCase properties.
 */
package app.android.seven.appsplash.response

import app.android.seven.data.entity.BootMenuItem
import com.google.gson.annotations.SerializedName

/**
 * Every list is nullable, so a menu missing from the payload arrives as null rather than an empty
 * list; main has no annotation and so reads the JSON key of the same name.
 */
data class BootMenus(
    val main: List<BootMenuItem>?,
    @SerializedName("payment_deposit_providers")
    val paymentDepositProviders: List<BootMenuItem>?,
    @SerializedName("withdrawal_payment_providers")
    val withdrawalPaymentProviders: List<BootMenuItem>?,
    @SerializedName("deposit_payment_providers")
    val depositPaymentProviders: List<BootMenuItem>?,
    @SerializedName("virtual_games")
    val virtualGames: List<BootMenuItem>?,
    @SerializedName("bottom_navigation")
    val bottomNavigation: List<BootMenuItem>?,
    @SerializedName("bottom_dialog")
    val bottomDialog: List<BootMenuItem>?,
    @SerializedName("balance_menu")
    val balanceMenu: List<BootMenuItem>?,
    @SerializedName("casino_header_menu")
    val casinoHeaderMenu: List<BootMenuItem>?
)
