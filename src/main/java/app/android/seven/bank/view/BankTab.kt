/*
 * Lists the five bank section tabs; their ordinals follow this order.
 */
package app.android.seven.bank.view

enum class BankTab { DEPOSIT, WITHDRAWAL, PLAYER_TRANSFER, TRANSACTIONS, ACCOUNTS }
