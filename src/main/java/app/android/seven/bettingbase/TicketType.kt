package app.android.seven.bettingbase

/**
 * Each ticket type carries its display string.
 */
enum class TicketType(val type: String) {
    SINGLE("Single"), COMBO("Combo"), SYSTEM("System")
}
