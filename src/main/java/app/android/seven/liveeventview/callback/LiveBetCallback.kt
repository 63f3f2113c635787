package app.android.seven.liveeventview.callback

interface LiveBetCallback{

    ///poseban callback za favorite
    fun onFavoriteClicked(idBet: String)

    /**
     * Both ids may be null; implementations decide how to handle a missing market or outcome id.
     */
    fun onBetClicked(idMb: String, idMbo: String)

    /**
     * isSelected carries the state for the custom bet selection.
     */
    fun onCustomBetClicked(idMb: String, idMbo: String, isSelected: Boolean)

    ///poseban callback za rasiren prikaz bet assist
    fun onBetAssistClicked(isSelected: Boolean, externalName: String, idMb: String)

    ///poseban callback za otvaranje zatvaranje Market grpua
    fun onHeaderClicked(idMb: String, showIt: Boolean, groupBetId: String?)

}
