/*
 * Turns explore screen events into state updates and background jobs on the wrapped
 * DownloadViewModel. When a page settles, it becomes the current index, and settling on the first
 * or last loaded item starts loading the previous or next page on the IO dispatcher. Share and
 * download first look at histories at the current index. If that entry's downloaded file exists
 * they hand the file on; otherwise they start a download of the explore result at the same index.
 * When that download throws, they show an error toast and clear their loading flag. Events not
 * listed here are ignored.
 */
package app.explore2

import androidx.lifecycle.viewModelScope
import db.ToastManager
import db.ToastMessage
import db.ToastType
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import evnetix.video.downloader.no.watermark.video.downloader.R

class EventDispatcher(
	private val receiver: DownloadViewModel
): (ExploreEvent) -> Unit {
	override fun invoke(event: ExploreEvent) {
		val vm = receiver
		vm.run {
			when (event) {
				is OnExploreVideoPageSettled -> {
					val page = event.index
					// Share and save act on the video shown.
					mutableUiState.update { it.copy(currentIndex = page) }
					val results = mutableUiState.value.exploreResults
					// An index outside the loaded list, as with an empty list, skips both page
					// loads.
					if (page in results.indices) {
						// With a single item, index 0 is also lastIndex, but when takes only the
						// first match, so only the previous page is requested.
						when (page) {
							0 -> mutableUiState.value.prevPage?.let { prev ->
								viewModelScope.launch(Dispatchers.IO) {
									LoadNextExplorePageJob(this@run, prev).invoke()
								}
							}

							results.lastIndex -> mutableUiState.value.nextPage?.let { next ->
								viewModelScope.launch(Dispatchers.IO) {
									LoadExplorePageJob(this@run, next).invoke()
								}
							}
						}
					}
					return@run
				}

				ExploreEvent.OnShareClick.INSTANCE -> {
					// The flag is set before the file check so the UI shows loading at once; it is
					// cleared here only if the file already exists or the download throws.
					mutableUiState.update { it.copy(isShareLoading = true) }
					val file = uiStateFlow.value.run {
						histories.getOrNull(currentIndex)?.downloadFilePath.orEmpty()
					}.let(::File)
					if (file.exists()) {
						mutableUiState.update { it.copy(isShareLoading = false) }
						viewModelScope.launch {
							FileSavedEmitter(this@run, file).invoke()
						}
					} else {
						val item = uiStateFlow.value.run {
							exploreResults.getOrNull(currentIndex)
						}
						viewModelScope.launch(Dispatchers.IO) {
							try {
								VideoDownloader(this@run, item).invoke()
							} catch (e: Exception) {
								ToastManager.show(ToastMessage(ToastType.Error, message = application.getString(R.string.msg_unknown)))
								mutableUiState.update { it.copy(isShareLoading = false) }
							}
						}
					}
					return@run
				}

				ExploreEvent.OnDownloadClick.INSTANCE -> {
					mutableUiState.update { it.copy(isVideoDownloading = true) }
					val file = uiStateFlow.value.run {
						histories.getOrNull(currentIndex)?.downloadFilePath.orEmpty()
					}.let(::File)
					if (file.exists()) {
						mutableUiState.update { it.copy(isVideoDownloading = false) }
						viewModelScope.launch {
							SaveFileEventJob(this@run, file).invoke()
						}
					} else {
						// Unlike share, download starts no job when there is no explore result at
						// the current index.
						uiStateFlow.value.run { exploreResults.getOrNull(currentIndex) }?.let { item ->
							viewModelScope.launch(Dispatchers.IO) {
								try {
									DownloadVideoJob(this@run, item).invoke()
								} catch (e: Exception) {
									ToastManager.show(ToastMessage(ToastType.Error, message = application.getString(R.string.msg_unknown)))
									mutableUiState.update { it.copy(isVideoDownloading = false) }
								}
							}
						}
					}
					return@run
				}

				ExploreEvent.NavigateUp.INSTANCE -> {
					viewModelScope.launch {
						CollectResultEventsJob(receiver).invoke()
					}
					return@run
				}

				ExploreEvent.ShowSensitiveContentDialog.INSTANCE -> {
					viewModelScope.launch {
						FlowEmitLambda(this@run).invoke()
					}
					return@run
				}

				else -> {}
			}
		}
	}
}
