package app.android.seven.liveBase.utils

/**
 * Filter values: negative ones are special views, the positive ones are fixed ids compared against
 * offer ids.
 */
object OfferFilter {

    // todas as ofertas
    const val ALL = -4

    // Ofertas com stream disponível
    const val STREAM = -3

    // Ofertas com stream disponível Os AI e Oddin
    const val INTERACTIVE_STREAM = -2

    // Apenas os favoritos
    const val FAVORITES = -1

    // Ofertas de OS AI
    const val OSAI = 888

    // Ofertas de Oddin
    const val ODDIN = 999
}
