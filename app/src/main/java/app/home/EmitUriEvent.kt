/*
 * Wraps the given video Uri in a ShareVideo event and emits it.
 */
package app.home

import android.net.Uri

suspend fun HomeScreenViewModel.emitUriEvent(uri: Uri) {
    events.emit(ShareVideo(uri))
}
