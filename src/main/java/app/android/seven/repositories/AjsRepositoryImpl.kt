/*
 * Builds a query-string URL from company data and client info, fetched together as two RxJava
 * Singles. The company record supplies the url placed into a JSON object, and the client supplies
 * the language and the uuid sent as the company parameter. That JSON is URL-encoded and appended
 * as the scm parameter.
 */
package app.android.seven.repositories

import android.net.Uri
import app.android.seven.data.entity.BootCM
import app.android.seven.data.entity.BootClient
import app.android.seven.data.repositorie.ClientRepoView
import app.android.seven.data.repositorie.CompanyCMRepository
import io.reactivex.Single
import java.net.URLEncoder
import javax.inject.Inject
import org.json.JSONObject

class AjsRepositoryImpl @Inject constructor(
    private val clientRepoView: ClientRepoView,
    private val companyCMRepoView: CompanyCMRepository
) : AjsRepository {
    /**
     * Single.zip runs the lambda only after both sources emit; if either fails, the returned
     * Single fails with that error.
     */
    override fun buildWebUrl(): Single<String> =
        Single.zip(
            companyCMRepoView.getCompanyCmData(),
            clientRepoView.getSingleClientInfoData()
        ) { bootCM: BootCM, bootClient: BootClient ->
            val clientUuid = bootClient.uuid

            // Plugin configuration, sent as a URL-encoded JSON query parameter
            val scm = JSONObject()
                .put("url", bootCM.url)
                .put(
                    "serverUrl",
                    "https://static.example/".removeSuffix("/")
                )
                .put(
                    "env",
                    "dc"
                )

            Uri.parse("https://plugin.example/")
                .buildUpon()
                .appendQueryParameter(
                    "lang",
                    bootClient.language
                )
                .appendQueryParameter(
                    "delivery-channel",
                    "mob"
                )
                .appendQueryParameter(
                    "company",
                    clientUuid
                )
                .appendQueryParameter(
                    "mode",
                    "plugin"
                )
                .appendQueryParameter(
                    "scm",
                    URLEncoder.encode(scm.toString(), "UTF-8")
                )
                .toString()
        }
}
