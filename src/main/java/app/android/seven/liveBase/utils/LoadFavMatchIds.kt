/*
 * Returns just the match ids of the favorite matches stored in the database.
 */
package app.android.seven.liveBase.utils

internal suspend fun LiveWorker.loadFavMatchIds(): List<Int> =
    liveDataBase.liveFavoriteMatchDao().getFavoriteMatches().map { it.idMatch }
