/*
 * Describes one ticket unit (amounts and odds as strings, selected systems, independent bets and
 * its unit bets). Gson fills it, and it is made Parcelable by hand. writeToParcel writes the
 * scalar fields, then each list as a size followed by its items, with independentBets as a nested
 * Parcelable. CREATOR reads them back in the same sequence.
 */
package app.android.seven.ticket.response

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import app.android.seven.pmsmdata.entity.IndependentBets

import com.google.gson.annotations.SerializedName

/**
 * Gson fills unitBets from either the "unitBets" or the "ticketUnitBets" JSON key.
 */
data class SMUnit(
    var id: Int,
    var resolutionStatus: String,
    var numberOfCombinations: Int,
    var stakeAmount: String,
    var paymentAmount: String,
    var oddMin: String,
    var oddMax: String,
    var winningAmountMin: String,
    var winningAmountMax: String,
    var selectedSystems: ArrayList<Int>,
    var independentBets: IndependentBets,
    @SerializedName(value = "unitBets", alternate = ["ticketUnitBets"])
    var unitBets: ArrayList<SMUnitBet>
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(resolutionStatus)
        parcel.writeInt(numberOfCombinations)
        parcel.writeString(stakeAmount)
        parcel.writeString(paymentAmount)
        parcel.writeString(oddMin)
        parcel.writeString(oddMax)
        parcel.writeString(winningAmountMin)
        parcel.writeString(winningAmountMax)
        parcel.writeInt(selectedSystems.size)
        for (selectedSystem in selectedSystems)
            parcel.writeInt(selectedSystem)
        // writeParcelable also records the object's class name, which the matching readParcelable
        // resolves through SMUnit's class loader.
        parcel.writeParcelable(independentBets, flags)
        parcel.writeInt(unitBets.size)
        for (unitBet in unitBets)
            unitBet.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SMUnit> {
            override fun createFromParcel(parcel: Parcel): SMUnit {
                // Constructor arguments run left to right, so each read lines up with the write
                // order above. The !! on strings holds because every string written comes from a
                // non-null field.
                return SMUnit(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    arrayListOf<Int>().apply {
                        for (i in 0 until parcel.readInt())
                            add(parcel.readInt())
                    },
                    parcel.readParcelable(SMUnit::class.java.classLoader)!!,
                    arrayListOf<SMUnitBet>().apply {
                        for (i in 0 until parcel.readInt())
                            // parcelableCreator fetches SMUnitBet's Parcelable creator, and each
                            // call consumes one entry written by unitBet.writeToParcel above.
                            add(parcelableCreator<SMUnitBet>().createFromParcel(parcel))
                    }
                )
            }

            override fun newArray(size: Int): Array<SMUnit?> {
                return arrayOfNulls(size)
            }
        }
    }


}
