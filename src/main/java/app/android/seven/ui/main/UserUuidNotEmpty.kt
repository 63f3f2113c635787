/*
 * Returns true when the uuid has at least one character, whitespace included.
 */
package app.android.seven.ui.main

private suspend fun userUuidNotEmpty(uuid: String): Boolean {
    return uuid.isNotEmpty()
}
