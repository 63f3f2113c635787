/*
 * Builds the registration form and submits it by combining remote field definitions,
 * content-service lists and locally stored app settings. Each network call first builds a header
 * map from the current client info, then flatMaps into the matching API call, subscribed on the io
 * scheduler. getRegistrationFields zips eleven sources and updates the server-defined fields in
 * place from the bootstrap form, the lists and client defaults. It then inserts the
 * politically-exposed sub-fields and, if enabled, an affiliate-code field. Four of the settings
 * lookups fall back to defaults on error, so their failure does not fail the whole zip.
 */
package app.android.seven.registration.repositories

import app.android.seven.base.R
import app.android.seven.base.data.CompanyInfo
import app.android.seven.base.response.ResponseArticle
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.ResourceManager
import app.android.seven.data.entity.AffiliateCode
import app.android.seven.data.entity.BirthDate
import app.android.seven.data.entity.BootClient
import app.android.seven.data.entity.Control
import app.android.seven.data.entity.Country
import app.android.seven.data.entity.Gender
import app.android.seven.data.entity.MobileNumberPrefix
import app.android.seven.data.entity.PepField
import app.android.seven.data.entity.PoliticallyExposed
import app.android.seven.data.entity.RegisterForm
import app.android.seven.data.entity.SecurityQuestion
import app.android.seven.data.entity.TaxIdentifier
import app.android.seven.data.entity.TermsConditions
import app.android.seven.data.entity.Timezone
import app.android.seven.data.entity.Validation
import app.android.seven.data.repositorie.AppSettingsRepository
import app.android.seven.data.repositorie.ClientRepoView
import app.android.seven.registration.api.PoliticallyExposedApi
import app.android.seven.registration.api.RegistrationApi
import app.android.seven.registration.api.RegistrationFieldsApi
import app.android.seven.registration.api.TermsConditionsApi
import app.android.seven.registration.response.Field
import app.android.seven.registration.response.RegistrationFieldsResponse
import app.android.seven.registration.response.SourceUrl
import io.reactivex.Single
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Holds no mutable state of its own; appLanguage and companyInfo supply the locale, app and
 * company names, and the fallback id used in request headers.
 */
