/*
 * Handles a permission result by first reporting the names of denied permissions to failAction. It
 * then always runs action, so a denial never blocks it.
 */
package app.android.seven.permissions.handler

import android.content.pm.PackageManager

internal class UnnecessaryPermissionsHandler(
    private val failAction: (List<String>) -> Unit,
    private val action: () -> Unit,
) : PermissionHandler {

    override fun onPermissionResult(permissions: Array<out String>, grantResults: IntArray) {
        // denied permissions are reported, but the action runs regardless
        val deniedPermissions = grantResults.indices
            .filterNot { grantResults[it] == PackageManager.PERMISSION_GRANTED }
        // Skipped when every result is granted or grantResults is empty; for example, [A, B] with
        // [GRANTED, DENIED] reports [B].
        if (deniedPermissions.isNotEmpty()) {
            // Maps indices back to names, relying on permissions and grantResults lining up by
            // position.
            failAction.invoke(deniedPermissions.map { permissions[it] })
        }
        action()
    }
}
