package app.android.seven.repositories

import android.content.SharedPreferences
import app.android.seven.base.util.AppLinkConstants
import app.android.seven.base.util.AppLinkUtils
import app.android.seven.base.util.compose.ComposeUtils
import app.android.seven.base.util.containsAnyOf
import app.android.seven.data.entity.BalanceMenuNavigationItem
import app.android.seven.data.entity.BottomDialogSection
import app.android.seven.data.entity.BottomNavigationItem
import app.android.seven.data.entity.NavigationItem
import app.android.seven.data.repositorie.MenuRepository
import app.android.seven.data.repositorie.UserSettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Implementation of MainRepository for main screen functionality.
 * Provides data transformation and business logic for navigation items.
 */
class MainRepositoryImpl @Inject constructor(
    private val userSettingsRepository: UserSettingsRepository,
    private val menuRepository: MenuRepository,
    private val sharedPreference: SharedPreferences,
) : MainRepository {

    /**
     * Removes user from local database.
     */
    override suspend fun removeUserFromDb() {
        userSettingsRepository.deleteUserSuspend()
    }



/**
     * Fetches and transforms bottom navigation items.
     * Limits to 5 items and adds unique IDs starting from 1.
     */
    override suspend fun getBottomNavigationItems(): Flow<List<BottomNavigationItem>> = flow {
        menuRepository.getBottomNavigationItems().collect { items ->
            // A new list for each upstream emission, which holds the whole current menu.
            val bottomNavigationItems = mutableListOf<BottomNavigationItem>()
            // Transform the flat list to include unique IDs
            items.take(5).forEachIndexed { index, item ->
                val navigationItem = BottomNavigationItem(
                    position = index + 1, // Ensure IDs start from 1
                    title = item.title,
                    icon = ComposeUtils.getUnicodeIcon(item.icon ?: ""),
                    destination = AppLinkUtils.getDestinationFromUrl(item.url)
                )
                bottomNavigationItems.add(navigationItem)
            }
            emit(bottomNavigationItems)

        }

    }

    /**
     * Fetches and organizes bottom dialog items by sections.
     * Groups items under headers with visibility filtering based on login status.
     */
    override suspend fun getBottomDialogItems(isUserLoggedIn: Boolean): Flow<List<BottomDialogSection>> = flow {
        // The update item is shown only when a skipped app version is stored
        val updateAvailable = sharedPreference.getLong("app_skipped_version", 0L) > 0L

        // The skipped-version check is read once when the flow starts, so a version stored later
        // takes effect only on the next call.
        menuRepository.getBottomDialogItems().collect { items ->
            // New accumulators for each upstream list, which holds the whole current menu.
            val bottomDialogItems = mutableListOf<BottomDialogSection>()
            var selectionItemList = mutableListOf<NavigationItem>()
            var sectionTitle = ""

            // Without an update, drop items that have no url or link to the update
            val filteredItems = items.filter { menuItem ->
                updateAvailable || !(menuItem.url?.containsAnyOf(AppLinkConstants.UPDATE) ?: true)
            }

            // The index counts headers and filtered-out items too, so ids within a section can
            // have gaps; with items A, header, B, the ids are 1 and 3.
            filteredItems.forEachIndexed { index, item ->
                // Handle section headers
                if (item.customData?.isHeader == true) {
                    // Save previous section if it has items
                    if (selectionItemList.isNotEmpty()) {
                        // Sections are flushed only when a header arrives or the list ends, and a
                        // header whose section ends up empty is dropped along with its title.
                        bottomDialogItems += BottomDialogSection(
                            title = sectionTitle,
                            navigationItems = selectionItemList
                        )
                        selectionItemList = mutableListOf()
                    }

                    // Items before the first header fall under an empty title.
                    sectionTitle = item.title
                } else {
                    // Filtering with visibility support
                    val shouldInclude = when {
                        // User is logged in - include items visible to logged-in users
                        isUserLoggedIn && item.customData?.visibility == true -> true
                        // User is not logged in - include items meant for logged-out users
                        !isUserLoggedIn && item.customData?.visibility == false -> true
                        // No visibility rules - always include
                        item.customData?.visibility == null -> true
                        else -> false
                    }
                    // An item whose visibility is set but does not match the login state, such as
                    // visibility true while logged out, is left out.
                    if (shouldInclude) {
                        selectionItemList += NavigationItem(
                            position = index + 1,
                            title = item.title,
                            icon = ComposeUtils.getUnicodeIcon(item.icon ?: ""),
                            destination = AppLinkUtils.getDestinationFromUrl(item.url),
                            accenture = item.customData?.accenture ?: false,
                            imageUrl = item.customData?.imageUrl,
                            labelText = item.customData?.label?.text,
                            labelTextColor = ComposeUtils.getColorFromHex(item.customData?.label?.textColor),
                            labelBackgroundColor = ComposeUtils.getColorFromHex(item.customData?.label?.backgroundColor)
                        )
                    }
                }
            }
            // The last open section has no following header to flush it, so it is added here.
            if (selectionItemList.isNotEmpty()) {
                bottomDialogItems += BottomDialogSection(
                    title = sectionTitle,
                    navigationItems = selectionItemList
                )
            }
            emit(bottomDialogItems)
        }
    }


/**
     * Fetches and transforms balance menu items.
     * Includes description field specific to balance menu items.
     */
    override suspend fun getBalanceMenuItems(): Flow<List<BalanceMenuNavigationItem>> = flow {
        // A null list emits an empty list.
        menuRepository.getBalanceMenuItems().collect { menuItems ->
            // A new list for each upstream list, which holds the whole current menu.
            val balanceMenuItems = mutableListOf<BalanceMenuNavigationItem>()
            // Handle potential null menu items list
            menuItems?.forEach { menuItem ->
                val balanceMenuItem = BalanceMenuNavigationItem(
                    title = menuItem.title,
                    icon = ComposeUtils.getUnicodeIcon(menuItem.icon ?: ""),
                    destination = AppLinkUtils.getDestinationFromUrl(menuItem.url),
                    description = menuItem.description ?: ""
                )
                balanceMenuItems.add(balanceMenuItem)
            }
            emit(balanceMenuItems)

        }
    }
}
