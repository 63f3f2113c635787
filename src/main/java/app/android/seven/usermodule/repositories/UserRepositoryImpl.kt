/*
 * Runs the user-account operations against remote APIs, attaching headers built from an access
 * token, the app language and the company id to each request. The Rx methods first get a header
 * map, either from getHeaders (stored token) or getHeadersWithToken (caller-supplied token), and
 * then flatMap into the API call. The suspend methods read headers through getHeadersSuspend and
 * turn the HTTP outcome into a Result. getSelfExcludedProducts joins products, menu items and
 * stored self-exclusions into one list. selfExclude writes a successful exclusion back into the
 * locally stored user, which that list later reads.
 */
package app.android.seven.usermodule.repositories

import android.text.Html

import app.android.seven.base.data.CompanyInfo
import app.android.seven.base.util.formatMillisToFormat
import app.android.seven.base.util.getCurrentTimestamp
import app.android.seven.data.entity.BootProductItem
import app.android.seven.data.entity.SelfExcludedProduct
import app.android.seven.data.entity.UisSelfExclusion
import app.android.seven.data.repositorie.MenuRepository
import app.android.seven.data.repositorie.ProductRepository
import app.android.seven.data.repositorie.TokenRepository
import app.android.seven.data.repositorie.UserSettingsRepository
import app.android.seven.usermodule.repositories.api.UserApi
import app.android.seven.usermodule.repositories.api.WebHeaderApi
import app.android.seven.usermodule.response.AccountClosure
import app.android.seven.usermodule.response.ChangeEmailPasswordResetRequestBody
import app.android.seven.usermodule.response.ChangePassword
import app.android.seven.usermodule.response.ChangeSecurityQuestion
import app.android.seven.usermodule.response.PlainPassword
import app.android.seven.usermodule.response.ResetForm
import app.android.seven.usermodule.response.ResetPasswordRequest
import app.android.seven.usermodule.response.SelfExcludedItemProduct
import app.android.seven.usermodule.response.SelfExclusion

import com.google.gson.JsonParser

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

import kotlin.coroutines.cancellation.CancellationException

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import retrofit2.Response

import timber.log.Timber

/**
 * appLanguage is sent as the SEVEN-LOCALE header and as the language argument for web content.
 * companyInfo supplies the id header and the name used for web content.
 */
