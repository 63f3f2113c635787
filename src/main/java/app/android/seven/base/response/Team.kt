package app.android.seven.base.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * POJO holding team data
 * @property name team name
 * @property shortName team short name
 */
@Parcelize
data class Team(
  val name: String?,
  val shortName: String?
): Parcelable
