/*
 * Typed keys for live list entities; the wrapped Int ids stay apart, so Sport(1) and Match(1) are
 * different keys.
 */
package app.android.seven.liveBase.utils

sealed interface LiveEntityKey {
  @JvmInline value class Sport(val value: Int) : LiveEntityKey
  @JvmInline value class Tournament(val value: Int) : LiveEntityKey
  @JvmInline value class Match(val value: Int) : LiveEntityKey
  @JvmInline value class EmptyFilter(val value: Int) : LiveEntityKey
}
