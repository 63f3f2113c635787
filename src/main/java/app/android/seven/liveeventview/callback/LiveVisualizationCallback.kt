/*
 * Reports stream and visualization errors and stream view actions to the hosting screen.
 */
package app.android.seven.liveeventview.callback

interface LiveVisualizationCallback {

    fun playerError(errorCode: Int)

    fun restartStreamError()

    fun visualizationError()

    fun openFullScreenStream(streamUrl: String)

    fun onPinStreamPlayerModeClick()

    fun onStreamViewRemoved(isRemoved: Boolean)

}
