/*
 * Draws the full-width new card button of a lazy list with no state of its own; a tap only calls
 * the supplied callback, so the caller decides what happens.
 */
package app.android.seven.bank.view.ui.fastDeposit

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.android.seven.base.R

@Composable
fun LazyItemScope.NewCardButtonItem(
    onNewCardClick: () -> Unit
) {
    // Colour, corner radius and label come from resources, so themes and locales can change them;
    // only the 48 dp height is fixed in code.
    Button(
        onClick = onNewCardClick,
        colors = ButtonDefaults.buttonColors(colorResource(R.color.btn_dark_default)),
        shape = RoundedCornerShape(dimensionResource(R.dimen.button_corners_radius)),
        modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
        content = {
            Text(stringResource(R.string.fast_deposit_new_card))
        }
    )
}
