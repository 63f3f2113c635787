/*
 * Icon glyph codes stored as HTML hexadecimal character references. They show as icons only after
 * HTML decoding, and only in a font that contains those glyphs.
 */
package app.android.seven.base.ui.theme

const val X_ROUND = "&#xea07;"
const val CHECKMARK_ROUND = "&#xea08;"
const val QR_CODE = "&#xe96b;"
const val USER_IDENTITY = "&#xe6cc;"
const val INFO = "&#xe90e;"
const val EMAIL = "&#xe67a;"
const val BALKAN_CLUB_ACCOUNT = "&#xe74c;"
const val BONUS_BETS_BANNER_ARROW_RIGHT_ICON = "&#xe946;"
const val BONUS_BETS_BANNER_ARROWS_UP_ICON = "&#xe93f;"
const val ERROR = "&#xe68c;"
