/*
 * Result of a custom bet operation: success, or an error carrying its message.
 */
package app.android.seven.liveBase.utils

sealed class CustomBetErrorState {
  object Success : CustomBetErrorState()
  data class CustomBetError(val errorMessage: String) : CustomBetErrorState()
}
