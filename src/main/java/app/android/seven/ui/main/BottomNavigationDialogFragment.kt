/*
 * Shows the main menu as a bottom sheet whose rows come from MainViewModel's bottom dialog
 * sections. The view model is the activity's own instance, so a destination set here is the one
 * the activity's bottom bar reacts to. On creation the fragment asks the view model to load the
 * sections. The Compose content observes them as LiveData and renders a header per section plus
 * its rows. A tap logs the choice, sets the destination and dismisses the sheet; a cancel resets
 * the destination instead.
 */
package app.android.seven.ui.main

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.activityViewModels
import app.android.seven.base.ui.theme.NFont
import app.android.seven.base.ui.theme.SportsbookTheme
import app.android.seven.data.entity.BottomDialogSection
import app.android.seven.data.entity.NavigationItem
import coil.compose.AsyncImage
import dagger.hilt.android.AndroidEntryPoint

/**
 * The bottom sheet opened from the bottom bar's menu entry: the menu sections with their items.
 * Choosing an item sets its destination and closes the sheet.
 */
@AndroidEntryPoint
class BottomNavigationDialogFragment : Hilt_BottomNavigationDialogFragment() {

    /**
     * Scoped to the host activity rather than the fragment, so the state is shared with the main
     * screen and outlives the sheet.
     */
    private val viewModel: MainViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, including after recreation, so the sections are requested each
        // time the sheet is built.
        viewModel.loadBottomDialogItems()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                SportsbookTheme {
                    // Starts as an empty list until the LiveData emits, which renders an empty
                    // sheet.
                    val sections = viewModel.bottomDialogItems.observeAsState(emptyList()).value
                    // The click is logged before the destination changes. dismiss() does not go
                    // through onCancel, so a chosen destination is not reset afterwards.
                    BottomNavigationDialog(
                        sections = sections,
                        onItemClick = { sectionTitle, item ->
                            viewModel.logBottomNavigationDialogClick(sectionTitle, item)
                            viewModel.setDestination(item.destination)
                            dismiss()
                        }
                    )
                }
            }
        }
    }

    /**
     * Closing the sheet without a choice gives the bottom bar back its previous selection.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        viewModel.resetDestination()
    }

    override fun getTheme(): Int {
        // The sheet takes its look from a bottom sheet dialog style in a library's resources, not
        // from this app's theme.
        return zendesk.ui.android.R.style.BottomSheetDialogTheme
    }
}

@Composable
private fun BottomNavigationDialog(
    sections: List<BottomDialogSection>,
    onItemClick: (sectionTitle: String, item: NavigationItem) -> Unit,
) {
    // navigationBarsPadding keeps the last rows above the system navigation bar.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background)
            .navigationBarsPadding()
            .padding(vertical = 8.dp)
    ) {
        // Sections are flattened into one list: an optional header followed by one row per
        // navigation item. A blank title gets no header, but its rows still show, and their clicks
        // still pass that blank title on.
        sections.forEach { section ->
            if (section.title.isNotBlank()) {
                item {
                    Text(
                        text = section.title,
                        modifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp),
                        color = MaterialTheme.colorScheme.onBackground,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
            items(section.navigationItems) { item ->
                NavigationItemRow(item = item, onClick = { onItemClick(section.title, item) })
            }
        }
    }
}

/**
 * A selected item, or one with the accenture flag set, uses the tertiary colour for both its glyph
 * and its title.
 */
@Composable
private fun NavigationItemRow(item: NavigationItem, onClick: () -> Unit) {
    val textColor = if (item.isSelected || item.accenture) {
        MaterialTheme.colorScheme.tertiary
    } else {
        MaterialTheme.colorScheme.onBackground
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 24.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The fixed 28 dp box keeps titles aligned whether the row shows a font glyph or a remote
        // image. The image is used only when imageUrl has non-blank text.
        Box(modifier = Modifier.size(28.dp), contentAlignment = Alignment.Center) {
            if (item.imageUrl.isNullOrBlank()) {
                Text(text = item.icon, color = textColor, fontSize = 20.sp, fontFamily = NFont)
            } else {
                AsyncImage(model = item.imageUrl, contentDescription = item.title)
            }
        }
        Spacer(modifier = Modifier.width(22.dp))
        // weight(1f) gives the title the remaining width, which pushes the optional badge to the
        // end of the row.
        Text(text = item.title, color = textColor, fontSize = 16.sp, modifier = Modifier.weight(1f))
        // The badge is drawn only when labelText is non-null, with the colours the item carries.
        item.labelText?.let { label ->
            Text(
                text = label,
                color = item.labelTextColor,
                fontSize = 12.sp,
                modifier = Modifier
                    .background(item.labelBackgroundColor, RoundedCornerShape(4.dp))
                    .padding(horizontal = 6.dp, vertical = 2.dp)
            )
        }
    }
}

@Preview
@Composable
private fun BottomNavigationDialogPreview() {
    SportsbookTheme {
        BottomNavigationDialog(sections = BottomDialogSection.getPreviewData(), onItemClick = { _, _ -> })
    }
}
