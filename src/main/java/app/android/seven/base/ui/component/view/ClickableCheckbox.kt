/*
 * Draws a full-width rounded row with a checkbox and a text label, where tapping anywhere on the
 * row toggles the checkbox. It keeps its own checked state, starting from the checked argument,
 * and reports each new value through onCheckedChange.
 */
package app.android.seven.base.ui.component.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.android.seven.base.ui.component.text.PrimaryLargeText
import app.android.seven.base.ui.theme.SportsbookTheme

@Composable
fun ClickableCheckbox(
    text: String,
    checked: Boolean = true,
    colors: CheckboxColors = CheckboxDefaults.colors(),
    onCheckedChange: (checked: Boolean) -> Unit
) {
    // remember has no key, so checked only sets the starting value on first composition; later
    // changes to the argument are not reflected.
    val isChecked = remember { mutableStateOf(checked) }

    // clip comes before background and clickable so the tint and ripple keep the 8dp corners, and
    // padding comes last so the 12dp inset stays inside the tappable area. Each tap flips the
    // state and then passes on the new value: if it was true, the callback receives false.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(color = Color.White.copy(alpha = 0.1f))
            .clickable(
                role = Role.Checkbox,
                onClick = {
                    isChecked.value = !isChecked.value
                    onCheckedChange.invoke(isChecked.value)
                }
            ).padding(12.dp),
    ) {
        // The whole row handles clicks, so the checkbox itself has no callback
        Checkbox(
            checked = isChecked.value,
            onCheckedChange = null,
            colors = colors
        )
        // Fixed 12dp gap between the checkbox and the label.
        Spacer(modifier = Modifier.size(12.dp))
        PrimaryLargeText(text = text)
    }
}

@Preview
@Composable
private fun ClickableCheckboxPreview() {
    SportsbookTheme {
        // Leaves checked at its default, so the preview shows the checked state.
        ClickableCheckbox(text = "Checkbox", onCheckedChange = {})
    }
}
