/*
 * Describes one bet group offered as a filter, listing its bet ids, with mutable selected and
 * new-tag flags.
 */
package app.android.seven.liveBase.response

data class BetGroupFilter(
        val idBetGroup : String,
        val betGroupName : String,
        val betGroupPosition : Int,
        val bets : List<String>,
        var isSelected : Boolean = false,
        var hasNewTag : Boolean = false
){

    // Enakost primerja samo id skupine in izbiro
    override fun equals(other: Any?): Boolean {
        if (other is BetGroupFilter){
            // Name, position, bets and hasNewTag are ignored, so two entries with the same id
            // differ only when isSelected differs.
            return (this.idBetGroup == other.idBetGroup && this.isSelected == other.isSelected)
        }
        return false
    }

    override fun hashCode(): Int {
        // The hash mixes only the fields that equals compares, so equal entries hash alike and the
        // hash changes whenever isSelected is toggled.
        var result = idBetGroup.hashCode()

        // Ker sem override equals() moram tudi hashCode()
        result = 31 * result + isSelected.hashCode()
        return result
    }
}
