/*
 * Gathers registration form parts, each defaulting to a new instance, under a mutable id that
 * starts at 1.
 */
package app.android.seven.data.entity

data class RegisterForm(
    var id: Int = 1,
    val country: Country = Country(),
    val timezone: Timezone = Timezone(),
    val birthDate: BirthDate = BirthDate(),
    val gender: Gender = Gender(),
    val taxIdentifier: TaxIdentifier = TaxIdentifier(),
    val affiliateCode: AffiliateCode = AffiliateCode(),
    val termsConditions: TermsConditions = TermsConditions(),
    val isPoliticallyExposed: PoliticallyExposed = PoliticallyExposed(),
) {
    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it; starts
     * null.
     */
    var mobileNumber: MobileNumber? = null
}
