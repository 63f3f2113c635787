/*
 * Holds one ticket selection and flattens it into an Android Parcel by hand: its odd, market,
 * outcome, event, competitors, special values, tournament and two Int flags. writeToParcel writes
 * the fields in a fixed order, and CREATOR.createFromParcel reads them back in exactly that order.
 * Nested objects go through their own Parcelable code. A change on one side must be mirrored on
 * the other, or every later field is read from the wrong position. The nullable list carries a
 * presence flag; the non-null list carries only its size.
 */
package app.android.seven.base.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class TicketBetPar(val id: Long, val odd: Double, val eventMarketCompetitors: ArrayList<SMEventMarketCompetitor>?, val market: MarketPar,
                        val marketOutcome: MarketOutcomePar, val event: EventDataPar, val eventCompetitors: List<EventCompetitor>, val specialValues: List<String>?,
                        val tournament: Tournament, var isBanker: Int = 0, var isWays: Int = 0): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TicketBetPar> = object : Parcelable.Creator<TicketBetPar> {
            override fun createFromParcel(parcel: Parcel): TicketBetPar {
                val id = parcel.readLong()
                val odd = parcel.readDouble()
                var eventMarketCompetitors : ArrayList<SMEventMarketCompetitor>? = null
                // A 0 means the list was null and nothing more follows for it. Any other value
                // means a size and that many items follow. For example, a two-item list arrives as
                // 1, 2, item, item.
                val hasEventMarketCompetitors = parcel.readInt()
                if(hasEventMarketCompetitors != 0){
                    val count = parcel.readInt()
                    eventMarketCompetitors = ArrayList(count)
                    for (i in 0 until count)
                        eventMarketCompetitors.add(parcelableCreator<SMEventMarketCompetitor>().createFromParcel(parcel))
                }
                // parcelableCreator fetches each type's CREATOR, so that type's writeToParcel must
                // produce what its creator expects at this exact position.
                val market = parcelableCreator<MarketPar>().createFromParcel(parcel)
                val marketOutcome = parcelableCreator<MarketOutcomePar>().createFromParcel(parcel)
                val event = parcelableCreator<EventDataPar>().createFromParcel(parcel)
                // This list is non-null, so only its size is written, with no presence flag. A
                // size of 0 reads back as an empty list.
                val eventCompetitorsCount = parcel.readInt()
                val eventCompetitors = ArrayList<EventCompetitor>(eventCompetitorsCount)
                for (i in 0 until eventCompetitorsCount)
                    eventCompetitors.add(parcelableCreator<EventCompetitor>().createFromParcel(parcel))
                // writeStringList(null) makes createStringArrayList return null, so a null
                // specialValues survives the round trip.
                val specialValues = parcel.createStringArrayList()
                // Read through Tournament's own CREATOR; it must stay paired with
                // tournament.writeToParcel.
                val tournament = Tournament.CREATOR.createFromParcel(parcel)
                // isBanker and isWays travel as plain Ints and default to 0 when the constructor
                // is called without them.
                val isBanker = parcel.readInt()
                val isWays = parcel.readInt()
                return TicketBetPar(
                    id,
                    odd,
                    eventMarketCompetitors,
                    market,
                    marketOutcome,
                    event,
                    eventCompetitors,
                    specialValues,
                    tournament,
                    isBanker,
                    isWays
                )
            }

            override fun newArray(size: Int): Array<TicketBetPar?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeLong(id)
            writeDouble(odd)
            // Writes the presence flag that createFromParcel checks: 0 for null, otherwise 1
            // followed by the size and the items.
            if (eventMarketCompetitors == null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(eventMarketCompetitors.size)
                eventMarketCompetitors.forEach {
                    // Each element writes itself into this same parcel and passes flags through
                    // unchanged.
                    it.writeToParcel(this, flags)
                }
            }

            market.writeToParcel(this, flags)
            marketOutcome.writeToParcel(this, flags)
            event.writeToParcel(this, flags)
            writeInt(eventCompetitors.size)
            eventCompetitors.forEach {
                it.writeToParcel(this, flags)
            }
            writeStringList(specialValues)
            tournament.writeToParcel(this, flags)
            writeInt(isBanker)
            writeInt(isWays)
        }
    }
}
