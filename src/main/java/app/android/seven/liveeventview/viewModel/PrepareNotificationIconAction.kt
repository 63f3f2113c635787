/*
 * Decides whether the match's notification icon is shown and whether it appears selected. It does
 * this by asking the push repository for the current user's subscription status for this event id.
 */
package app.android.seven.liveeventview.viewModel

import app.android.seven.base.repositories.XtremePushRepository

import kotlin.collections.listOf

/**
 * One-shot coroutine launched by [LiveEventViewModel.prepareNotificationIcon]. Drives the
 * `showNotificationIcon` + `isNotificationIconSelected` LiveData updates after a push
 * subscription status check.
 */
private class PrepareNotificationIconAction(
    private val viewModel: LiveEventViewModel,
    private val id: Int
) {

    suspend operator fun invoke(isActive: Boolean) {
        val uuid = viewModel.userUuid.value
        // With no user uuid, both flags are set to false and no request is made.
        if (uuid.isNullOrEmpty()) {
            viewModel.showNotificationIcon.postValue(false)
            viewModel.isNotificationIconSelected.postValue(false)
            return
        }
        val response = viewModel.xtremePushRepository.checkEventSubscriptionStatus(
            uuid,
            listOf(id.toString())
        )
        // The icon shows only when the body has an entry and isActive is true. It is selected when
        // any value equals SUBSCRIBED. A null body makes both false.
        val showNotification = response.body()?.isNotEmpty() == true
        val isSubscribed = response.body()?.containsValue("SUBSCRIBED") == true
        viewModel.showNotificationIcon.postValue(showNotification && isActive)
        viewModel.isNotificationIconSelected.postValue(isSubscribed)
    }
}
