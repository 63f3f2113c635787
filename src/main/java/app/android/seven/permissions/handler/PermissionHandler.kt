/*
 * Callback that receives permission names and grant results as parallel arrays.
 */
package app.android.seven.permissions.handler

interface PermissionHandler {

    fun onPermissionResult(permissions: Array<out String>, grantResults: IntArray)
}
