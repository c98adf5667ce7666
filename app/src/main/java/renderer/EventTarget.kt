/*
 * A single-method interface, so a lambda that takes a MediaEvent can serve as an EventTarget.
 */
package renderer

import source.MediaEvent

/** Receives the events of a media source. */
fun interface EventTarget {
    fun onEvent(event: MediaEvent)
}
