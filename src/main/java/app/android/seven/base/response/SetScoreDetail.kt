package app.android.seven.base.response

/**
 * POJO holding current score at time period (e.g. 1st quarter)
 * @property period name of the time period
 * @property score score at that time period
 */
data class SetScoreDetail(
  val period: String,
  val score: String
)
