/*
 * Emits a ShareVideo event on the view model's event flow, wrapping what a_2.M returns for the
 * file and the application.
 */
package app.explore2

import android.support.v4.media.session.a_2

import java.io.File

class FileSavedEmitter(private val viewModel: DownloadViewModel, private val file: File) {
    suspend operator fun invoke() {
        viewModel.mutableEvents.emit(
            ShareVideo(
                a_2.M(
                    file,
                    viewModel.application
                )
            )
        )
    }
}
