/*
 * Defines reusable composable lambdas: two button labels that share one text color, and a
 * NotificationButtons block.
 */
package app.android.seven.appsplash.ui.splash

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import app.android.seven.base.R

/**
 * The RowScope receiver lets this lambda serve as a button's content slot.
 */
internal val acceptButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.notification_dialog_accept),
            color = colorResource(id = R.color.btn_dark_pressed)
        )
    }

internal val maybeLaterButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.notification_dialog_maybe_later),
            color = colorResource(id = R.color.btn_dark_pressed)
        )
    }

/**
 * Both action callbacks passed here are empty.
 */
internal val notificationButtonsContent: @Composable () -> Unit =
    {
        NotificationButtons(
            {}, {}
        )
    }
