package app.android.seven.liveBase.utils

import android.util.SparseArray
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.getSportColorById
import app.android.seven.base.util.getSportIcon
import app.android.seven.liveBase.repositories.LmtRepoView
import app.android.seven.liveBase.response.AdapterItemData
import app.android.seven.liveBase.response.AdapterSportItem
import app.android.seven.liveBase.response.AdapterTournamentItem
import app.android.seven.liveBase.response.CategoriesItem
import app.android.seven.liveBase.response.MatchItem
import app.android.seven.liveBase.response.MbOutcome
import app.android.seven.liveBase.response.SportsItem
import app.android.seven.liveBase.response.TournamentsItem
import app.android.seven.liveBase.sockets.LiveDistributionView
import app.android.seven.liveBase.utils.LiveHelper.Companion.getRealName
import app.android.seven.livedata.LiveDataBase
import app.android.seven.livedata.entity.BetOutcomeItem
import app.android.seven.livedata.entity.BetsItem
import app.android.seven.livedata.entity.BetslipItem
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import timber.log.Timber

internal class LiveWorker(
        private val disposableManager: CompositeDisposable,
        private val rxSchedulers: AppRxSchedulers,
        internal val liveDataBase: LiveDataBase,
        internal val liveSocket: LiveDistributionView,
        private val lmtRepo: LmtRepoView,
) : LiveWorkerView {

    private lateinit var aMainList: List<AdapterItemData>
    internal lateinit var aMatchList: List<MatchItem>
    private lateinit var aSportList: MutableList<AdapterSportItem>
    private lateinit var aTournamentList: List<AdapterTournamentItem>
    private var apiRequestDisposable: Disposable? = null
    private lateinit var betOutcomeMap: HashMap<String, BetOutcomeItem>
    private lateinit var betsMap: HashMap<String, BetsItem>
    private lateinit var categoryMap: SparseArray<CategoriesItem>
    private var isVaixOptionEnabled: Boolean = false
    private lateinit var sportMap: SparseArray<SportsItem>
    private lateinit var sportsTopBets: Map<Int, List<BetsItem>>
    private lateinit var tournamentMap: SparseArray<TournamentsItem>
    private val selectedMainBetBySport: MutableMap<Int, String> = HashMap()
    private var isSportColorActive: Boolean = false
    private var lmtData: MutableList<String> = ArrayList()


    internal fun updateBetslipItem(betslipItem: BetslipItem, mItem: MatchItem) {
        val outcomes: MbOutcome?
        //update the betslip item's betting status
        betslipItem.bettingStatus = mItem.bettingStatus
        //update the betslip item's match active status
        betslipItem.matchActive = mItem.matchActive
        //update the betslip item's active status
        betslipItem.active = mItem.active
        //get the betslip item's matching bet from the match item's bets
        val matchingBet = mItem.matchBets.firstOrNull { it.idMb == betslipItem.idMb }
        // With no matching bet or outcome, only the match-level flags change, but the item is
        // still written to the database.
        if (matchingBet != null) {
            //update the betslip item's match bet active status
            betslipItem.mbActive = matchingBet.mbActive
            //get the betslip item's matching outcome from the matching bet's outcomes
            outcomes = matchingBet.mbOutcomes.firstOrNull { it.idMbo == betslipItem.idMbo }
            if (outcomes != null) {
                //select the outcome based on the betslip item's custom bet status
                outcomes.selected = !betslipItem.isCustomBet

                //update the outcome's custom bet selection status
                outcomes.customBetSelected = betslipItem.isCustomBet

                //enable the custom outcome if the betslip item is a custom bet
                outcomes.customOutcomeEnabled = betslipItem.isCustomBet

                //update the betslip item's match bet outcome active status
                betslipItem.mboActive = outcomes.mboActive

                //update the betslip item's old odd value
                betslipItem.oldOddValue = betslipItem.mboOddValue

                //update the betslip item's match bet outcome odd value
                betslipItem.mboOddValue = outcomes.mboOddValue

            }
        }
        //update the betslip item Database
        liveDataBase.liveBetslipDao().updateBetslipItem(betslipItem)
    }


    /**
     * Marks every betslip item inactive at every level without deleting it, so the items stay in
     * the betslip.
     */
    internal fun disableBetslipBets() {
        //get all the betslip items from the database
        val userBets = liveDataBase.liveBetslipDao().getAllBetslipItems()
        //disable all the betslip items
        userBets.forEach {
            it.bettingStatus = false
            it.matchActive = false
            it.active = false
            it.mbActive = false
            it.mboActive = false
        }
        //update the betslip items in the database
        liveDataBase.liveBetslipDao().updateBetslipItemList(userBets)
    }

    internal fun prepareBetslipBetsForSubscription() {
        val betslipItems = liveDataBase.liveBetslipDao().getAllBetslipItems()
        val betsForSubscription: MutableList<String> = ArrayList()
        betslipItems.forEach { betslipItem ->
            val item = betslipItem.idBet
            betsForSubscription.add(item)
        }
        //subscribe to all the betslip items
        if (betsForSubscription.isNotEmpty()) {
            liveSocket.subscribeThisBets(betsForSubscription)
        }
    }


    private fun initializeLocalData() {
        sportMap = SparseArray()
        categoryMap = SparseArray()
        tournamentMap = SparseArray()
        betsMap = HashMap()
        betOutcomeMap = HashMap()

        // Top bets start empty, so each sport has no main-bet list until this map is filled.
        sportsTopBets = emptyMap()


        aSportList = ArrayList()
        aTournamentList = ArrayList()
        aMatchList = ArrayList()
        aMainList = ArrayList()
    }

    private fun checkIsLmtPresentForMatches() {
        //Cancel the previous Disposable
        apiRequestDisposable?.let { d ->
            d.dispose()
            disposableManager.remove(d)
        }

        val data = lmtRepo.getLmtData()
                .subscribeOn(rxSchedulers.io)
        val disposable =
                data.subscribe({ pair ->
                    val lmtResponse = pair.first
                    val lmt4wrdResponse = pair.second

                    val lmtBody = lmtResponse.body()
                    val lmt4wrdBody = lmt4wrdResponse.body()

                    val lmtList = lmtBody?.data
                    val lmt4wrdList = lmt4wrdBody?.data

                    // A missing body or data list resets lmtData to empty rather than keeping the
                    // old ids.
                    lmtData = lmtList?.toMutableList() ?: mutableListOf()
                    // The second list is only merged when the first list has entries. Its ids are
                    // then appended without duplicates, so ["1","2"] plus ["2","3"] gives
                    // ["1","2","3"].
                    if (lmtData.isNotEmpty()) {
                        if (!lmt4wrdList.isNullOrEmpty()) {
                            val filteredLmt4wrdList = lmt4wrdList.filter { item -> item !in lmtData }
                            lmtData.addAll(filteredLmt4wrdList)
                        }
                    }
                }, { e ->
                    Timber.e(e, "getLmtData: ERROR")
                })

        apiRequestDisposable = disposable

        disposableManager.add(disposable)
    }

    private fun populateMainAdapterList() {
        val tempList: MutableList<AdapterItemData> = ArrayList()


        aSportList.forEach { sport ->

            val selected = selectedMainBetBySport[sport.sportId]
                ?: sport.sMainBetList?.firstOrNull { it.isSelected }?.idBet


            // Ensure only the synced bet is marked as selected
            sport.sMainBetList?.forEach { it.isSelected = (it.idBet == selected) }


            sport.sMainBetList?.firstOrNull { it.idBet == selected }?.let { ref ->
                sport.selectedMainBet = getRealName(ref.betShortName, ref.betName)
                sport.outcomeCount = ref.outcomeCount
            }


            // Rows go in the order sport, then its tournaments, each tournament followed by its
            // matches; adapter positions depend on this nesting.
            tempList.add(AdapterItemData(null, sport, null, null, null, null, null, false, false))

            aTournamentList.filter { it.sportId == sport.sportId }
                .forEach { tournament ->
                    tournament.showSportMainBetName = !sport.selectedMainBet.isNullOrBlank()

                    tempList.add(AdapterItemData(null, null, tournament, null, null, null, null, false, false))

                    aMatchList.filter { it.idTournament == tournament.tournamentId }
                        .forEach { match ->
                            match.outcomeCount = sport.outcomeCount
                            // Leaves the match's previous main bet in place when the sport has no
                            // selected bet.
                            selected?.let { match.mainSportBet = it }
                            tempList.add(AdapterItemData(null, null, null, match, null, null, null, false, false))
                        }
                }
        }


        if (isVaixOptionEnabled) {
            // The toggle row is inserted at index 0 after the list is built, so it always comes
            // before the first sport header.
            tempList.add(0, AdapterItemData(cechUserVaixToggle()))
        }



        // When lmtData is empty, hasScout keeps whatever value each match already had; it is not
        // reset to false.
        if (lmtData.isNotEmpty()) {
            tempList.forEach { item ->
                item.matchItem?.let { match ->
                    match.hasScout = lmtData.contains(match.idMatch.toString())
                }
            }
        }

        run {
            // Counting with the items themselves as keys relies on their equality, so equal rows
            // are only logged here and are still emitted.
            val duplicates = tempList.groupingBy { it }.eachCount().filter { it.value > 1 }

            if (duplicates.isNotEmpty()) {
                Timber.w("populateMainAdapterList: duplicates=$duplicates")
            }
        }

        aMainList = tempList


        emitSocketFrameCompat(tempList)
    }


    private fun populateSportList(matchList: List<MatchItem>) {
        val localSportMatchMap: MutableMap<Int, MutableList<MatchItem>> = LinkedHashMap()

        matchList.forEach { matchItem ->
            localSportMatchMap.getOrPut(matchItem.idSport) { mutableListOf() }.add(matchItem)
        }

        localSportMatchMap.keys.forEach { sportId ->
            val sport = sportMap.get(sportId)
            val betsList = sportsTopBets[sportId]
            // Only the five lowest betPosition bets become main-bet choices; with no top bets for
            // the sport this is null and the sport gets no selected main bet and an outcome count
            // of 0.
            val topMainBets = betsList?.sortedBy { it.betPosition }?.take(5)


            val adapterItem = AdapterSportItem(
                    sport.idSport,
                    getRealName(sport.sportShortName, sport.sportName),
                    if (sport.sportPosition == 0) 9999 else sport.sportPosition,
                    localSportMatchMap[sportId]?.size ?: 0,
                    topMainBets,
                    topMainBets?.firstOrNull()?.let {
                        // Marks the first top bet as selected, and this runs before the next
                        // argument is evaluated. That is why the outcomeCount lookup just after it
                        // finds this bet.
                        it.isSelected = true
                        getRealName(it.betShortName, it.betName)
                    }, (topMainBets?.firstOrNull { it.isSelected }?.outcomeCount ?: 0),
                    sport.idSport.getSportIcon(),
                    sport.idSport.getSportColorById(),
                    isColored = isSportColorActive
            )
            aSportList.add(adapterItem)
        }

        // Sorts by position first and name second; a zero position was mapped to 9999 above, so
        // sports without a set position go after every positioned sport and are ordered by name
        // among themselves.
        aSportList.sortWith(compareBy(
                { it.position },
                { it.name }
        ))

    }


}
