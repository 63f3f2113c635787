/*
 * Takes messages from the worker's mailbox one at a time and passes each message type to its
 * handler. Each handler call is awaited before the next message is read, so messages are handled
 * in arrival order. The loop ends only when the mailbox stops yielding messages.
 */
package app.android.seven.liveBase.utils

internal suspend fun LiveWorker.dispatchMessages() {
    for (message in mailbox) {
        when (message) {
            is Message.Socket -> socketDataHandlerActor(message)
            is Message.SetSportMainBet -> applySportMainBet(message.sportId, message.mainBetKey)
            is Message.SelectionChanged -> {
                // An empty set of affected matches sends no adapter event at all, not an empty
                // map.
                if (message.affectedMatchIds.isNotEmpty()) {
                    notifyAdapter(
                        message.affectedMatchIds.associate {
                            // Each affected match is marked as changing only its "match_main_bet"
                            // payload. For example, ids 5 and 9 give {Match(5):
                            // {"match_main_bet"}, Match(9): {"match_main_bet"}}.
                            LiveEntityKey.Match(it) to setOf("match_main_bet")
                        }
                    )
                }
            }
            is Message.ToggleFavorite -> toggleMatchFavorite(message)
            is Message.SelectOutcome -> handleSelectOutcome(message)
            is Message.SetEventMatch -> {
                // The subscribed id is stored before the snapshot emission, so it is already set
                // when that call runs.
                matchSubscribedTo = message.matchId
                emitMatchSnapshotIfAvailable(message.matchId)
            }
            is Message.EnableAllCustomBets -> enableAllCustomBetsForMatch(message.matchId)
            is Message.ApplyBetslipSelectionDiff -> applyBetslipSelectionDiff(message.diff)
            is Message.NotifyAdapter -> notifyAdapterEvents(message.payload)
            is Message.EmitMatchPayload -> emitMatchPayloadJob(message.matchId, message.payload)
            is Message.EmitSocketFrameCompat -> emitSocketFrameCompatJob(message.frame)
            is Message.EmitMatch -> emitMatchJob(message.match)
        }
    }
}
