package bottombar

import evnetix.video.downloader.no.watermark.video.downloader.navigation.screens.HomeScreens

// Calls onNavigate unless route already is the History (kind 0) or Settings (other kinds) screen
class NavigateIfDifferent(val route: String?, val onNavigate: () -> Unit, val kind: Int) : () -> Unit {

    override operator fun invoke() {
        when (kind) {
            0 -> {
                val current = HomeScreens.BottomBar.History::class.qualifiedName
                // A null route never equals the class name, so onNavigate is called.
                if (route != current) onNavigate()
            }

            else -> {
                // Every kind other than 0 is checked against Settings.
                val current = HomeScreens.BottomBar.Settings::class.qualifiedName
                if (route != current) onNavigate()
            }
        }
    }
}
