/*
 * Carries the URI of a video to share, in the form of an explore event.
 */
package app.explore2

import android.net.Uri

data class ShareVideo(val uri: Uri): ExploreEvent()
