/*
 * Draws a four-tab bottom navigation bar. BottomBar marks a tab as selected when the route string
 * equals the qualified class name of the matching HomeScreens.BottomBar screen type, so a null
 * route selects no tab. BottomBarItem draws one equal-width icon-and-label tab. Home and Explore
 * pass their callbacks through unchanged, so tapping them always fires. History and Settings wrap
 * theirs in NavigateIfDifferent, which skips the call when that tab is already current.
 */
package bottombar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import components.AppText
import theme.BottomBarBackground
import theme.DividerColor
import theme.SelectedItemColor
import theme.UnselectedTextColor
import theme.bottomBarLabel
import evnetix.video.downloader.no.watermark.video.downloader.R
import evnetix.video.downloader.no.watermark.video.downloader.navigation.screens.HomeScreens
import ui.onTap

@Composable
fun BottomBar(
    route: String?,
    onMainClicked: () -> Unit,
    onExploreClicked: () -> Unit,
    onHistoryClicked: () -> Unit,
    onSettingsClicked: () -> Unit,
) {
    // The background is applied before navigationBarsPadding, so the bar's colour extends under
    // the system navigation bar while the content is inset above it. The remembered no-op lambda
    // gives onTap the same instance on every recomposition.
    Box(
        Modifier
            .fillMaxWidth()
            .background(BottomBarBackground, RectangleShape)
            .onTap(remember { {} })
            .navigationBarsPadding()
    ) {
        // Box stacks its children at the top-start, so the divider overlaps the row's top edge,
        // and the row's 12 dp vertical padding keeps the items clear of it.
        HorizontalDivider(Modifier.fillMaxWidth(), color = DividerColor)
        Row(Modifier.padding(vertical = 12.dp).fillMaxWidth()) {
            BottomBarItem(
                R.drawable.bottom_bar_home,
                stringResource(R.string.navigation_home_tab),
                route == HomeScreens.BottomBar.Main::class.qualifiedName,
                onMainClicked,
                Modifier.weight(1f),
            )
            BottomBarItem(
                R.drawable.bottom_bar_discover,
                stringResource(R.string.navigation_explore_tab),
                route == HomeScreens.BottomBar.ExploreScreen::class.qualifiedName,
                onExploreClicked,
                Modifier.weight(1f),
            )
            // The remember is keyed on route and the callback, so a new NavigateIfDifferent
            // holding the current route is built whenever either changes. Kind 0 selects the
            // History comparison.
            BottomBarItem(
                R.drawable.bottom_bar_history,
                stringResource(R.string.navigation_history_tab),
                route == HomeScreens.BottomBar.History::class.qualifiedName,
                remember(route, onHistoryClicked) { NavigateIfDifferent(route, onHistoryClicked, 0) },
                Modifier.weight(1f),
            )
            // Any kind other than 0, here 1, falls into NavigateIfDifferent's Settings comparison.
            BottomBarItem(
                R.drawable.bottom_bar_settings,
                stringResource(R.string.navigation_settings_tab),
                route == HomeScreens.BottomBar.Settings::class.qualifiedName,
                remember(route, onSettingsClicked) { NavigateIfDifferent(route, onSettingsClicked, 1) },
                Modifier.weight(1f),
            )
        }
    }
}

/**
 * One tab: an icon above a label. Both are tinted with SelectedItemColor when isSelected, and the
 * whole column is the tap target.
 */
@Composable
fun BottomBarItem(
    icon: Int,
    itemText: String,
    isSelected: Boolean,
    onItemSelected: () -> Unit,
    modifier: Modifier
) {
    // Keying remember on onItemSelected keeps the wrapper lambda stable until the parent passes a
    // different callback.
    Column(
        modifier.onTap(remember(onItemSelected) { { onItemSelected() } }),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Color.Unspecified applies no tint, so an unselected icon keeps the drawable's own
        // colours. The label text doubles as the content description.
        Icon(
            painter = painterResource(icon),
            contentDescription = itemText,
            tint = if (isSelected) SelectedItemColor else Color.Unspecified,
        )
        Spacer(Modifier.height(8.dp))
        AppText(
            text = itemText,
            color = if (isSelected) SelectedItemColor else UnselectedTextColor,
            style = MaterialTheme.typography.bottomBarLabel,
        )
    }
}
