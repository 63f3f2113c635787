/*
 * Declares registration data calls as RxJava Singles, each emitting one result or an error; most
 * keep the Retrofit Response wrapper so callers can check the HTTP status themselves.
 */
package app.android.seven.registration.repositories

import app.android.seven.base.response.ResponseArticle
import app.android.seven.registration.response.Field
import app.android.seven.registration.response.RegistrationFieldsResponse
import app.android.seven.registration.response.SourceUrl
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response

interface RegistrationRepository {

    fun getCountryList(): Single<Response<ArrayList<SourceUrl>>>

    fun getBaseRegistrationFields(): Single<Response<RegistrationFieldsResponse>>

    /**
     * Emits the field list bare, with no Response wrapper, so no HTTP status reaches the caller.
     */
    fun getRegistrationFields(): Single<ArrayList<Field>>

    fun doRegisterUserApiCall(userHashMap: HashMap<String, Any?>): Single<Response<ResponseBody>>

    fun getTimeZoneList(): Single<Response<ArrayList<SourceUrl>>>

    fun getTermsAndConditions(): Single<Response<ResponseArticle>>

    fun getPoliticallyExposedArticle(): Single<Response<ResponseArticle>>
}