class UserRepositoryImpl @Inject constructor(
        private val userApi: UserApi,
        private val webHeaderApi: WebHeaderApi,
        private val productRepository: ProductRepository,
        private val userSettingsRepository: UserSettingsRepository,
        private val tokenRepository: TokenRepository,
        private val menuRepository: MenuRepository,
        private val appLanguage: String,
        private val companyInfo: CompanyInfo
) : UserRepository {

    /**
     * Completes or fails with the API call, and fails before any request if the stored token
     * cannot be read.
     */
    override fun resendVerificationEmail(): Completable =
            getHeaders().flatMapCompletable { userApi.resendVerificationEmail(it) }

    override fun changePassword(
            oldPassword: String,
            newPassword: String,
            newPasswordRepeat: String
    ): Completable =
            getHeaders().flatMapCompletable {
                userApi.changePassword(it, ChangePassword(oldPassword, newPassword, newPasswordRepeat))
            }

    /**
     * Uses the token handed in by the caller instead of the stored access token, so it works
     * without a login session; the same token goes both into the Authorization header and as a
     * separate argument.
     */
    override fun changePasswordFromEmail(token: String, newPassword: String, newPasswordRepeat: String): Completable {
        return getHeadersWithToken(token).flatMapCompletable {
            userApi.changePasswordFromEmail(it, token, ResetPasswordRequest(ResetForm(PlainPassword(newPassword, newPasswordRepeat))))
        }
    }

    /**
     * The caller's token serves as the bearer header and is also repeated inside the request body,
     * together with the hash and email.
     */
    override fun changeEmailPasswordReset(token: String, hash: String, email: String, newPassword: String,
                                          newPasswordRepeat: String): Completable {
        return getHeadersWithToken(token).flatMapCompletable {
            userApi.changeEmailPasswordReset(it, ChangeEmailPasswordResetRequestBody(token, hash, email, newPassword, newPasswordRepeat))
        }
    }

    /**
     * Despite its name, filePath holds the raw image bytes; they are uploaded as one multipart
     * part under the form field "document", with imageName as its file name.
     */
    override fun confirmIdentityVerification(
            imageName: String,
            filePath: ByteArray,
            viewIndex: Int
    ): Completable {
        val mediaType = "image/*".toMediaTypeOrNull()
        val documentBody = filePath.toRequestBody(mediaType)
        val filePart = MultipartBody.Part.createFormData("document", imageName, documentBody)
        return getHeaders().flatMapCompletable { userApi.identityVerificationImageService(it, filePart) }
    }

    /**
     * The header map is only used to make the token lookup come first and is not passed to
     * webHeaderApi. Any failure, from the token lookup, the request or reading the body, yields an
     * empty string. The HTML is reduced to its text without markup.
     */
    override fun getWebHeaderContent(): Single<String> {
        return getHeaders().flatMap {
            webHeaderApi.getWebContent(companyInfo.name, appLanguage)
        }.map { Html.fromHtml(it.string()).toString() }
                .onErrorReturn { "" }
    }

    /**
     * Same flow as getWebHeaderContent, except that the raw body is logged before it is converted;
     * a failure also ends as an empty string.
     */
    override fun getWebHeaderSelfExclusionContent(): Single<String> {
        return getHeaders().flatMap {
            webHeaderApi.getSelfExclusionWebContent(companyInfo.name, appLanguage)
        }.map {
            // The response body can only be read once
            val content = it.string()
            Timber.d("getWebHeaderSelfExclusionContent: $content")
            Html.fromHtml(content).toString()
        }
                .onErrorReturn { "" }
    }

    /**
     * Single.zip waits for all three sources and fails as soon as any one of them fails. Menu
     * items come from the menu named "main".
     */
    override fun getSelfExcludedProducts(): Single<List<BootProductItem>> {
        val productsSingle = productRepository.getAllProducts()
        val selfExcludedProductsSingle = userSettingsRepository.getSelfExcludeProducts()
        val  allMenuItemsByMenuName = menuRepository.getAllMenuItemsByMenuName("main")

       return Single.zip(productsSingle, selfExcludedProductsSingle,allMenuItemsByMenuName) { allProductList, excludedProducts,menuList ->
            val productList: MutableList<BootProductItem> = allProductList.toMutableList()

            // Menu items that match no existing product are appended as extra products. For
            // example, a menu title "abcdPoker" matches a product named "Poker" through drop(4); a
            // title of four characters or fewer drops to an empty string.
            menuList.forEach { menu ->
                // A menu item matches a product by its full title or by the title without its 4-character prefix
                val isExistMenu = productList.count { it.name == menu.title ||it.name == menu.title.drop(4) } > 0
               if (!isExistMenu){
                   productList.add(menu.mapToBootProductItem(menu))
               }
            }

            // Every product whose name equals an exclusion's product is flagged. If several
            // exclusions name the same product, the last one decides excludedUntil. The list is a
            // copy, but the product objects are the ones the product source returned, and they are
            // changed in place.
            val selfExcludedProducts: List<SelfExcludedProduct> = excludedProducts
            selfExcludedProducts.forEach {
                productList.forEach { product ->
                    if (product.name == it.product) {
                        product.excluded = true
                        product.excludedUntil =
                                it.dateTo.formatMillisToFormat("yyyy-MM-dd")
                    }
                }
            }
           productList

        }
    }


    /**
     * When isPermanentlyClosed is true, the dateTo argument is ignored and never sent.
     */
    override fun closeAccount(
            isPermanentlyClosed: Boolean,
            dateTo: String,
            password: String,
            message: String
    ): Completable = getHeaders()
            .flatMapCompletable {
                // Exactly one of isPermanentlyClosed and dateTo is non-null: a permanent closure
                // sends isPermanentlyClosed=true and no date, otherwise the date and a null flag.
                userApi.closeAccount(it, AccountClosure(
                        isPermanentlyClosed = if (isPermanentlyClosed) true else null,
                        dateTo = if (isPermanentlyClosed) null else dateTo,
                        password = password,
                        message = message
                ))
            }

    override fun selfExclude(
            isPermanentlyClosed: Boolean,
            dateTo: String,
            password: String,
            products: Map<@JvmSuppressWildcards Int, SelfExcludedItemProduct>
    ): Completable = getHeaders()
            .flatMapCompletable {
                // Same either-or rule as closeAccount: dateTo only for a limited exclusion,
                // isPermanentlyExcluded only for a permanent one.
                userApi.selfExcludeService(it, SelfExclusion(
                        dateTo = if (!isPermanentlyClosed) dateTo else null,
                        isPermanentlyExcluded = if (isPermanentlyClosed) true else null,
                        password = password,
                        products = products
                ))
            }
            .doOnComplete {
                // Runs only after the server has accepted the exclusion, so the local record is
                // never updated for a failed request.
                val user = userSettingsRepository.getData()
                // A null stored list counts as empty. New entries are appended and not merged, so
                // excluding the same product again adds a second entry.
                val oldProducts = user.selfExcludedProducts.orEmpty().toMutableList()
                // The map keys are ignored; each value becomes one stored exclusion, with dateTo
                // turned into a timestamp by getCurrentTimestamp.
                products.forEach { (_, value) ->
                    oldProducts += SelfExcludedProduct(
                            uuid = value.uuid,
                            product = value.name,
                            isExcludedPermanently = isPermanentlyClosed,
                            dateTo = getCurrentTimestamp(dateTo)
                    )
                }
                user.selfExcludedProducts = oldProducts
                userSettingsRepository.addUser(user)
            }

    /**
     * Only deletes the locally stored user and makes no API call.
     */
    override fun removeUser(): Completable = userSettingsRepository.deleteUserCompletable()

    /**
     * Returns the Retrofit Response itself, so an HTTP error status arrives as a value the caller
     * must inspect and not as an error signal.
     */
    override fun changeSecurityQuestion(securityQuestion: String, securityAnswer: String, password: String): Single<Response<JSONObject>> {
        return getHeaders().flatMap { headers ->
            userApi.changeSecurityQuestion(headers, ChangeSecurityQuestion(securityQuestion, securityAnswer, password))
        }
    }

    /**
     * A failure to read the stored token propagates to every Rx method built on these headers.
     */
    private fun getHeaders(): Single<Map<String, String>> {
        return tokenRepository.getAccessTokenSingle().map { buildHeaders(it) }
    }

    /**
     * No lookup is done: the given token is wrapped at once, even if it is empty.
     */
    private fun getHeadersWithToken(token: String): Single<Map<String, String>> {
        return Single.just(buildHeaders(token))
    }

    /**
     * The four headers are also built, separately, in getHeadersSuspend; the two must be changed
     * together.
     */
    private fun buildHeaders(token: String): Map<String, String> {
        return mapOf(
                Pair("HTTP-X-NAB-DP", "Mobile"),
                Pair("SEVEN-LOCALE", appLanguage),
                Pair("Authorization", "Bearer $token"),
                Pair("HTTP-X-SEVEN-CLUB-UUID", companyInfo.id)
        )
    }

    /**
     * An empty excludedUntil becomes null, which is how a call without an end date is expressed.
     * Any other value is passed on unchanged, whatever isPermanentlyExcluded says.
     */
    override suspend fun requestUisSelfExclude(password: String, isPermanentlyExcluded: Boolean, excludedUntil: String): Result<Unit> {
        val untilDate: String? = excludedUntil.ifEmpty { null }

        val body = UisSelfExclusion(
                isPermanentExcluded = isPermanentlyExcluded,
                excludedUntil = untilDate,
                password = password
        )

        // getHeadersSuspend is called inside the try, so a token-read error also becomes
        // Result.failure. CancellationException is rethrown so that coroutine cancellation still
        // propagates and is not reported as an ordinary failure.
        val response = try {
            userApi.uisSelfExcludeService(getHeadersSuspend(), body)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return Result.failure(e)
        }

        // A non-2xx status is a failure. The message is taken from the "message" field of a JSON
        // object body. If the body is absent, is not a JSON object or lacks that field, the
        // Exception carries a null message.
        return if (response.isSuccessful) {
            Result.success(Unit)
        } else {
            // Extract the error message from the JSON body if possible
            val errorMessage = response.errorBody()?.string()?.let { errorBody ->
                try {
                    JsonParser.parseString(errorBody).asJsonObject
                } catch (e: Exception) {
                    null
                }
            }?.get("message")?.asString
            // Return failure with the error message
            Result.failure(Exception(errorMessage))
        }
    }

    /**
     * Same flow as requestUisSelfExclude, but the error text is read from the "details" field and
     * not from "message".
     */
    override suspend fun cancelUisSelfExclude(): Result<Unit> {
        val response = try {
            userApi.cancelUisSelfExcludeService(getHeadersSuspend())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return Result.failure(e)
        }
        return if (response.isSuccessful) {
            Result.success(Unit)
        } else {
            // Extract the error message from the JSON body if possible
            val errorMessage = response.errorBody()?.string()?.let { errorBody ->
                try {
                    JsonParser.parseString(errorBody).asJsonObject
                } catch (e: Exception) {
                    null
                }
            }?.get("details")?.asString
            // Return failure with the error message
            Result.failure(Exception(errorMessage))
        }
    }

    /**
     * Reads the token directly and not through a Single, so a slow read blocks the calling
     * coroutine's thread.
     */
    private fun getHeadersSuspend(): Map<String, String> {
        val accessToken = tokenRepository.getAccessToken()
        return mapOf(
                Pair("HTTP-X-NAB-DP", "Mobile"),
                Pair("SEVEN-LOCALE", appLanguage),
                Pair("Authorization", "Bearer $accessToken"),
                Pair("HTTP-X-SEVEN-CLUB-UUID", companyInfo.id)
        )
    }

}
