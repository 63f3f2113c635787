/*
 * Connects the cash-out socket, if it is not already connected, using the current access token and
 * a host and path chosen by game name; any other name does nothing.
 */
package app.android.seven.history.ui.history

internal suspend fun HistoryViewModel.connectSocketForGame(gameName: String) {
	if (gameName == "LiveBetting") {
		cashOutSocket.connectSocketIfNotConnected(
			tokenRepository.getAccessToken(),
			"https://live-cashout.sports.example", "/client/distribution/protocol/sio2"
		)
	} else if (gameName == "SportsbookSM") {
		cashOutSocket.connectSocketIfNotConnected(
			tokenRepository.getAccessToken(),
			"https://sm-cashout.sports.example", "/client/distribution/sio2"
		)
	}
}
