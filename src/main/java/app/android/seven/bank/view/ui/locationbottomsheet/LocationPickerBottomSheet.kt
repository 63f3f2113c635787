/*
 * Shows a bottom-sheet picker where the user searches a list of RetailLocationData by name, picks
 * one with radio rows, and confirms or cancels. LocationPickerBottomSheetScreen draws the sheet
 * frame and passes everything to LocationPickerContent. LocationPickerContent holds the search
 * text, the displayed list and the current choice as remembered Compose state. LocationItem only
 * reports taps back, and the content sets the isSelected flags on copied items, so the caller's
 * list objects are left unchanged. Confirm hands the caller the choice held at that moment, which
 * can be null.
 */
package app.android.seven.bank.view.ui.locationbottomsheet

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import app.android.seven.base.R
import app.android.seven.bank.response.RetailLocationData
import app.android.seven.base.ui.component.text.PrimaryHeaderText
import app.android.seven.base.ui.component.text.PrimaryLargeText
import app.android.seven.base.ui.component.view.NotchedIndicator

/**
 * Wraps the picker in a full-width surface with rounded top corners and padding above the
 * navigation bar, and centers a notch above the content. All four parameters pass straight through
 * to LocationPickerContent.
 */
@Composable
fun LocationPickerBottomSheetScreen(
    title: String,
    locationsList: List<RetailLocationData>,
    onCancelClickListener: () -> Unit,
    onConfirmClickListener: (RetailLocationData?) -> Unit
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding(),
        shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
        color = colorResource(id = R.color.dialog_dark_background),
    ) {
        Column {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                contentAlignment = Alignment.Center,
            ) {
                NotchedIndicator()
            }
            LocationPickerContent(
                title = title,
                locationsList = locationsList,
                onCancelClickListener = onCancelClickListener,
                onConfirmClickListener = onConfirmClickListener
            )
        }
    }
}

/**
 * Holds the picker state and lays out header, search field, list and buttons. The three remembered
 * values take no keys, so a new locationsList does not reset the search text or the choice. Only
 * filteredList follows a new list, through the effect below.
 */
