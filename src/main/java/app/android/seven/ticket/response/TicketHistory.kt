/*
 * TicketHistory holds one ticket's amounts, status, bonus and timing data, and can be written to
 * an Android Parcel and rebuilt from one. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, and CREATOR rebuilds instances through that constructor. The bets
 * list stays untyped; each bet getter round-trips every element through Gson JSON to turn it into
 * a product-specific bet model. getSportBets also reorders custom bets through
 * prepareCustomBetList, which changes flags on the converted objects.
 */
package app.android.seven.ticket.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Gson fills productName from either the "product_name" or the "productName" JSON key; other
 * properties use their own names.
 */
data class TicketHistory(
    val id: String?,
    val createdAt: String?,
    var product: String?,
    @SerializedName(alternate = ["productName"], value= "product_name")
    var productName: String?,
    var cpvUuid: String?,
    var systemType:String?,
    val payin: Double,
    val bet: Double,
    val payout: Double,
    val payoutTax: Double?,
    val maxPossiblePayoutTax: Double?,
    var totalOdd: Double,
    val payinTax: Double,
    val maxPossibleWin: Double,
    val maxPossiblePayout: Double,
    val ticketDateTimeUTC: Long,
    val taxAuthorityId: String?,
    val translation: Boolean = false,
    val cashouted: Boolean = false,
    val status: TicketStatus?,
    val ticketBonus: TicketBonus?,
    val ticketSuperBonus: TicketSuperBonus?,
    val superBonus: TicketSuperBonus?,
    val ticketType: TicketType?,
    val winnings: Double,
    var bets: ArrayList<Any>,
    val ticketCombinationGroups: ArrayList<TicketCombinationGroups>? = arrayListOf(),
    val productTicket: Any?

) : Parcelable {
    /**
     * Each read must match writeToParcel one-to-one in order and type; adding or moving a field on
     * only one side shifts every later value. Booleans come back from a byte, with any nonzero
     * value meaning true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readParcelable(TicketStatus::class.java.classLoader),
        parcel.readParcelable(TicketBonus::class.java.classLoader),
        parcel.readParcelable(TicketSuperBonus::class.java.classLoader),
        parcel.readParcelable(TicketSuperBonus::class.java.classLoader),
        parcel.readParcelable(TicketType::class.java.classLoader),
        parcel.readDouble(),
        parcel.readArrayList(Any::class.java.classLoader) as ArrayList<Any>,
        parcel.readArrayList(TicketCombinationGroups::class.java.classLoader) as ArrayList<TicketCombinationGroups>?,
        parcel.readParcelable<Parcelable>(Any::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(createdAt)
        parcel.writeString(product)
        parcel.writeString(productName)
        parcel.writeString(cpvUuid)
        parcel.writeString(systemType)
        parcel.writeDouble(payin)
        parcel.writeDouble(bet)
        parcel.writeDouble(payout)
        // A null tax is written as 0.0, so after a Parcel round trip payoutTax and
        // maxPossiblePayoutTax read back as 0.0, never null.
        parcel.writeDouble(payoutTax ?: 0.0)
        parcel.writeDouble(maxPossiblePayoutTax ?: 0.0)
        parcel.writeDouble(totalOdd)
        parcel.writeDouble(payinTax)
        parcel.writeDouble(maxPossibleWin)
        parcel.writeDouble(maxPossiblePayout)
        parcel.writeLong(ticketDateTimeUTC)
        parcel.writeString(taxAuthorityId)
        parcel.writeByte(if (translation) 1 else 0)
        parcel.writeByte(if (cashouted) 1 else 0)
        parcel.writeParcelable(status, flags)
        parcel.writeParcelable(ticketBonus, flags)
        parcel.writeParcelable(ticketSuperBonus, flags)
        parcel.writeParcelable(superBonus, flags)
        parcel.writeParcelable(ticketType, flags)
        parcel.writeDouble(winnings)
        // Every element must be a type Parcel.writeValue supports, or writing throws a
        // RuntimeException.
        parcel.writeList(bets)
        parcel.writeList(ticketCombinationGroups)
        // productTicket must be null or Parcelable; any other value fails this cast with a
        // ClassCastException.
        parcel.writeParcelable(productTicket as Parcelable?, flags)
    }

    /**
     * Zero means the Parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * ticketDateTimeUTC is read as epoch milliseconds and shown in the device's default time zone
     * and locale, as two-digit day, month and year followed by 24-hour time.
     */
    fun getDate(): String {
        val format = SimpleDateFormat("dd.MM.yy HH:mm", Locale.getDefault())
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = ticketDateTimeUTC
        return format.format(calendar.time)
    }

    // If any custom bets are present, only those (expanded with their selections) are returned.
    fun getSportBets() : List<SportBets> {
        val list = arrayListOf<SportBets>()
        bets.forEach {
            // Serialising to JSON and parsing it back turns whatever element type bets holds into
            // SportBets; a new Gson instance is built for each element.
            val model = Gson().toJson(it)
            list.add(Gson().fromJson(model, SportBets::class.java))
        }
        // The match is exact and case-sensitive; once a single custom bet is found, all non-custom
        // bets are left out of the result.
        val customBetsList: List<SportBets> = list.filter { it.type == "CUSTOM_BET" }

        return if(customBetsList.isNotEmpty()){
            prepareCustomBetList(customBetsList)
        } else {
            list
        }
    }

    /**
     * The function `getRaceGameBets()` takes a list of bets and converts each bet into a
     * `RaceGamesBets` object using the Gson library.
     *
     * :return: The function `getRaceGameBets()` returns a list of `RaceGamesBets` objects.
     */
    fun getRaceGameBets() : List<RaceGamesBets>{
        // The result keeps one entry per bets element, in the same order, with no filtering.
        val list = arrayListOf<RaceGamesBets>()
        bets.forEach {
            val model = Gson().toJson(it)
            list.add(Gson().fromJson(model, RaceGamesBets::class.java))
        }
        return list
    }

    /**
     * Same JSON round trip as the other getters, producing VirtualGameBets.
     */
    fun getVirtualGameBets() : List<VirtualGameBets>{
        val list = arrayListOf<VirtualGameBets>()
        bets.forEach {
            val model = Gson().toJson(it)
            list.add(Gson().fromJson(model, VirtualGameBets::class.java))
        }
        return list
    }

    /**
     * Same JSON round trip, producing BetsNextSix.
     */
    fun getNextSixBets() : List<BetsNextSix>{
        val list = arrayListOf<BetsNextSix>()
        bets.forEach {
            val model = Gson().toJson(it)
            list.add(Gson().fromJson(model, BetsNextSix::class.java))
        }
        return list
    }

    /**
     * Same JSON round trip, producing BetsNumbersBetting.
     */
    fun getNumbersBettingBets() : List<BetsNumbersBetting>{
        val list = arrayListOf<BetsNumbersBetting>()
        bets.forEach {
            val model = Gson().toJson(it)
            list.add(Gson().fromJson(model, BetsNumbersBetting::class.java))
        }
        return list
    }

    /*
    * prepareCustomBetList
    * prepare the list of custom bets
    * each custom bet is followed by its selections, with display flags set on both
    * */
    private fun prepareCustomBetList(rawCustomBetList: List<SportBets>) : ArrayList<SportBets>{
        // For example, two custom bets with 2 and 3 selections give 7 entries: the first bet, its
        // 2 selections, the second bet, then its 3 selections. The flags are set on the objects
        // passed in, so the caller sees them changed too.
        val list = arrayListOf<SportBets>()
        rawCustomBetList.forEach {
            it.hidePickOnCustomBet = true
            it.setCustomBetName = true
            it.hideThisDataOnCustomBet = false
            list.add(it)
            // When selections is null, only the bet itself is added.
            it.selections?.let { items ->
                items.forEach { selection ->
                    selection.hideThisDataOnCustomBet = true
                    list.add(selection)
                }
            }
        }
        return list
    }

    /**
     * Android calls createFromParcel to rebuild a TicketHistory; newArray returns an array of
     * nulls of the given size, to be filled by the caller.
     */
    companion object CREATOR : Parcelable.Creator<TicketHistory> {
        override fun createFromParcel(parcel: Parcel): TicketHistory {
            return TicketHistory(parcel)
        }

        override fun newArray(size: Int): Array<TicketHistory?> {
            return arrayOfNulls(size)
        }
    }
}
