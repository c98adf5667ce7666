/*
 * media3's video renderer listener under a shorter name.
 */
package renderer

typealias RendererEventListener = androidx.media3.exoplayer.video.VideoRendererEventListener
