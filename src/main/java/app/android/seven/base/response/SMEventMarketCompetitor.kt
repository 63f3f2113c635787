package app.android.seven.base.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * POJO holding team as a [Team] or player as a [Player]
 * @property team team as a [Team]
 * @property player player as a [Player]
 */
@Parcelize
data class SMEventMarketCompetitor(
  val team: Team?,
  val player: Player?
): Parcelable