class RegistrationRepositoryImpl @Inject constructor(
    private val schedulers: AppRxSchedulers,
    private val clientRepoView: ClientRepoView,
    private val registrationApi: RegistrationFieldsApi,
    private val regApi: RegistrationApi,
    private val termsApi: TermsConditionsApi,
    private val politicallyExposedApi: PoliticallyExposedApi,
    private val appSettingsRepository: AppSettingsRepository,
    private val resourceManager: ResourceManager,
    private val appLanguage: String,
    private val companyInfo: CompanyInfo
) : RegistrationRepository {

    /**
     * getMainHeaders builds a fresh map for each subscription, so adding the JSON content type
     * here does not leak into other calls; userHashMap is sent as the JSON body.
     */
    override fun doRegisterUserApiCall(userHashMap: HashMap<String, Any?>): Single<Response<ResponseBody>> =
        getMainHeaders().flatMap { headers ->
            headers.put("Content-Type", "application/json")
            regApi.registerUser(
                headers = headers,
                jsonObject = userHashMap
            )
        }.subscribeOn(schedulers.io)

    /**
     * Single.zip emits only after all eleven sources succeed, and any one failing fails the whole
     * result. Results arrive in list order, which the index casts below rely on, so the list and
     * the casts must change together.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getRegistrationFields(): Single<ArrayList<Field>> = Single.zip<Any, ArrayList<Field>>(
        listOf(
            getBaseRegistrationFields(),
            getCountryList(),
            getTimeZoneList(),
            getGenderList(),
            appSettingsRepository.getMobileNumberPrefixes(),
            getBootstrapRegisterForm(),
            isTimezoneListPrioritiesEmpty(),
            isCountryListPrioritiesEmpty(),
            clientRepoView.getSingleClientInfoData(),
            appSettingsRepository.getPepFields(),
            getSecurityQuestion()
        )
    ) { results ->
        val baseFields = results[0] as Response<RegistrationFieldsResponse>
        // Country, timezone and gender responses keep their Response wrapper, so a null body is
        // handled per field below instead of failing the zip.
        val countries = results[1] as Response<ArrayList<SourceUrl>>
        val timezones = results[2] as Response<ArrayList<SourceUrl>>
        val genders = results[3] as Response<ArrayList<SourceUrl>>
        val mobilePrefixes = results[4] as List<MobileNumberPrefix>
        val bootstrapForm = results[5] as RegisterForm
        // True when the stored timezone priority list is empty or could not be read, since that
        // lookup falls back to true on error.
        val materialTimezoneSpinnerFlag = results[6] as Boolean
        val materialCountrySpinnerFlag = results[7] as Boolean
        val bootClient = results[8] as BootClient
        val pepFields = results[9] as List<PepField>
        val securityQuestion = results[10] as SecurityQuestion
        // The ArrayList copy holds the same Field references, so the in-place edits the loop makes
        // on each field also show up in newRegFields.
        val newRegFields: ArrayList<Field> = ArrayList(baseFields.body()?.fields ?: emptyList())
        baseFields.body()?.fields?.iterator()?.forEach { field ->
            when (field.name) {
                "timezone" -> {
                    val timeZoneActive = bootstrapForm.timezone.visible
                    // If the timezone response has no body, the field keeps its server defaults,
                    // including its visibility.
                    timezones.body()?.let { list: ArrayList<SourceUrl> ->
                        field.sourceUrlSpinner = list
                        field.visible = timeZoneActive
                        // A hidden timezone field is pre-filled from the client's timezone only
                        // when the priority flag is true. For example, visible=false with
                        // flag=true sets the value, while visible=true leaves it untouched.
                        if (!timeZoneActive && materialTimezoneSpinnerFlag) {
                            field.value = bootClient.timezone.toString()
                        }
                    }
                }
                "gender" -> {
                    genders.body()?.let { list: ArrayList<SourceUrl> ->
                        field.sourceUrlSpinner = list
                        field.visible = bootstrapForm.gender.visible
                    }
                }
                "birthDate" -> {
                    field.visible = bootstrapForm.birthDate.visible
                }
                "taxIdentifier" -> {
                    field.autocomplete = bootstrapForm.taxIdentifier.autocomplete
                }
                "acceptTerms" -> {
                    // A missing terms config counts as unchecked. The value mirrors the box as the
                    // string true or false, and a required box is valid only when checked.
                    field.isChecked = bootstrapForm.termsConditions?.isChecked ?: false
                    field.value = field.isChecked.toString()
                    field.isValid = if (field.validation.required) field.isChecked else true
                }
                "securityQuestion" -> {
                    val securityQuestions = arrayListOf<SourceUrl>()
                    // With no questions the field is left as the server sent it. Otherwise each
                    // question becomes a spinner entry with 0 as its third value, and the
                    // selection is reset to an empty entry at position -1.
                    if (securityQuestion.questions.isNotEmpty()) {
                        for (item in securityQuestion.questions) {
                            securityQuestions.add(SourceUrl(item.name, item.value, 0))
                            field.sourceUrlSpinner = securityQuestions
                            field.selectedSpinner = SourceUrl("", "", 0)
                            field.spinnerPosition = -1
                        }
                    }
                }
                "country" -> {
                    val countryActive = bootstrapForm.country.visible
                    // Same rule as timezone: a hidden country field takes the client's country
                    // code only when the country priority flag is true.
                    countries.body()?.let { list: ArrayList<SourceUrl> ->
                        field.sourceUrlSpinner = list
                        field.visible = countryActive
                        if (!countryActive && materialCountrySpinnerFlag) {
                            field.value = bootClient.countryCode.toString()
                        }
                    }
                }
                "mobileNumber" -> {
                    // An empty prefix list keeps whatever prefixes the server field already
                    // carries.
                    if (mobilePrefixes.isNotEmpty())
                        field.mobilePrefixes = mobilePrefixes
                }
                "isPoliticallyExposedPerson" -> {
                    field.isChecked = bootstrapForm.isPoliticallyExposed.isChecked
                    field.invertCheckboxValue = bootstrapForm.isPoliticallyExposed.negateValue
                    // Worked case: isChecked=true with negateValue=true gives the value false, and
                    // a required field is then invalid. With negateValue=false the same box gives
                    // true and is valid.
                    val checkboxValue = if (field.invertCheckboxValue) !field.isChecked else field.isChecked
                    field.value = checkboxValue.toString()
                    field.isValid = if (!field.validation.required) true else checkboxValue
                }
            }
        }
        // Runs before the affiliate insert, so the affiliate position is computed on a list that
        // already includes the PEP sub-fields.
        addAllPepFields(newRegFields, pepFields)
        // The affiliate code field goes right after the last "repeatPassword" field
        if (bootstrapForm.affiliateCode.visible) newRegFields.apply {
            // indexOfLast returns -1 when no repeatPassword field exists, so plus(1) gives 0 and
            // the affiliate field goes first. With repeatPassword at index 6 it goes at 7. The new
            // field starts empty and invalid.
            add(
                indexOfLast { it.name == "repeatPassword" }.plus(1),
                Field(
                    name = "promoLandingPage",
                    placeholder = resourceManager.getStringFromResource(R.string.general_affiliate_code),
                    label = resourceManager.getStringFromResource(R.string.general_affiliate_code),
                    control = Control("input", "text"),
                    required = true,
                    validation = Validation(true, 0, 50, "^[a-zA-Z0-9\\sčćžšđČĆŽŠĐ]{0,50}$", null),
                    sourceUrlSpinner = arrayListOf(),
                    selectedSpinner = SourceUrl("", "", 0),
                    spinnerPosition = 0,
                    value = "",
                    error = resourceManager.getStringFromResource(R.string.registration_affiliate_code_error),
                    isValid = false
                )
            )
        }
        return@zip newRegFields
    }

    /**
     * Inserts the PEP sub-fields right after the isPoliticallyExposedPerson field, keeping their
     * given order; if that field is absent, nothing is added. Example: with the PEP field at index
     * 4 and three sub-fields, they land at 5, 6 and 7.
     */
    private fun addAllPepFields(fields: MutableList<Field>, pepFields: List<PepField>) {
        val pepIndex = fields.indexOfFirst { it.name == "isPoliticallyExposedPerson" }

        if (pepIndex != -1) {
            val insertionIndex = pepIndex + 1
            // Reads the stored isChecked, not the possibly inverted value computed earlier, to
            // decide visibility below.
            val pepChecked = fields[pepIndex].isChecked

            // Each sub-field is hidden only when the PEP box is checked and the sub-field is
            // required. It starts valid only when not required, and its sources become spinner
            // entries with position -1.
            pepFields.forEachIndexed { index, pepField ->
                fields.add(
                    insertionIndex + index,
                    Field(
                        name = pepField.name,
                        placeholder = pepField.description,
                        label = pepField.title,
                        control = Control(pepField.control.name, pepField.control.type),
                        required = false,
                        validation = pepField.validation,
                        sourceUrlSpinner = ArrayList(pepField.source.map { SourceUrl(it.name, it.value, 0) }),
                        selectedSpinner = SourceUrl("", "", 0),
                        spinnerPosition = -1,
                        value = "",
                        error = "",
                        visible = !pepChecked || !pepField.validation.required,
                        isValid = !pepField.validation.required
                    )
                )
            }
        }
    }

    /**
     * The club UUID header is passed both as its own argument and in the headers. getMainHeaders
     * always fills it, but a missing key would throw inside flatMap, which RxJava delivers as an
     * error signal.
     */
    override fun getBaseRegistrationFields(): Single<Response<RegistrationFieldsResponse>> =
        getMainHeaders().flatMap { headers ->
            registrationApi.getRegistrationFields(
                "https://api-main.example/",
                headers["HTTP-X-SEVEN-CLUB-UUID"]
                    ?: throw IllegalStateException(""),
                headers = headers
            )
        }.subscribeOn(schedulers.io)

    /**
     * No subscribeOn is added here; the header Single is already subscribed on io, and the flatMap
     * runs on whatever thread that emits on.
     */
    override fun getTermsAndConditions(): Single<Response<ResponseArticle>> {
        return getTermsHeaders()
            .flatMap { headers ->
                termsApi.getTermsAndConditions(
                    gravityUrl = "https://api-content.example/",
                    headers = headers
                )
            }
    }

    /**
     * Uses the content-service headers; getRegistrationFields falls back to the server field
     * defaults when this body is null.
     */
    override fun getCountryList(): Single<Response<ArrayList<SourceUrl>>> =
        getGravityHeaders().flatMap { headers ->
            registrationApi.getCountries(
                gravityUrl = "https://api-content.example/",
                headers = headers
            )
        }.subscribeOn(schedulers.io)

    override fun getTimeZoneList(): Single<Response<ArrayList<SourceUrl>>> =
        getGravityHeaders().flatMap { headers ->
            registrationApi.getTimezones(
                gravityUrl = "https://api-content.example/",
                headers = headers
            )
        }.subscribeOn(schedulers.io)

    /**
     * Sends the same company id and locale header pair as the terms request.
     */
    override fun getPoliticallyExposedArticle(): Single<Response<ResponseArticle>> =
        getPoliticallyExposedHeaders().flatMap { headers ->
            politicallyExposedApi.getPoliticallyExposedArticle(
                gravityUrl = "https://api-content.example/",
                headers = headers
            )
        }.subscribeOn(schedulers.io)

    /**
     * Gender options come from the main API rather than the content service, so this call uses the
     * main header set.
     */
    private fun getGenderList(): Single<Response<ArrayList<SourceUrl>>> =
        getMainHeaders().flatMap { headers ->
            registrationApi.getGenderList(
                "https://api-main.example/",
                headers = headers
            )
        }.subscribeOn(schedulers.io)

    /**
     * On any error, a RegisterForm built from default entities is emitted instead, so the zip
     * still completes and the field edits read those defaults.
     */
    private fun getBootstrapRegisterForm(): Single<RegisterForm?> =
        appSettingsRepository.getBootstrapRegisterForm()
            .subscribeOn(schedulers.io)
            .onErrorReturn {
                RegisterForm(
                    1,
                    Country(),
                    Timezone(),
                    BirthDate(),
                    Gender(),
                    TaxIdentifier(),
                    AffiliateCode(),
                    TermsConditions(),
                    PoliticallyExposed()
                )
            }

    /**
     * A failed lookup yields a default SecurityQuestion so the zip does not fail.
     */
    private fun getSecurityQuestion(): Single<SecurityQuestion?> =
        appSettingsRepository.getSecurityQuestion()
            .subscribeOn(schedulers.io)
            .onErrorReturn { SecurityQuestion() }

    /**
     * Errors read as true, which lets a hidden timezone field be pre-filled from the client.
     */
    private fun isTimezoneListPrioritiesEmpty(): Single<Boolean> =
        appSettingsRepository.getIsTimezoneListPrioritiesEmpty()
            .subscribeOn(schedulers.io)
            .onErrorReturn { true }

    /**
     * Errors read as true, which lets a hidden country field be pre-filled from the client.
     */
    private fun isCountryListPrioritiesEmpty(): Single<Boolean> =
        appSettingsRepository.getIsCountryListPrioritiesEmpty()
            .subscribeOn(schedulers.io)
            .onErrorReturn { true }

    /**
     * Returns a new mutable map per emission so callers can add headers. The UUID falls back to
     * companyInfo.id when the client has none, and the locale comes from appLanguage.
     */
    private fun getMainHeaders(): Single<MutableMap<String, String>> =
        clientRepoView.getSingleClientInfoData().map { client ->
            mutableMapOf(
                "HTTP-X-SEVEN-CLUB-UUID" to (client.uuid ?: companyInfo.id),
                "HTTP-X-NAB-DP" to "Mobile",
                "SEVEN-LOCALE" to appLanguage
            )
        }.subscribeOn(schedulers.io)

    /**
     * An absent uuid becomes an empty company id, and an absent client language falls back to a
     * fixed locale code.
     */
    private fun getTermsHeaders(): Single<Map<String, String>> {
        return clientRepoView.getSingleClientInfoData().map { client ->
            mapOf(
                "X-Nsft-SCD-Company-Id" to client.uuid.orEmpty(),
                "X-Nsft-SCD-Locale" to (client.language ?: "bs")
            )
        }.subscribeOn(schedulers.io)
    }

    /**
     * Builds the same two headers as getTermsHeaders.
     */
    private fun getPoliticallyExposedHeaders(): Single<Map<String, String>> {
        return clientRepoView.getSingleClientInfoData().map { client ->
            mapOf(
                "X-Nsft-SCD-Company-Id" to client.uuid.orEmpty(),
                "X-Nsft-SCD-Locale" to (client.language ?: "bs")
            )
        }.subscribeOn(schedulers.io)
    }

    /**
     * Combines the app and company names from companyInfo with the client uuid, or an empty
     * string, and the app language. The terms headers use the client's language instead.
     */
    private fun getGravityHeaders(): Single<Map<String, String>> {
        return clientRepoView.getSingleClientInfoData().map { client ->
            mapOf(
                "X-Nsft-SCD-App-Name" to companyInfo.appName,
                "X-Nsft-SCD-Company-Id" to client.uuid.orEmpty(),
                "X-Nsft-SCD-Company-Name" to companyInfo.name,
                "X-Nsft-SCD-Locale" to appLanguage
            )
        }.subscribeOn(schedulers.io)
    }
}
