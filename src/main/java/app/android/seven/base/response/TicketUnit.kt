/*
 * Stores a ticket unit's stake, odds and winning bounds, plus its system and bet lists, in a
 * Parcel, and rebuilds the unit by reading the values back in the same order. Each list is written
 * as a count followed by its elements, so the reader knows how many values to take before it moves
 * on. Nested bets are handled by their own writers and creators. Any change to the field order in
 * writeToParcel must be made in createFromParcel too, or every later read shifts.
 */
package app.android.seven.base.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class TicketUnit(
    val numberOfCombinations: Int,
    val stakeAmount: Double,
    val stakePerCombination: Double,
    val oddMin: Double,
    val oddMax: Double,
    val winningAmountMin: Double,
    val winningAmountMax: Double,
    val selectedSystems: List<Int>,
    val ticketUnitBets: List<TicketUnitBet>,
    val independentBets: IndependentBets
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(numberOfCombinations)
        parcel.writeDouble(stakeAmount)
        parcel.writeDouble(stakePerCombination)
        parcel.writeDouble(oddMin)
        parcel.writeDouble(oddMax)
        parcel.writeDouble(winningAmountMin)
        parcel.writeDouble(winningAmountMax)
        // createFromParcel uses this count to bound its repeat loop, so an empty list writes just
        // 0 and reads back as an empty list.
        parcel.writeInt(selectedSystems.size)
        selectedSystems.forEach { parcel.writeInt(it) }
        parcel.writeInt(ticketUnitBets.size)
        // Each bet appends its own long and two ints, so three bets fill three back-to-back
        // records after the count.
        ticketUnitBets.forEach { it.writeToParcel(parcel, flags) }
        independentBets.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TicketUnit> {
        override fun createFromParcel(parcel: Parcel): TicketUnit {
            val numberOfCombinations = parcel.readInt()
            val stakeAmount = parcel.readDouble()
            val stakePerCombination = parcel.readDouble()
            val oddMin = parcel.readDouble()
            val oddMax = parcel.readDouble()
            val winningAmountMin = parcel.readDouble()
            val winningAmountMax = parcel.readDouble()
            val selectedSystemsSize = parcel.readInt()
            val selectedSystems = mutableListOf<Int>().apply {
                repeat(selectedSystemsSize) {
                    add(parcel.readInt())
                }
            }
            val ticketUnitBetsSize = parcel.readInt()
            val ticketUnitBets = mutableListOf<TicketUnitBet>().apply {
                repeat(ticketUnitBetsSize) {
                    add(TicketUnitBet.createFromParcel(parcel))
                }
            }
            // parcelableCreator finds the CREATOR of IndependentBets, which must read exactly what
            // independentBets.writeToParcel wrote last.
            val independentBets = parcelableCreator<IndependentBets>().createFromParcel(parcel)
            return TicketUnit(
                numberOfCombinations, stakeAmount, stakePerCombination,
                oddMin, oddMax, winningAmountMin, winningAmountMax,
                selectedSystems, ticketUnitBets, independentBets
            )
        }

        override fun newArray(size: Int): Array<TicketUnit?> {
            return arrayOfNulls(size)
        }
    }
}
