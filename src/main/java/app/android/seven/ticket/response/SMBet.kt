/*
 * Holds one bet of a ticket, carries it between Android components as a Parcelable, and formats
 * its start time for display. writeToParcel writes the fields in declaration order, and CREATOR
 * reads them back in that same order, so the two must always be changed together. The nullable
 * results value is written after a presence flag, and each competitor list is written after its
 * size.
 */
package app.android.seven.ticket.response

import android.os.Parcel
import android.os.Parcelable
import app.android.seven.base.response.EventCompetitor
import app.android.seven.base.response.SMEventMarketCompetitor
import app.android.seven.base.util.convertUTCtoLocalTime
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

data class SMBet(
    var ticketBetId: Long,
    var odd: String,
    var combineResolutionStatus: String,
    var resolutionStatus: String,
    var banker: Int,
    var ways: Int,
    var eventId: String,
    var eventMarketId: String?,
    var eventMarketOutcomeId: String?,
    var eventName: String,
    var startAt: String,
    var marketName: String,
    var marketId: Long,
    var marketOutcomeName: String?,
    var marketOutcomeId: Long,
    var iconCode: String,
    var results: SMResult?,
    var specialValues: ArrayList<String>,
    var eventCompetitors: List<EventCompetitor>,
    var eventMarketCompetitors: ArrayList<SMEventMarketCompetitor>,
    var tournamentPrefix:String?,
    var resolutionOdd:String?

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SMBet> {
            // Reads the values in exactly the order writeToParcel wrote them, and a mismatch would
            // shift every later read. Fields read with !! fail here with an exception if null was
            // written for them.
            override fun createFromParcel(parcel: Parcel) = SMBet(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString()!!,
                if (parcel.readInt() != 0) {
                    // The preceding int is the flag written by writeToParcel: a non-zero value
                    // means an SMResult follows, and 0 means results is null.
                    SMResult.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                parcel.createStringArrayList()!!,
                List(parcel.readInt()) { parcel.readParcelable<EventCompetitor>(SMBet::class.java.classLoader)!! },
                arrayListOf<SMEventMarketCompetitor>().apply {
                    // A null element in this list fails the !! check, as it does for
                    // eventCompetitors.
                    repeat(parcel.readInt()) {
                        add(parcel.readParcelable(SMBet::class.java.classLoader)!!)
                    }
                },
                parcel.readString(),
                parcel.readString()

            )

            override fun newArray(size: Int): Array<SMBet?> = arrayOfNulls(size)

        }

    }

    /**
     * Converts startAt to local time in the same pattern, parses it, and reformats it as weekday,
     * day.month. and 24-hour time. For example, it gives "Mon 05.03. | 14:30" under an English
     * locale. If a ParseException occurs, it returns an empty string.
     */
    fun getDate(): String{
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        var outputDate = ""
        try {
            val date: Date? = sdf.parse(startAt.convertUTCtoLocalTime("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))
            outputDate =  SimpleDateFormat("EEE dd.MM. | HH:mm", Locale.getDefault()).format(date?.time)

        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return outputDate
    }


    override fun describeContents(): Int {
       return 0
    }

    /**
     * Writes the values in the order CREATOR reads them and passes flags on to the nested results
     * and competitor parcelables.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.ticketBetId)
        dest.writeString(this.odd)
        dest.writeString(this.combineResolutionStatus)
        dest.writeString(this.resolutionStatus)
        dest.writeInt(this.banker)
        dest.writeInt(this.ways)
        dest.writeString(this.eventId)
        dest.writeString(this.eventMarketId)
        dest.writeString(this.eventMarketOutcomeId)
        dest.writeString(this.eventName)
        dest.writeString(this.startAt)
        dest.writeString(this.marketName)
        dest.writeLong(this.marketId)
        dest.writeString(this.marketOutcomeName)
        dest.writeLong(this.marketOutcomeId)
        dest.writeString(this.iconCode)
        // The flag lets the reader know whether to create an SMResult or use null.
        if (this.results == null) {
 dest.writeInt(0) } else { dest.writeInt(1)
            this.results!!.writeToParcel(dest, flags) }
        dest.writeStringList(this.specialValues)
        // The size comes before the elements so the reader can loop that many times with
        // List(size) or repeat.
        this.eventCompetitors.also { dest.writeInt(it.size) }.forEach { dest.writeParcelable(it, flags) }
        this.eventMarketCompetitors.also { dest.writeInt(it.size) }.forEach { dest.writeParcelable(it, flags) }
        // These two nullable strings come last, matching the final two reads in CREATOR.
        dest.writeString(this.tournamentPrefix)
        dest.writeString(this.resolutionOdd)

    }
}
