/*
 * Shows a titled, scrollable list of intervals as radio-button rows, with an optional cancel row
 * underneath. Each row reads its checked state from its IntervalData, and tapping a row that is
 * not selected passes that entry's interval and label to the caller's callback. Nothing here
 * changes isSelected, so the caller has to supply an updated list for the radio marks to move. The
 * two previews render the list and a single row with no-op callbacks.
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
import app.android.seven.usermodule.response.IntervalData

/**
 * Lays out a header, a divider, the interval list and the optional cancel row top to bottom. All
 * clicks are sent out through the two callbacks.
 */
@Composable
fun SelectIntervalSheet(
    intervalList:List<IntervalData>,
    onIntervalClickListener:(interval:String,label:String) -> Unit,
    onCancelClickListener:() -> Unit,
    showCancelButton:Boolean
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp,
                top = 32.dp, end = 16.dp, bottom = 8.dp)
    ) {
        PrimaryHeaderText(text = stringResource(id = R.string.account_limit_select_interval_label))
        Spacer(modifier = Modifier.height(14.dp))
        HorizontalDivider(thickness = 1.dp, color = Color.Gray)
        Spacer(modifier = Modifier.height(14.dp))
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
        ){
            // One IntervalItem per entry, followed by a 2dp gap. The gap also follows the last
            // row, so with an empty list the LazyColumn draws nothing and only the surrounding
            // spacers remain.
            items(intervalList){
                IntervalItem(data = it, function = onIntervalClickListener)
                Spacer(modifier = Modifier.height(2.dp))
            }
        }
        Spacer(modifier = Modifier.height(14.dp))
        // When showCancelButton is false, both the divider and the right-aligned cancel button are
        // left out, and the sheet ends after the 14dp spacer.
        if(showCancelButton) {
            HorizontalDivider(thickness = 1.dp, color = Color.Gray)
            Row(modifier = Modifier
                .fillMaxWidth(), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.Top) {
                OutlinedButton(
                    onClick = {onCancelClickListener.invoke()},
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
}

/**
 * The whole row is one selectable target with RadioButton semantics. The callback fires only when
 * data.isSelected is false, so tapping the interval that is already selected does nothing.
 */
@Composable
fun IntervalItem(data: IntervalData, function: (interval:String,label:String) -> Unit) {
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(Color.Transparent)
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .selectable(
                selected = data.isSelected, role = Role.RadioButton, onClick = {
                    if (!data.isSelected) function.invoke(data.interval,data.label)
                }
            )
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null onClick keeps the radio button from handling taps itself. The row's selectable
        // modifier receives the tap instead, so the row and its button act as one click target
        // with one semantics node.
        RadioButton(selected = data.isSelected,
            onClick = null,
            colors = RadioButtonDefaults.colors(
                selectedColor = colorResource(id = R.color.colorAccent)
            ))
        Spacer(modifier = Modifier.width(16.dp))
        PrimaryLargeText(text = data.label)
    }
}

@Preview(showBackground = true)
@Composable
private fun SelectIntervalScreenPreview() {
    SportsbookTheme {
        // Renders three entries with the cancel row shown. Each IntervalData gets the same string
        // for both constructor arguments, and selection is left to the class's defaults.
        SelectIntervalSheet(intervalList = arrayListOf(
            IntervalData("DAILY","DAILY"),
            IntervalData("WEEKLY","WEEKLY"),
            IntervalData("MONTHLY", "MONTHLY")),
            onCancelClickListener = {},
            onIntervalClickListener = {s1,s2 ->},
            showCancelButton = true)
    }
}

@Preview(showBackground = true)
@Composable
private fun IntervalItemPreview() {
    SportsbookTheme {
        IntervalItem(data = IntervalData("DAILY","DAILY"), function = {s1,s2 ->})
    }
}
