/*
 * Four settings, none defaulted, so all must be passed when built.
 */
package app.android.seven.data.response

data class PmSmSettingsData  (val isTopOfferFirst: Boolean,
                      val hasPmSMBanners: Boolean,
                      val sortOption: String,
                      val gridMode: String)
