package app.android.seven.bettingbase.utils

/** Provides header flags in a single continuous position space. */
fun interface SingleStickyHeaders {
    /**
     * Position is in the implementing adapter's own index space; the decoration converts
     * ConcatAdapter positions before calling.
     */
    fun isStickyHeader(position: Int): Boolean
}
