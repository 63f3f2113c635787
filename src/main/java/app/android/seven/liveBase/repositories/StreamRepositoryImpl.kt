/*
 * Implements StreamRepository. The match stream request needs the LiveBetting product's cpvUuid
 * first, so it is chained after the product lookup. The second lookup forwards the given URL
 * straight to ImgArenaStream with no product lookup. Both return raw Retrofit Responses, leaving
 * status checks to callers.
 */
package app.android.seven.liveBase.repositories

import app.android.seven.data.repositorie.ProductRepository
import app.android.seven.liveBase.api.ImgArenaStream
import app.android.seven.liveBase.api.StreamApi
import app.android.seven.liveBase.response.ImgArenaStreamResponseData
import app.android.seven.liveBase.response.StreamResponseData
import io.reactivex.Single
import retrofit2.Response
import java.util.Locale
import javax.inject.Inject

class StreamRepositoryImpl @Inject constructor(
    private val streamApi: StreamApi,
    private val imgArenaStream: ImgArenaStream,
    private val appLanguage: String,
    private val productRepository: ProductRepository,
) : StreamRepository {

    override fun getStreamURL(matchId: String): Single<Response<StreamResponseData>> {
        return productRepository.getProductByNameSingle("LiveBetting")
            .flatMap { pItem ->
                val cpvUUID = pItem.cpvUuid
                // Lowercasing this constant yields "mobile" in any default locale, because its
                // only i is already lowercase.
                val platformType = "Mobile".lowercase(Locale.getDefault())
                val channelUrlName = "123"
                // The endpoint is passed as a fixed absolute address in the first argument,
                // followed by cpvUuid, platform, channel, match id and app language.
                streamApi.getStream(
                    "https://stream-api.example/streaming.php/stream",
                    cpvUUID,
                    platformType,
                    channelUrlName,
                    matchId,
                    appLanguage
                )
            }
    }

    override fun getImgArenaStreamURL(url: String): Single<Response<ImgArenaStreamResponseData>> {
        return imgArenaStream.getImgArenaStream(url)
    }
}
