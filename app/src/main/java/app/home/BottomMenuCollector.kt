/*
 * Emits a ChangeBottomMenu event carrying the given screens into the view model's events flow.
 */
package app.home

import evnetix.video.downloader.no.watermark.video.downloader.navigation.screens.HomeScreens

class BottomMenuCollector(
    private val viewModel: HomeScreenViewModel,
    private val screens: HomeScreens
) {
    suspend fun collect() = viewModel.events.emit(ChangeBottomMenu(screens))
}
