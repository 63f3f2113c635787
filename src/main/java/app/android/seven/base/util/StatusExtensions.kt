/*
 * Maps ticket status values to what the UI shows: glyph text and color on a TextView, color
 * resource ids, TicketStatusIcon values, label resources and a paid-out check. Each function
 * upper- or lowercases its input with the default locale before matching, so "won", "Won" and
 * "WON" are treated alike. Unrecognized or null values fall to an open or default result rather
 * than failing. The functions share no state and can be called in any order.
 */
package app.android.seven.base.util

import android.content.res.Resources
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.android.seven.base.R
import app.android.seven.base.response.TicketStatusIcon

import java.util.Locale

/**
 * Several spellings share a result: PAIDOUT, PAYEDOUT and WON all get n_i_check in
 * status_payedout. CLOSED gets n_i_void but the open color. Any other value, null included, skips
 * the when and gets n_i_clock in status_open.
 */
fun TextView.setStatus(status: String?) {
    when (status?.uppercase(Locale.getDefault())) {
        "PAIDOUT" -> {
            text = resources.getString(R.string.n_i_check)
            setTextColor(ContextCompat.getColor(context, R.color.status_payedout))
            return
        }
        "PAYEDOUT" -> {
            text = resources.getString(R.string.n_i_check)
            setTextColor(ContextCompat.getColor(context, R.color.status_payedout))
            return
        }
        "WON" -> {
            text = resources.getString(R.string.n_i_check)
            setTextColor(ContextCompat.getColor(context, R.color.status_payedout))
            return
        }
        "LOST" -> {
            text = resources.getString(R.string.n_i_close)
            setTextColor(ContextCompat.getColor(context, R.color.status_lost))
            return
        }
        "VOID" -> {
            text = context.resources.getString(R.string.n_i_whistle_a)
            setTextColor(ContextCompat.getColor(context, R.color.status_void))
            return
        }
        "HALFLOST" -> {
            text = context.resources.getString(R.string.n_i_lost_void)
            setTextColor(ContextCompat.getColor(context, R.color.status_half_lost))
            return
        }
        "HALFWON" -> {
            text = context.resources.getString(R.string.n_i_won_void)
            setTextColor(ContextCompat.getColor(context, R.color.status_half_won))
            return
        }
        "CLOSED" -> {
            text = context.resources.getString(R.string.n_i_void)
            setTextColor(ContextCompat.getColor(context, R.color.status_open))
            return
        }
    }
    // Fallback for null and unmatched statuses; each matched branch returns before reaching it.
    text = resources.getString(R.string.n_i_clock)
    setTextColor(ContextCompat.getColor(context, R.color.status_open))
    return
}


/**
 * Returns a color resource id, not a resolved color, so the caller must still pass it to
 * ContextCompat.getColor. The colors match those chosen by TextView.setStatus, and CLOSED and
 * unknown values both give status_open.
 */
fun String.getStatusColor(): Int {
    return when (this.uppercase(Locale.getDefault())) {
        "PAYEDOUT" -> R.color.status_payedout
        "PAIDOUT" -> R.color.status_payedout
        "WON" -> R.color.status_payedout
        "LOST" -> R.color.status_lost
        "VOID" -> R.color.status_void
        "HALFLOST" -> R.color.status_half_lost
        "HALFWON" -> R.color.status_half_won
        "CLOSED" -> R.color.status_open
        else -> R.color.status_open
    }
}

/**
 * A null receiver makes the when subject null, which matches no branch and gives DEFAULT.
 */
fun String?.setStatus(): TicketStatusIcon {
    // "paid_out".uppercase() evaluates to "PAID_OUT", so the underscored form also counts as paid
    // out, as do CASHOUTED and WON.
    return when (this?.uppercase(Locale.getDefault())) {
        "PAIDOUT", "paid_out".uppercase(), "PAYEDOUT", "CASHOUTED", "WON" -> TicketStatusIcon.PAIDOUT
        "LOST" -> TicketStatusIcon.LOST
        "CLOSED" -> TicketStatusIcon.CLOSED
        "VOID" -> TicketStatusIcon.VOID
        "HALFLOST" -> TicketStatusIcon.HALF_LOST
        "HALFWON" -> TicketStatusIcon.HALF_WON
        else -> TicketStatusIcon.DEFAULT
    }
}

/**
 * Only the three codes 10, 15 and 20 have an icon; every other number gives DEFAULT.
 */
fun Int.setStatus(): TicketStatusIcon {
    return when (this) {
        10 -> TicketStatusIcon.PAIDOUT
        15 -> TicketStatusIcon.LOST
        20 -> TicketStatusIcon.CLOSED
        else -> TicketStatusIcon.DEFAULT
    }
}


/**
 * isCashouted is nullable and compared with == true, so null behaves like false. payOut is
 * appended through string concatenation, so a null payOut ends the text with ": null".
 */
