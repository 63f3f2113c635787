/*
 * A RecyclerView view holder that shows a live stream player above a WebView visualization for one
 * match row. bind sets fixed section heights, configures the WebView, shows or hides each section,
 * loads the visualization URL and then attaches the shared Player and starts or resumes the
 * stream. The holder adds its own listener to whichever Player it is bound to and removes it from
 * the previous one before switching. Player errors, fullscreen and pin clicks, and visualization
 * errors are reported through the callback.
 */
package app.android.seven.liveeventview.view.adapter

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView

import app.android.seven.base.util.CustomWebChromeClient
import app.android.seven.base.util.remove
import app.android.seven.base.util.show
import app.android.seven.liveBase.response.MatchVisualizationData
import app.android.seven.liveeventview.R
import app.android.seven.liveeventview.callback.LiveVisualizationCallback

import com.google.android.material.card.MaterialCardView

import timber.log.Timber

@SuppressLint("SetJavaScriptEnabled")
class LiveVisualizationHolder(
    itemView: View,
    private val visualizationCallback: LiveVisualizationCallback,
    private val streamHeight: Int,
    private val visualizationHeight: Int
) : RecyclerView.ViewHolder(itemView) {
    private val streamHolder: ConstraintLayout by lazy { itemView.findViewById(R.id.iStreamHolder) }
    private val webViewHolder: FrameLayout by lazy { itemView.findViewById(R.id.iWebViewHolder) }

    /**
     * Set true at the end of bind and reset to false when the fullscreen button is tapped.
     */
    private var isViewInflated: Boolean = false

    internal val playerView: PlayerView by lazy { streamHolder.findViewById(R.id.vvStream) }
    internal val playerLoader: ProgressBar by lazy { streamHolder.findViewById(R.id.pbLoader) }
    private val streamErrorHolder: LinearLayout by lazy { streamHolder.findViewById(R.id.iWarningMessage) }
    private val streamError: TextView by lazy { streamErrorHolder.findViewById(R.id.tvWarningMessage) }
    private val streamButtonContainer: MaterialCardView by lazy { streamHolder.findViewById(R.id.streamButtonContainer) }
    private val streamFullScreen: TextView by lazy { streamHolder.findViewById(R.id.tvFullScreen) }
    private val streamPinPlayerMode: TextView by lazy { streamHolder.findViewById(R.id.tvPinPlayerMode) }
    private val visualization: WebView by lazy {
        webViewHolder.findViewById(app.android.seven.bettingbase.R.id.wvVisualization)
    }

    /**
     * The listener this holder added to playerView.player, kept so it can be removed from that
     * player when the holder is rebound to a different one.
     */
    private var playerListener: Player.Listener? = null

    /**
     * Order matters: setVisualization may stop the player before setStream decides whether to set
     * a new media item or prepare again. The WebView is reconfigured on every bind.
     */
    fun bind(vData: MatchVisualizationData, player: Player?, isStreamLoading: Boolean) {
        streamHolder.layoutParams.height = streamHeight
        webViewHolder.layoutParams.height = visualizationHeight
        initializeVisualization()
        setVisualization(
            vData.showStream,
            vData.showVisualization,
            player,
            vData.compactStreamPlaying
        )
        setMatchVisualization(vData.showVisualization, vData.visualizationUrl)
        setStream(
            vData.streamError,
            vData.streamUrl,
            vData.showStream,
            player,
            isStreamLoading,
            vData.pinStreamPlayerMode
        )
        isViewInflated = true
    }

    fun setVisualization(
        showStream: Boolean,
        showVisualization: Boolean,
        player: Player?,
        compactStreamPlaying: Boolean
    ) {
        // When the stream is not shown, or compactStreamPlaying is set, the player is stopped and
        // the stream section collapses. The callback then gets true exactly when streamHolder
        // ended up GONE.
        if (!showStream || compactStreamPlaying) player?.stop()
        streamHolder.visibility = if (showStream && !compactStreamPlaying) View.VISIBLE
        else View.GONE
        webViewHolder.visibility = if (showVisualization) View.VISIBLE else View.GONE
        visualizationCallback.onStreamViewRemoved(streamHolder.visibility == View.GONE)
    }

    fun setStream(
        errorMessage: String?,
        streamUrl: String?,
        isStreamRunning: Boolean,
        player: Player?,
        isStreamLoading: Boolean,
        pinStreamPlayerMode: Boolean
    ) {
        // The spinner shown here is hidden again only by onRenderedFirstFrame or by the error
        // branch below.
        if (isStreamLoading) {
            player?.stop()
            playerLoader.visibility = View.VISIBLE
        }
        playerView.useController = false

        // Listener wiring runs only when a different Player instance (or null) is passed, so
        // rebinding with the same player does not stack duplicate listeners.
        if (playerView.player != player) {
            playerView.player?.run {
                playerListener?.let(::removeListener) ?: return
            }

            // A null player clears the stored listener and returns early, so the error text,
            // buttons and click handlers are left as they were.
            playerView.player = player
            if (player == null) {
                playerListener = null
                return
            }

            // Plays as soon as the player reaches STATE_READY, reveals the video and hides the
            // spinner on the first rendered frame, and forwards the error code of each playback
            // failure.
            playerListener = object : Player.Listener {
                override fun onPlaybackStateChanged(state: Int) {
                    super.onPlaybackStateChanged(state)
                    if (state == Player.STATE_READY) player.play()
                }

                override fun onRenderedFirstFrame() {
                    super.onRenderedFirstFrame()
                    playerView.visibility = View.VISIBLE
                    playerLoader.visibility = View.GONE
                }

                override fun onPlayerError(error: PlaybackException) {
                    super.onPlayerError(error)
                    visualizationCallback.playerError(error.errorCode)
                }
            }

            playerListener!!.run(player::addListener)
        }

        Timber.d("setStream: ${player != null}")
        // An error message takes precedence over a URL. When the message is null and the URL is
        // null or empty, nothing below changes.
        when {
            errorMessage != null -> {
                playerLoader.visibility = View.GONE
                if (isStreamRunning) player?.stop()
                streamError.text = errorMessage
                streamErrorHolder.show()
                streamButtonContainer.remove()
            }

            !streamUrl.isNullOrEmpty() -> {
                Timber.d("setStream: $streamUrl!")
                // Compares the URI of the current item as a string; a new media item is set only
                // when the URL differs, so rebinding the same stream does not restart it from
                // scratch. Only a new stream clears the last player error, so that a restart
                // which fails again shows the stream error instead of restarting once more.
                val oldCurrentlyPlaying = player?.currentMediaItem?.localConfiguration?.uri?.toString()
                if (oldCurrentlyPlaying != streamUrl) {
                    visualizationCallback.restartStreamError()
                    player?.run {
                        setMediaItem(MediaItem.fromUri(streamUrl))
                        prepare()
                    }
                } else if (isStreamRunning) {
                    player?.prepare()
                }
                streamButtonContainer.show()
                streamErrorHolder.remove()
                setFullScreenClick(streamUrl)
                setPinPlayerModeClick(pinStreamPlayerMode)
            }
        }
    }

    /**
     * The URL is captured when the listener is set. Each call replaces the previous click
     * listener, so only the latest bound URL opens fullscreen.
     */
    private fun setFullScreenClick(streamUrl: String?) {
        streamFullScreen.setOnClickListener {
            isViewInflated = false
            streamUrl?.run(visualizationCallback::openFullScreenStream)
        }
    }

    /**
     * Tints the pin button with the accent color while pin mode is on, otherwise with the regular
     * stream text color. The click only notifies the callback, and the new state arrives through a
     * later call.
     */
    fun setPinPlayerModeClick(pinStreamPlayerMode: Boolean) {
        if (pinStreamPlayerMode) {
            streamPinPlayerMode.setTextColor(
                ContextCompat.getColor(
                    streamPinPlayerMode.rootView.context,
                    app.android.seven.base.R.color.colorAccent
                )
            )
        } else {
            streamPinPlayerMode.setTextColor(
                ContextCompat.getColor(
                    streamPinPlayerMode.rootView.context,
                    app.android.seven.base.R.color.live_stream_text
                )
            )
        }
        streamPinPlayerMode.setOnClickListener {
            visualizationCallback.onPinStreamPlayerModeClick()
        }
    }

    /**
     * Called on every bind, so each step is written to be repeatable. The user agent suffix is
     * stripped and re-added so it appears exactly once: "UA - Android native app" stays as it is,
     * and plain "UA" gains the suffix. Cache and history are cleared each time.
     */
    private fun initializeVisualization() {
        visualization.setBackgroundColor(
            ContextCompat.getColor(
                visualization.rootView.context,
                app.android.seven.base.R.color.sports_lmt_web_view_bg
            )
        )
        visualization.settings.userAgentString =
            visualization.settings.userAgentString.removeSuffix(" - Android native app") + " - Android native app"
        visualization.settings.javaScriptEnabled = true
        visualization.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        visualization.isVerticalScrollBarEnabled = false
        visualization.isHorizontalScrollBarEnabled = false
        visualization.clearCache(true)
        visualization.clearHistory()
        visualization.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // Any error seen by the chrome client is reported as a visualization error.
        visualization.webChromeClient = CustomWebChromeClient {
            visualizationCallback.visualizationError()
        }

        // DOWN and MOVE return false so the WebView still receives them. MOVE also stops the
        // parent from stealing the gesture, so dragging inside the visualization does not scroll
        // the list. On UP, the result of performClick decides whether the WebView gets the event.
        // Every other action is consumed.
        visualization.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    false
                }

                MotionEvent.ACTION_MOVE -> {
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    false
                }

                MotionEvent.ACTION_UP -> {
                    v.performClick()
                }

                else -> {
                    true
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun setMatchVisualization(showIt: Boolean, url: String?) {
        // Hidden or URL-less visualizations load about:blank, which replaces whatever page was
        // running in this reused WebView.
        if (!showIt || url.isNullOrEmpty()) {
            stopVisualization()
        } else {
            setOldVisualization(url)
        }
    }

    private fun stopVisualization() {
        visualization.loadUrl("about:blank")
    }

    private fun setLMTVisualization(url: String) {
        visualization.resumeTimers()
        visualization.webViewClient = object : WebViewClient() {
            override fun onLoadResource(view: WebView?, url: String?) {
                hideLMTErrorHack(url, view)

                super.onLoadResource(view, url)
            }
        }
        visualization.settings.useWideViewPort = true
        visualization.loadDataWithBaseURL("", url, "text/html", null, null)
    }

    /**
     * Loads the URL directly as a page, unlike the HTML-data path above.
     */
    private fun setOldVisualization(url: String?) {
        url?.run(visualization::loadUrl)
    }

    private var lmtSet = false

    // Reports a visualization error once, based on the loaded resource and the view's aspect ratio
    private fun hideLMTErrorHack(url: String?, view: WebView?) {
        if (!lmtSet) {
            if (url?.contains("match_timelinedelta") == true) {
                val ratio = (view?.width?.toDouble() ?: 0.0) / (view?.height?.toDouble() ?: 0.0)
                if (ratio > 1.5 && ratio < 3.2) {
                    lmtSet = true
                    visualizationCallback.visualizationError()
                }
            } else if (url?.contains("match_pbp_delta") == true) {
                lmtSet = true
                visualizationCallback.visualizationError()
            }
        }
    }
}
