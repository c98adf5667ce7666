/*
 * Holds one immutable snapshot of the explore screen; the defaults describe an idle screen with no
 * URL, no lists and a zero count.
 */
package app.explore

import app.download.TaskState

data class MainScreenUiState(
    val url: String = "",
    val histories: List<HistoryModel> = emptyList(),
    val exploreResults: List<ExploreModel> = emptyList(),
    val tiktokDownloaderStatus: TaskState? = TaskState.Completed.INSTANCE,
    val isSensitiveContentAgree: Boolean = false,
    val downloadCount: Int = 0
) {
    val results get() = exploreResults
}
