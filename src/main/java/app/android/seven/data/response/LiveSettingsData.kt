/*
 * Live-view flags and a stream count; with no arguments every flag is false and the count zero.
 */
package app.android.seven.data.response

data class LiveSettingsData(val hasStream:Boolean = false,
                            val hasLiveBanners: Boolean = false,
                            val interactiveStream: Boolean = false,
                            val maxStreamsMobile: Int = 0)
