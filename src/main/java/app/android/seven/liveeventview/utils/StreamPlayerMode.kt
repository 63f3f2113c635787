/*
 * Only two modes exist, so an exhaustive when over them needs no else.
 */
package app.android.seven.liveeventview.utils

/**
 * How the stream player on the event view is shown: full width above the bets, or as the small
 * compact player while the list is scrolled.
 */
enum class StreamPlayerMode {
    NORMAL,
    COMPACT
}
