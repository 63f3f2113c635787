/*
 * Renders the verification sheet for one UserVerificationState. The public screen picks a title, a
 * body and a set of buttons per state and passes them to VerificationMessage. VerificationMessage
 * draws the optional warning icon, the texts and then the buttons into the caller's Column.
 * ActionButton and CloseButton are the two button styles, and every button just calls a callback
 * passed in by the caller. The screen therefore holds no state and changes only when a new state
 * is passed.
 */
package app.android.seven.bank.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.android.seven.bank.viewModel.UserVerificationState
import app.android.seven.base.R

/**
 * Body of the verification sheet, one message per state. Email steps lead to onResendEmail, the
 * identity steps to the Blinking session (onBlinking) or the document upload (onVerifyIdentity);
 * the waiting states show a progress indicator and no action.
 */
@Composable
fun UserVerificationScreen(
    state: UserVerificationState,
    onResendEmail: () -> Unit,
    onVerifyIdentity: () -> Unit,
    onBlinking: () -> Unit,
    onClose: () -> Unit,
) {
    // Clipping comes before padding, so the rounded corners bound the whole 16 dp padded area, and
    // the children are centred across the full width.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(10.dp))
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // There is no else branch, so a new state shows nothing here until a branch is added for
        // it.
        when (state) {
            UserVerificationState.EmailVerification -> VerificationMessage(
                R.string.email_not_verified_title,
                R.string.email_not_verified_body,
            ) {
                ActionButton(R.string.verify_email, onResendEmail)
                CloseButton(onClose)
            }

            // The identity button here calls onVerifyIdentity, while the same label in
            // IdentityVerification calls onBlinking.
            UserVerificationState.FullVerification -> VerificationMessage(
                R.string.email_identity_not_verified_title,
                R.string.email_identity_not_verified_body,
            ) {
                ActionButton(R.string.verify_email, onResendEmail)
                ActionButton(R.string.verify_identity, onVerifyIdentity)
                CloseButton(onClose)
            }

            UserVerificationState.IdentityVerification -> VerificationMessage(
                R.string.identity_not_verified_title,
                R.string.identity_not_verified_body,
            ) {
                // The extra info text is drawn between VerificationMessage's body spacer and the
                // button, so it sits 32 dp below the body and 16 dp above the button.
                Text(
                    text = stringResource(R.string.identity_not_verified_info),
                    color = colorResource(id = R.color.secondaryTextColor),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.height(16.dp))
                ActionButton(R.string.verify_identity, onBlinking)
                CloseButton(onClose)
            }

            // Shows no warning and no button; the content stays until the caller passes another
            // state.
            UserVerificationState.FinishingVerification -> VerificationMessage(
                R.string.finishing_verification_title,
                R.string.finishing_verification_body,
                showWarning = false,
            ) {
                CircularProgressIndicator(color = colorResource(id = R.color.colorAccent))
            }

            UserVerificationState.Redirecting -> VerificationMessage(
                R.string.verification_redirecting_title,
                R.string.verification_redirecting_body,
                showWarning = false,
            ) {
                CircularProgressIndicator(color = colorResource(id = R.color.colorAccent))
            }

            // Retry goes back through onBlinking, the same callback as the IdentityVerification
            // action.
            UserVerificationState.RedirectingInterrupted -> VerificationMessage(
                R.string.verification_redirecting_interrupted_title,
                R.string.verification_redirecting_interrupted_body,
            ) {
                ActionButton(R.string.verification_redirecting_interrupted_button, onBlinking)
                CloseButton(onClose)
            }

            // The single filled button here, and in the success and session-completed states,
            // calls onClose, so the main action just dismisses.
            UserVerificationState.VerificationPending -> VerificationMessage(
                R.string.verification_pending_title,
                R.string.verification_pending_body,
                showWarning = false,
            ) {
                ActionButton(R.string.verification_pending_button, onClose)
            }

            UserVerificationState.VerificationSuccess -> VerificationMessage(
                R.string.verification_success_title,
                R.string.verification_success_body,
                showWarning = false,
            ) {
                ActionButton(R.string.verification_success_button, onClose)
            }

            // The blocked, unknown-error and timeout states keep the warning icon but offer only
            // the outlined close button.
            UserVerificationState.VerificationBlocked -> VerificationMessage(
                R.string.verification_blocked_title,
                R.string.verification_blocked_body,
            ) {
                CloseButton(onClose)
            }

            UserVerificationState.VerificationUnknownError -> VerificationMessage(
                R.string.verification_not_completed_title,
                R.string.verification_not_completed_body,
            ) {
                CloseButton(onClose)
            }

            UserVerificationState.VerificationSessionCompleted -> VerificationMessage(
                R.string.verification_session_completed_title,
                R.string.verification_session_completed_body,
                showWarning = false,
            ) {
                ActionButton(R.string.verification_session_completed_button, onClose)
            }

            UserVerificationState.VerificationTimeout -> VerificationMessage(
                R.string.verification_timeout_title,
                R.string.verification_timeout_body,
            ) {
                CloseButton(onClose)
            }
        }
    }
}

