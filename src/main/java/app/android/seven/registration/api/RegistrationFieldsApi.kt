/*
 * Declares the Retrofit lookups that feed the registration form: the field definition for a given
 * club identifier, plus the country, gender and timezone option lists. Each call returns an Rx
 * Single of the whole HTTP Response. Two host prefixes are used, base_url and gravity_url. Each is
 * passed with encoded = true so its slashes stay intact, and it is joined directly to the path, so
 * it needs a trailing slash.
 */
package app.android.seven.registration.api

import app.android.seven.registration.response.RegistrationFieldsResponse
import app.android.seven.registration.response.SourceUrl

import io.reactivex.Single

import java.util.ArrayList

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path

interface RegistrationFieldsApi {

    @GET("{base_url}form/web_register_player/{seven_club_uuid}.json")
    fun getRegistrationFields(
        @Path(value = "base_url", encoded = true) baseUrl: String,
        @Path(value = "seven_club_uuid", encoded = true) sevenClubUuid: String,
        @HeaderMap headers: Map<String, String?>
    ): Single<Response<RegistrationFieldsResponse>>

    @GET("{gravity_url}v1/web/countries")
    fun getCountries(
        @Path(value = "gravity_url", encoded = true) gravityUrl: String,
        @HeaderMap headers: Map<String, String?>
    ): Single<Response<ArrayList<SourceUrl>>>

    /**
     * Genders come from the base_url host, unlike countries and timezones.
     */
    @GET("{base_url}common/genders.json")
    fun getGenderList(
        @Path(value = "base_url", encoded = true) baseUrl: String,
        @HeaderMap headers: Map<String, String?>
    ): Single<Response<ArrayList<SourceUrl>>>

    @GET("{gravity_url}v1/web/timezones")
    fun getTimezones(
        @Path(value = "gravity_url", encoded = true) gravityUrl: String,
        @HeaderMap headers: Map<String, String?>
    ): Single<Response<ArrayList<SourceUrl>>>
}
