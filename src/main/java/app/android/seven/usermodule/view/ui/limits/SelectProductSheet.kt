/*
 * Shows a sheet where the user picks one limit product from a radio-style list or cancels.
 * SelectProductSheet lays out a header, a scrolling list and a cancel row, and draws each entry
 * with LimitProductItem, which passes a pick up through the shared callback. Which row is checked
 * is not stored here; it comes from each LimitProduct's isSelected. The caller must therefore
 * supply a list with updated flags before the radio mark moves.
 */
package app.android.seven.usermodule.view.ui.limits

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.android.seven.base.R
import app.android.seven.base.ui.component.text.PrimaryHeaderText
import app.android.seven.base.ui.component.text.PrimaryLargeText
import app.android.seven.base.ui.theme.SportsbookTheme
import app.android.seven.usermodule.response.LimitProduct

/**
 * The product callback receives the picked product's name, which may be null, and its label. The
 * cancel callback is wired straight to the button.
 */
@Composable
fun SelectProductSheet(
    productList: List<LimitProduct>,
    onProductClickListener: (String?, String) -> Unit,
    onCancelClickListener: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PrimaryHeaderText(text = stringResource(id = R.string.account_limit_select_product_label))
        Spacer(modifier = Modifier.height(14.dp))
        HorizontalDivider(thickness = 1.dp, color = Color.Gray)
        Spacer(modifier = Modifier.height(14.dp))
        // The weight gives the list whatever height is left after the fixed header and footer.
        // This keeps the cancel row under the list instead of letting a long list push it out of
        // view.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) {
            // With an empty list nothing is emitted, but the header, the dividers and the cancel
            // button still show.
            if (productList.isNotEmpty()) {
                // Every item reports the same null content type, so all rows count as one kind for
                // reuse. No key is given, so rows are tracked by position.
                items(items = productList, contentType = { null }) { item ->
                    LimitProductItem(
                        product = item,
                        onProductClickListener = onProductClickListener
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                }
            }
        }
        Spacer(modifier = Modifier.height(14.dp))
        HorizontalDivider(thickness = 1.dp, color = Color.Gray)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            OutlinedButton(
                onClick = onCancelClickListener,
                modifier = Modifier.padding(8.dp),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.outlinedButtonColors(
                    contentColor = colorResource(id = R.color.primaryTextColor)
                ),
                border = ButtonDefaults.outlinedButtonBorder
            ) {
                PrimaryLargeText(text = stringResource(id = R.string.common_cancel_label))

            }
        }
    }
}

@Composable
fun LimitProductItem(
    product: LimitProduct,
    onProductClickListener: (String?, String) -> Unit,
) {
    // The whole row is the selectable target with a radio-button role, so a tap anywhere on it
    // counts as a pick. Accessibility services also treat it as one radio option.
    Row(
        modifier = Modifier
            .clip(shape = RoundedCornerShape(8.dp))
            .background(Color.Transparent)
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .selectable(
                selected = product.isSelected,
                role = Role.RadioButton,
                onClick = {
                    // Only report a change when a different product is picked
                    if (!product.isSelected) {
                        // Tapping a row whose product is already selected does nothing. Tapping
                        // any other row sends that product's name and label to the caller.
                        onProductClickListener(product.name, product.label)
                    }
                }
            )
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null onClick leaves all click handling to the row's selectable modifier. The radio
        // then only mirrors isSelected.
        RadioButton(
            selected = product.isSelected,
            onClick = null,
            colors = RadioButtonDefaults.colors(
                selectedColor = colorResource(id = R.color.colorAccent)
            )
        )
        Spacer(modifier = Modifier.width(16.dp))
        PrimaryLargeText(text = product.label)
    }
}

/**
 * Both previews wrap empty content in the theme, so they show none of this file's composables.
 */
@Preview
@Composable
private fun AccountLimitsSelectProductScreenPreview() {
    SportsbookTheme {

    }
}

@Preview
@Composable
private fun AccountLimitsProductItemPreview() {
    SportsbookTheme {

    }
}