fun TextView.setStatusWithColor(
    status: String?,
    payOut: String? = null,
    isCashouted: Boolean? = false
) {
    when (status?.uppercase(Locale.getDefault())) {
        "PAIDOUT", "PAYEDOUT" -> {
            setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.status_payedout
                )
            )
            // A PAIDOUT ticket that was cashed out shows the cashed-out label with the amount
            // instead of the paid-out one.
            text = if (isCashouted == true) {
                context.resources.getString(R.string.cashed_out) + ": " + payOut
            } else {
                context.resources.getString(R.string.general_paid_out) + ": " + payOut
            }
            return
        }

        "CASHOUTED" -> {
            setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.status_payedout
                )
            )
            text = context.resources.getString(R.string.cashed_out) + ": " + payOut
            return
        }

        "WON" -> {
            setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.status_payedout
                )
            )
            text = if (isCashouted == true) {
                context.resources.getString(R.string.cashed_out) + ": " + payOut
            } else {
                context.resources.getString(R.string.general_won) + ": " + payOut
            }
            return
        }

        "LOST" -> {
            setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.status_lost
                )
            )
            text = context.resources.getString(R.string.ticket_history_status_lost)
            return
        }

        "OPEN" -> {
            setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.status_open
                )
            )
            text = context.resources.getString(R.string.ticket_history_status_open)
            return
        }

        "VOID" -> {
            setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.status_void
                )
            )
            // VOID and CLOSED both show general_closed, but VOID keeps its own color.
            text = context.resources.getString(R.string.general_closed)
            return
        }

        "REJECTED" -> {
            text = context.resources.getString(R.string.ticket_history_status_rejected)
            setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.status_lost
                )
            )
            return
        }

        "HALFLOST" -> {
            setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.status_half_lost
                )
            )
            text = context.resources.getString(R.string.ticket_status_half_lost)
            return
        }

        "HALFWON" -> {
            setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.status_half_won
                )
            )
            text = context.resources.getString(R.string.ticket_status_half_won)
            return
        }

        "CLOSED" -> {
            setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.status_open
                )
            )
            text = context.resources.getString(R.string.general_closed)
            return
        }
    }
    // Unmatched statuses show the raw status, uppercased, in the open color; a null status sets
    // the text to null.
    setTextColor(ContextCompat.getColor(context, R.color.status_open))
    text = status?.uppercase(Locale.getDefault())
}

/**
 * Returns a localized label from the given Resources. Unknown statuses come back as the lowercased
 * input, so "Pending" would show as "pending".
 */
fun String.getTicketStatus(res: Resources): String {
    return when (lowercase(Locale.getDefault())) {
        "closed" -> res.getString(R.string.general_closed)
        "paidout" -> res.getString(R.string.ticket_history_status_paid)
        "rejected" -> res.getString(R.string.ticket_history_status_rejected)
        "halflost" -> res.getString(R.string.ticket_status_half_lost)
        "won" -> res.getString(R.string.general_won)
        "lost" -> res.getString(R.string.ticket_history_status_lost)
        "open" -> res.getString(R.string.ticket_history_status_open)
        "paid" -> res.getString(R.string.ticket_history_status_paid)
        "void" -> res.getString(R.string.general_closed)
        "halfwon" -> res.getString(R.string.ticket_status_half_won)
        "cashouted" -> res.getString(R.string.cashed_out)
        "payedout" -> res.getString(R.string.ticket_history_status_paid)
        else -> lowercase(Locale.getDefault())
    }
}

/**
 * Same mapping as the Resources overload but returns the string id; unknown statuses map to the
 * open label instead of echoing the input.
 */
fun String.getTicketStatus(): Int {
    return when (lowercase(Locale.getDefault())) {
        "closed" -> R.string.general_closed
        "paidout" -> R.string.ticket_history_status_paid
        "rejected" -> R.string.ticket_history_status_rejected
        "halflost" -> R.string.ticket_status_half_lost
        "won" -> R.string.general_won
        "lost" -> R.string.ticket_history_status_lost
        "open" -> R.string.ticket_history_status_open
        "paid" -> R.string.ticket_history_status_paid
        "void" -> R.string.general_closed
        "halfwon" -> R.string.ticket_status_half_won
        "cashouted" -> R.string.cashed_out
        "payedout" -> R.string.ticket_history_status_paid
        else -> R.string.ticket_history_status_open
    }
}

/**
 * Treats "won" as paid out too. "cashouted" is not in the list, although the nullable
 * String.setStatus gives it the PAIDOUT icon.
 */
fun String.isTicketPaidOut(): Boolean {
    return lowercase(Locale.getDefault()) in
            listOf(
                "paid",
                "paidout",
                "payedout",
                "won",
                "paid_out"
            )
}
