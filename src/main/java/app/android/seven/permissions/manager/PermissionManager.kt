/*
 * Declares the permission requests callers use. requestAndRun's failure callback receives the
 * denied names, while requestThenRun's takes no arguments. onRequestPermissionsResult takes the
 * platform's grant results.
 */
package app.android.seven.permissions.manager

import androidx.fragment.app.Fragment

interface PermissionManager {

    fun requestAndRun(
        fragment: Fragment,
        permissions: List<String>,
        failAction: (List<String>) -> Unit,
        action: () -> Unit,
    )

    fun requestThenRun(
            fragment: Fragment,
            permissions: List<String>,
            failAction: () -> Unit,
            action: () -> Unit,
    )

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray)
}
