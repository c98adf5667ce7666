/*
 * Names the playback event type as a media event in this package.
 */
package source

typealias MediaEvent = playback.PlaybackEvent
