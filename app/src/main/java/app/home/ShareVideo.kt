/*
 * Home event holding a single Uri; equality follows that Uri.
 */
package app.home

import android.net.Uri

data class ShareVideo(val uri: Uri): HomeEvent()