@Composable
fun LocationPickerContent(
    title: String,
    locationsList: List<RetailLocationData>,
    onCancelClickListener: () -> Unit,
    onConfirmClickListener: (RetailLocationData?) -> Unit
) {
    var searchQuery by remember { mutableStateOf("") }
    var filteredList by remember { mutableStateOf(locationsList) }
    // Starts from the first item the caller marked selected. If none is marked, it stays null
    // until a row is tapped, and Confirm then passes null.
    var selectedItem by remember { mutableStateOf(locationsList.firstOrNull { it.isSelected }) }

    // Filter by the search query and mark the currently selected item
    LaunchedEffect(searchQuery, locationsList, selectedItem) {
        val list = if (searchQuery.isBlank()) {
            locationsList
        } else {
            // Case-insensitive substring match on name only. For example, query "ber" keeps
            // "Berlin" and "Alberta". A blank or whitespace-only query keeps every item.
            locationsList.filter { it.name.contains(searchQuery, ignoreCase = true) }
        }
        // Resets every isSelected flag against the current choice. City entries match by name and
        // other entries by uuid, so two cities sharing a name would both show as selected.
        filteredList = list.map {
            it.copy(
                isSelected = if (it.isLocationCity) it.name == selectedItem?.name
                else it.uuid == selectedItem?.uuid
            )
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth(),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 32.dp, bottom = 16.dp)
        ) {
            PrimaryHeaderText(title)
        }

        HorizontalDivider(
            thickness = 1.dp,
            color = Color.Gray,
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {
            Spacer(modifier = Modifier.height(14.dp))

            TextField(
                value = searchQuery,
                onValueChange = { searchQuery = it },
                modifier = Modifier
                    .fillMaxWidth(),
                placeholder = {
                    Text(stringResource(id = R.string.general_search))
                },
                singleLine = true,
                trailingIcon = {
                    if (searchQuery.isNotEmpty()) {
                        // Clearing the query makes it blank, so the effect restores the full list
                        // with the current choice still flagged.
                        IconButton(onClick = { searchQuery = "" }) {

                        }
                    } else {
                        // With an empty query, a plain search icon takes the place of the clear
                        // button.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_sm_search),
                            contentDescription = stringResource(R.string.general_search),
                            modifier = Modifier.size(24.dp),
                            tint = colorResource(id = R.color.secondaryTextColor)
                        )
                    }
                },
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = Color.Transparent,
                    unfocusedContainerColor = Color.Transparent,
                    cursorColor = colorResource(id = R.color.primaryTextColor),
                    focusedIndicatorColor = Color.Gray,
                    unfocusedIndicatorColor = Color.Gray
                )
            )

            Spacer(modifier = Modifier.height(14.dp))

            // The weight gives the list only the height left after the header, search field and
            // button row, so the buttons stay on screen when the list is long.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f, fill = true),
            ) {
                // An empty filter result leaves this area blank. Cancel and Confirm still work,
                // and Confirm passes the earlier choice even if that choice is filtered out.
                items(filteredList) {locationItem ->
                    LocationItem(
                        locationItem = locationItem,
                        onItemClickListener = { selectedLocation ->
                            selectedItem = selectedLocation

                            filteredList = filteredList.map {
                                // Sets the flags at once with the same name/uuid rule as the
                                // effect. Because selectedItem is an effect key, the effect then
                                // reruns and rebuilds the same flags from locationsList and the
                                // current query.
                                it.copy(
                                    isSelected = if (it.isLocationCity) it.name == selectedLocation.name
                                    else it.uuid == selectedLocation.uuid
                                )
                            }
                        }
                    )
                    // A small gap separates rows.
                    Spacer(modifier = Modifier.height(2.dp))
                }
            }

            Spacer(modifier = Modifier.height(14.dp))

            HorizontalDivider(
                thickness = 1.dp,
                color = Color.Gray
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // Cancel only calls back and passes no item, so whatever was chosen in the sheet
                // is dropped.
                OutlinedButton(
                    onClick = {
                        onCancelClickListener()
                    },
                    modifier = Modifier
                        .padding(8.dp),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.outlinedButtonColors(
                        containerColor = colorResource(id = R.color.darkButtonDefault),
                        contentColor = colorResource(id = R.color.primaryTextColor)
                    ),
                    border = BorderStroke(1.dp, colorResource(id = R.color.darkButtonDefault)),
                ) {
                    Text(stringResource(id = R.string.global_cancel))
                }
                // Passes selectedItem as held now. After a tap, this is the row's copy as it was
                // before the tap, so its isSelected is false. Only an item taken from
                // locationsList at start keeps the caller's own flag.
                OutlinedButton(
                    onClick = {
                        onConfirmClickListener(selectedItem)
                    },
                    modifier = Modifier
                        .padding(8.dp),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.outlinedButtonColors(
                        containerColor = colorResource(id = R.color.colorAccent),
                        contentColor = colorResource(id = R.color.quaternaryTextColor)
                    ),
                    border = BorderStroke(1.dp, colorResource(id = R.color.colorAccent)),
                ) {
                    Text(stringResource(id = R.string.global_confirm))
                }
            }
        }
    }
}

@Composable
fun LocationItem(
    locationItem: RetailLocationData,
    onItemClickListener: (RetailLocationData) -> Unit
) {
    // The whole row is the click target, with the radio-button role for accessibility. Tapping a
    // row that is already selected calls nothing, so reselecting causes no state change or
    // recomposition.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(Color.Transparent)
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .selectable(
                selected = true,
                onClick = {
                    if (!locationItem.isSelected) {
                        onItemClickListener(locationItem)
                    }
                },
                role = Role.RadioButton
            )
            .padding(horizontal = 0.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // onClick is null, so the radio only shows locationItem.isSelected, and taps reach the
        // row's selectable handler instead.
        RadioButton(
            selected = locationItem.isSelected,
            onClick = null,
            colors = RadioButtonDefaults.colors(selectedColor = colorResource(id = R.color.colorAccent))
        )
        Spacer(modifier = Modifier.width(16.dp))
        PrimaryLargeText(locationItem.name)
    }
}
