/*
 * media3's PlayerView under this package's name.
 */
package playerui

typealias VideoPlayerView = androidx.media3.ui.PlayerView
