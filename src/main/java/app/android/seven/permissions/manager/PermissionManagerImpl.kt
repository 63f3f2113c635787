/*
 * Runs an action after runtime permissions are checked or requested. Each request that needs the
 * system dialog gets a new request code, and its handler is stored under that code. The fragment
 * must forward its onRequestPermissionsResult here, where the handler is removed and told the
 * outcome. The handler chosen decides how denial is treated: requestAndRun uses
 * UnnecessaryPermissionsHandler, and requestThenRun uses RequiredPermissionsHandler.
 */
package app.android.seven.permissions.manager

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.android.seven.permissions.handler.PermissionHandler
import app.android.seven.permissions.handler.RequiredPermissionsHandler
import app.android.seven.permissions.handler.UnnecessaryPermissionsHandler
import javax.inject.Inject

/**
 * Asks the fragment for the permissions not yet granted and keeps the handler under the request
 * code until the fragment passes the result on through onRequestPermissionsResult.
 */
class PermissionManagerImpl @Inject constructor() : PermissionManager {

    private val handlers = mutableMapOf<Int, PermissionHandler>()
    private var nextRequestCode = FIRST_REQUEST_CODE

    override fun requestAndRun(
        fragment: Fragment,
        permissions: List<String>,
        failAction: (List<String>) -> Unit,
        action: () -> Unit,
    ) {
        request(fragment, permissions, UnnecessaryPermissionsHandler(failAction, action))
    }

    override fun requestThenRun(
        fragment: Fragment,
        permissions: List<String>,
        failAction: () -> Unit,
        action: () -> Unit,
    ) {
        request(fragment, permissions, RequiredPermissionsHandler(failAction, action))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // remove makes each handler run at most once; an unknown or already handled code is
        // ignored.
        handlers.remove(requestCode)?.onPermissionResult(permissions, grantResults)
    }

    private fun request(fragment: Fragment, permissions: List<String>, handler: PermissionHandler) {
        // Only missing permissions are requested, so the later result covers just those. Asking
        // for camera and location with camera already granted yields a result for location alone.
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(fragment.requireContext(), it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            // Everything is granted already, so the handler gets an all-granted result at once.
            handler.onPermissionResult(
                permissions.toTypedArray(),
                IntArray(permissions.size) { PackageManager.PERMISSION_GRANTED },
            )
            return
        }
        // Codes count up from 1000, one per request, so requests that overlap keep separate
        // handlers.
        val requestCode = nextRequestCode++
        handlers[requestCode] = handler
        @Suppress("DEPRECATION")
        fragment.requestPermissions(missing.toTypedArray(), requestCode)
    }

    private companion object {
        // Fragment request codes must fit in the lower 16 bits.
        const val FIRST_REQUEST_CODE = 1000
    }
}
