/*
 * Groups the option lists for languages, odds, genders, titles and prefixes; only mobilePrefixes
 * has a default, an empty list.
 */
package app.android.seven.data.entity

data class SettingsSpinnerData(
    val locales: List<Languages>,
    val oddsOptions: List<OddsOptions>,
    val oddTypes: List<NameValue>,
    val genders: List<NameValue>,
    val titles: List<NameValue>,
    val mobilePrefixes: List<MobileNumberPrefix> = listOf()
)
