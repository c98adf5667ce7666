/*
 * Seeds the download view model's state once from the navigation result arguments, and the isInit
 * check makes every later call return unchanged.
 */
package app.explore2

import evnetix.video.downloader.no.watermark.video.downloader.navigation.screens.HomeScreens

class LoadResults(private val viewModel: DownloadViewModel, private val arguments: HomeScreens.Result) {
	operator fun invoke() {
		if (viewModel.uiStateFlow.value.isInit) return
		// Null arguments fall back to index 0 and empty lists. For example, if the first item's
		// currentPage is 3 and the last one's is 5, prevPage is 2 and nextPage is 6; a first page
		// of 1 leaves prevPage null.
		viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(
			isInit = true,
			isSensitiveContentAgreed = viewModel.preferencesRepository.sensitiveContentAgreed,
			currentIndex = arguments.initialIndex ?: 0,
			exploreResults = arguments.results ?: emptyList(),
			// The pages beside the ones the items came from (page 1 when they tell none).
			prevPage = arguments.results?.firstOrNull()?.currentPage?.takeIf { it > 1 }?.minus(1),
			nextPage = (arguments.results?.lastOrNull()?.currentPage ?: 0) + 1,
			histories = arguments.histories ?: emptyList()
		)
	}

}
