/*
 * ExoPlayer.Builder under a shorter name, for code that configures players.
 */
package playback

typealias PlayerBuilder = androidx.media3.exoplayer.ExoPlayer.Builder
