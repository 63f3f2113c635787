package app.android.seven.base.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * POJO for player of [SMEventMarketCompetitor]
 * @property name player name
 * @property displayName player display name
 */
@Parcelize
data class Player(
  val name: String?,
  val displayName: String?
): Parcelable
