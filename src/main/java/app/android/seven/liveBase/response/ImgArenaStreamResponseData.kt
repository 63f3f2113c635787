/*
 * Carries a stream reply: a nullable hlsUrl, a status code and a nullable message.
 */
package app.android.seven.liveBase.response

import androidx.annotation.Keep

@Keep
data class ImgArenaStreamResponseData(val hlsUrl:String?,
                                      val statusCode:Int,
                                      val message:String?
)
