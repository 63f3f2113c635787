package app.android.seven.permissions.handler

import android.content.pm.PackageManager

internal class RequiredPermissionsHandler(
    private val failAction: () -> Unit,
    private val action: () -> Unit,
) : PermissionHandler {

    /**
     * All-or-nothing: a single denied entry runs failAction instead of action. Empty results run
     * action.
     */
    override fun onPermissionResult(permissions: Array<out String>, grantResults: IntArray) {
        // has to deny permission if at least one of them is denied
        val isEmpty = grantResults.indices
            .filterNot { grantResults[it] == PackageManager.PERMISSION_GRANTED }
            .isEmpty()
        if (isEmpty) action() else failAction()
    }
}
