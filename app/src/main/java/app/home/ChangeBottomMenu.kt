/*
 * Home event carrying the screens for a bottom-menu change.
 */
package app.home

import evnetix.video.downloader.no.watermark.video.downloader.navigation.screens.HomeScreens

data class ChangeBottomMenu(
    @JvmField val homeScreens: HomeScreens
): HomeEvent()
