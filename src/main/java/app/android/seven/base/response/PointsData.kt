package app.android.seven.base.response

/**
 * POJO holding name and points of competitor in base
 * @property name competitor's name
 * @property points a number of points scored by competitor
 */
data class PointsData(
  val name: String?,
  val points: String?
)
