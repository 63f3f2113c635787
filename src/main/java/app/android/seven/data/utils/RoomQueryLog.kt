/*
 * The fields are @Volatile, so a write from the callback's thread is visible to readers on other
 * threads; lastSql is null until the first query.
 */
package app.android.seven.data.utils

/**
 * Holds the last SQL statement Room ran on the main database and its bound arguments, as the
 * query callback reports them. Each callback overwrites both.
 */
object RoomQueryLog {
    @Volatile
    var lastSql: String? = null

    @Volatile
    var lastArgs: List<Any?> = emptyList()
}
