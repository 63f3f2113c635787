/*
 * Supplies storage and camera shortcuts for PermissionManager.requestThenRun, each passing a fixed
 * single-permission list. Callers give only the fragment, the action, and optionally a failure
 * callback.
 */
package app.android.seven.permissions

import android.Manifest
import androidx.fragment.app.Fragment
import app.android.seven.permissions.manager.PermissionManager

private val SMS_PERM: List<String> = listOf(Manifest.permission.READ_SMS)
private val PHONE_PERM: List<String> = listOf(Manifest.permission.CALL_PHONE)
private val STORAGE_PERM: List<String> = listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
private val CAMERA_PERM: List<String> = listOf(Manifest.permission.CAMERA)

/**
 * Ignores its argument and returns an empty lambda, so by default a denied request runs nothing.
 */
private fun getDefaultError(permissions: List<String>) = {}

fun PermissionManager.requestStorageThenRun(
        fragment: Fragment,
        failAction: () -> Unit = getDefaultError(STORAGE_PERM),
        action: () -> Unit
) {
    requestThenRun(fragment, STORAGE_PERM, failAction, action)
}

fun PermissionManager.requestCameraThenRun(
        fragment: Fragment,
        failAction: () -> Unit = getDefaultError(CAMERA_PERM),
        action: () -> Unit
) {
    requestThenRun(fragment, CAMERA_PERM, failAction, action)
}
