package app.android.seven.liveBase.sharedViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.android.seven.base.R
import app.android.seven.base.util.ResourceManager
import app.android.seven.liveBase.response.AdapterItemData
import app.android.seven.liveBase.response.AdapterSportItem
import app.android.seven.liveBase.response.EmptyFilterItem
import app.android.seven.liveBase.response.InteractiveStreamDisplayItem
import app.android.seven.liveBase.response.InteractiveStreamSelectionItem
import app.android.seven.liveBase.response.StreamHeader
import app.android.seven.liveBase.response.StreamResponseData
import app.android.seven.liveBase.response.StreamSelection
import app.android.seven.liveBase.response.Type

class LiveOfferViewModel(
    private val resourceManager: ResourceManager
) : ViewModel() {

    private var hasRealData: Boolean = false

    private val showApplyBtn = MutableLiveData<Boolean>()

    private var maxInteractiveStreams = 0
    private var selectedInteractiveStreamsCount = 0
    private var selectedInteractiveStreams: MutableSet<Int> = mutableSetOf()
    private var appliedInteractiveStreams: MutableSet<Int> = mutableSetOf()
    private var showInteractiveStreamSelections: Boolean = false

    private var interactiveStreamsWithSound: MutableSet<Int> = mutableSetOf()
    private var interactiveStreamsWithHiddenMatchInfo: MutableSet<Int> = mutableSetOf()

    private var selectedStreamsMap: MutableMap<Int, StreamResponseData> = mutableMapOf()

    private fun filterStreamData(adapterRawData: List<AdapterItemData>): List<AdapterItemData> {
        val result: MutableList<AdapterItemData> = mutableListOf()

        // Find the VAIX item, if any
        val originalItems = adapterRawData
        // Only the first VAIX item is kept, and any later ones are dropped from the filtered list.
        val vaixItem = originalItems.firstOrNull { it.vaixItem != null }

        // Collect sport items (to reuse when match has sport id)
        val sportItems = originalItems.filter { it.sportItem != null }

        // Collect tournament items (to reuse when match has tournament id)
        val tournamentItems = originalItems.filter { it.tournamentItem != null }

        // Collect only matches that have a stream
        val streamMatchItems = originalItems.filter {
            it.matchItem != null && it.matchItem?.hasStream == true
        }

        // Create a sport header item for stream matches
        val streamSportItem = AdapterSportItem(
            -3,
            resourceManager.getStringFromResource(R.string.live_stream_filter_header),
            0,
            streamMatchItems.size,
            null,
            null,
            0,
            isStreamHeader = true,
            isChildItem = false
        )

        // Put the VAIX item first if present
        vaixItem?.let { result.add(it) }

        // Header for the streams group, right after the VAIX item
        result.add(AdapterItemData(sportItem = streamSportItem))

        // Ids of the last inserted headers, so consecutive matches don't repeat them
        var lastSportIdInserted: Int = -1
        var lastTournamentIdInserted: Int = -1

        // Build result keeping per-group order: sport header -> tournament header -> match(es)
        streamMatchItems.forEach { matchData ->
            val sportId = matchData.matchItem!!.idSport
            // The header is only re-added when the sport changes, so matches must arrive grouped
            // by sport. Otherwise the same sport header object is inserted again and its matchSize
            // is recounted.
            if (sportId != lastSportIdInserted) {

                lastSportIdInserted = matchData.matchItem!!.idSport

                // Add corresponding sport header
                val sportHeader = sportItems.first {
                    // first throws if a streamed match has no matching sport item in the raw data.
                    // The same applies to tournaments below.
                    it.sportItem!!.sportId == lastSportIdInserted
                }

                sportHeader.sportItem?.let {
                    // This writes matchSize onto the shared sport item from the raw list, so the
                    // original data now holds the stream-only count.
                    it.matchSize = streamMatchItems
                        .count { item -> item.matchItem!!.idSport == lastSportIdInserted }
                }
                result.add(sportHeader)
            }
            // Add the tournament header when the tournament changes
            if (matchData.matchItem!!.idTournament != lastTournamentIdInserted) {
                lastTournamentIdInserted = matchData.matchItem!!.idTournament
                val tournamentItem =
                    tournamentItems.first { it.tournamentItem!!.tournamentId == lastTournamentIdInserted }

                result.add(tournamentItem)
            }

            // Finally add the match item
            result.add(matchData)
        }

        return result
    }

    private fun filterInteractiveStreamData(
        adapterRawData: List<AdapterItemData>,
        filterByUser: Boolean = false
    ): List<AdapterItemData> {
        val result: MutableList<AdapterItemData> = mutableListOf()

        val originalItems = adapterRawData
        val sportItems = originalItems.filter { it.sportItem != null }
        val streamMatchItems = originalItems.filter {
            it.matchItem != null && it.matchItem?.hasStream == true
        }

        val headerModel = InteractiveStreamSelectionItem(
            type = Type.HEADER,
            matchId = -1,
            header = StreamHeader(
                availableStreamsCount = streamMatchItems.size,
                isEditing = showInteractiveStreamSelections,
            )
        )

        result.add(AdapterItemData(interactionItem = headerModel))

        val availableMatchIds = streamMatchItems.mapNotNull { it.matchItem?.idMatch }

        // Applied ids whose matches are no longer in the feed are ignored here, but
        // appliedInteractiveStreams itself is left unchanged.
        val validSelectedIds = appliedInteractiveStreams.filter { it in availableMatchIds }

        // Remove previously selected streams that no longer exist
        selectedInteractiveStreams.retainAll(availableMatchIds.toSet())

        if (selectedStreamsMap.isNotEmpty()) {
            // Refetches only when a stored stream's match has left the feed, passing just the
            // applied ids still available.
            if (selectedStreamsMap.keys.any { it !in availableMatchIds })
                fetchAndSetStreamUrls(validSelectedIds.toMutableSet())
        }

        val orderedValidIds =
            availableMatchIds
                .filter { it in validSelectedIds }
                .distinct()

        // Counted after pruning, so maxSelectionReached and the Apply button reflect only matches
        // still in the feed.
        selectedInteractiveStreamsCount = selectedInteractiveStreams.size

        if (showInteractiveStreamSelections) {
            streamMatchItems.forEach { matchData ->
                val sportId = matchData.matchItem?.idSport ?: 0
                matchData.matchItem?.let { matchItem ->
                    val teamsName = "${matchItem.team1Name} - ${matchItem.team2Name}"

                    val sportIconId =
                        sportItems.firstOrNull { (it.sportItem?.sportId ?: 0) == sportId }?.sportItem?.sportIconId

                    val interActiveStreamSelection = InteractiveStreamSelectionItem(
                        type = Type.STREAM_SELECTION,
                        matchId = matchItem.idMatch,
                        streamSelection = StreamSelection(
                            isEditing = showInteractiveStreamSelections,
                            teamsName = teamsName,
                            sportIconId = sportIconId,
                            isItemSelected = selectedInteractiveStreams.contains(matchItem.idMatch),
                            maxSelectionReached = selectedInteractiveStreamsCount >= maxInteractiveStreams
                        )
                    )

                    result.add(AdapterItemData(interactionItem = interActiveStreamSelection))
                }
            }

            showApplyBtn.postValue(selectedInteractiveStreamsCount > 0)
        } else {
            showApplyBtn.postValue(false)

            // Reorders the displayed streams to follow the order of matches in the feed, not the
            // order the user picked them. For example, feed ids [7, 3, 9] with applied {9, 7}
            // display as 7 then 9.
            sortAndApplySelectedStreamsMap(orderedValidIds)

            if (selectedStreamsMap.isNotEmpty()) {
                selectedStreamsMap.forEach { (matchId, streamData) ->
                    streamMatchItems.find { data ->
                        matchId == data.matchItem?.idMatch
                    }?.let { data ->
                        val isMuted = matchId in interactiveStreamsWithSound
                        val showMatchInfoOnLoading =
                            matchId !in interactiveStreamsWithHiddenMatchInfo

                        result.add(
                            AdapterItemData(
                                interactiveStream = InteractiveStreamDisplayItem(
                                    matchId = matchId,
                                    streamLinkData = streamData,
                                    matchData = data.matchItem,
                                    showMatchInfoOnLoading = showMatchInfoOnLoading,
                                    isMuted = isMuted
                                )
                            )
                        )
                    }
                }
            } else {
                // Shown in display mode only when no applied stream has data, and it carries the
                // selection limit as its count.
                result.add(AdapterItemData(emptyFilterItem = EmptyFilterItem(-2, matchesAmount = maxInteractiveStreams)))
            }
        }

        // Only user-triggered filtering marks real data as present and emits an empty frame.
        // Passive refreshes leave hasRealData untouched.
        if (filterByUser) {
            hasRealData = true
            emitFrame(emptyList())
        }

        return result
    }

    private fun sortAndApplySelectedStreamsMap(selectedStreams: List<Int>) {
        val orderedMap = mutableMapOf<Int, StreamResponseData>()
        selectedStreams.forEach {
            selectedStreamsMap[it]?.let { streamData -> orderedMap[it] = streamData }
        }
        // Replaces the map rather than mutating it, so later iteration follows the order of
        // selectedStreams. A selected id with no stream data yet is dropped, not added as a
        // placeholder.
        selectedStreamsMap = orderedMap
    }

}
