package app.android.seven.liveBase.utils

/**
 * Value classes keep sport, tournament, match and filter ids apart when the numbers are equal.
 */
sealed interface LiveEntityKey {
  @JvmInline value class Sport(val id: Int) : LiveEntityKey
  @JvmInline value class Tournament(val id: Int) : LiveEntityKey
  @JvmInline value class Match(val id: Int) : LiveEntityKey
  @JvmInline value class EmptyFilter(val id: Int) : LiveEntityKey
}