/**
 * Title and body of one state, then its actions.
 */
@Composable
private fun VerificationMessage(
    titleId: Int,
    bodyId: Int,
    showWarning: Boolean = true,
    actions: @Composable () -> Unit,
) {
    // VerificationMessage has no layout of its own, so the icon, texts and spacers are laid out by
    // the caller's Column and centred by it.
    if (showWarning) {
        // The title doubles as the icon's content description, so screen readers announce the
        // title for the icon.
        Icon(
            modifier = Modifier.size(30.dp),
            painter = painterResource(id = R.drawable.ic_warning),
            contentDescription = stringResource(titleId),
            tint = colorResource(id = R.color.colorAccent),
        )
        Spacer(modifier = Modifier.height(16.dp))
    }

    // Warning states start with the 30 dp icon and a 16 dp gap; the others start directly at this
    // title.
    Text(
        text = stringResource(titleId),
        color = Color.White,
        fontSize = 18.sp,
        style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold),
        textAlign = TextAlign.Center,
    )

    Spacer(modifier = Modifier.height(16.dp))

    Text(
        text = stringResource(bodyId),
        color = colorResource(id = R.color.secondaryTextColor),
        fontSize = 14.sp,
        style = MaterialTheme.typography.bodyMedium,
        textAlign = TextAlign.Center,
    )

    Spacer(modifier = Modifier.height(32.dp))

    // Each ActionButton adds its own 8 dp gap below itself while CloseButton adds none. In
    // FullVerification the stack is therefore button, 8 dp, button, 8 dp, close button, then the
    // 16 dp below.
    actions()

    Spacer(modifier = Modifier.height(16.dp))
}

@Composable
private fun ActionButton(textId: Int, onClick: () -> Unit) {
    // Filled accent button at full width and 48 dp tall; its corner radius comes from the shared
    // button dimension, so it matches CloseButton.
    Button(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp),
        onClick = onClick,
        shape = RoundedCornerShape(dimensionResource(R.dimen.button_corners_radius)),
        colors = ButtonDefaults.buttonColors(
            containerColor = colorResource(R.color.colorAccent),
        )
    ) {
        Text(text = stringResource(textId))
    }
    Spacer(modifier = Modifier.height(8.dp))
}

@Composable
private fun CloseButton(onClick: () -> Unit) {
    // Same size and corners as ActionButton but outlined, with a white label, and always labelled
    // with the common close string.
    OutlinedButton(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp),
        onClick = onClick,
        shape = RoundedCornerShape(dimensionResource(R.dimen.button_corners_radius)),
    ) {
        Text(text = stringResource(R.string.common_close), color = Color.White)
    }
}
