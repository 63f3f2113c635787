/*
 * Reads every stored bet outcome through the worker's database outcome DAO.
 */
package app.android.seven.liveBase.utils

internal suspend fun LiveWorker.loadDbOutcomes() = liveDataBase.liveBetOutcomeDao().getAllBetOutcome()
