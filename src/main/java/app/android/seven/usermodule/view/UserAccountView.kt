/*
 * Callbacks for the user account screen. Through them it shows profile and balance data, fills
 * gender, title and Pep fields, sets up a mobile prefix spinner and toggles edit mode.
 */
package app.android.seven.usermodule.view

import app.android.seven.base.mvp.BaseView
import app.android.seven.data.entity.MobileNumberPrefix
import app.android.seven.data.entity.NameValue
import app.android.seven.data.entity.PepField
import app.android.seven.data.entity.User

interface UserAccountView : BaseView {

    fun setUserFullName(fullName: String)

    fun showVerifiedIcon()

    fun showError(message: String)

    fun showErrorDialog(title: String, message: String)

    fun noInternet()

    fun showBalanceInformation(withdrawableAmount: String, bonusAmount: String)

    fun resetPepFields()

    /**
     * Gets the current value together with the full option list, so the view can show it among the
     * options; setTextToTitle follows the same pattern.
     */
    fun setTextToGender(gender: String, genderData: List<NameValue>)

    fun setTextToTitle(title: String, titleData: List<NameValue>)

    fun undoEditProfile(user: User)

    fun setEditProfileVisibility(isVisible: Boolean)

    fun showUserInformation(userData: User)

    /**
     * pepData is nullable here and in the other Pep setters, so implementations must cope with a
     * missing field.
     */
    fun setTextToPepPublicFunction(pepFunction: String, pepData: PepField?)

    fun setTextToPepFunctionPeriod(pepFunctionPeriod: String, pepData: PepField?)

    /**
     * Unlike the other Pep setters, funds origin arrives as a nullable list of values instead of a
     * single string.
     */
    fun setTextToPepFundsOrigin(pepFundsOrigin: List<String>?, pepData: PepField?)

    fun setTextToPepBusinessRelationship(pepBusinessRelationship: String, pepData: PepField?)

    fun setTextToPepFamilyRelationship(pepFamilyRelationship: String, pepData: PepField?)

    /**
     * position is the index within items of the entry to select.
     */
    fun setMobilePrefixSpinner(items: List<MobileNumberPrefix>, position: Int)

    fun showSuccessfulMessage()

    fun showHideViews(visible: Boolean)
}
