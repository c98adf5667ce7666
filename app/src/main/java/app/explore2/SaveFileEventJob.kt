/*
 * Emits a ShareVideo event built from the given file and the view model's application.
 */
package app.explore2

import java.io.File

class SaveFileEventJob(private val viewModel: DownloadViewModel, private val file: File?) {
    suspend fun invoke() {
        viewModel.mutableEvents.emit(
                ShareVideo(android.support.v4.media.session.a_2.M(file, viewModel.application)))
    }
}
