/*
 * Short names for the producer scope of a page-loading channel flow and for a send channel.
 */
package app.sessions

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel

/** The scope of a channel flow that loads pages; closing its channel ends the flow. */
typealias FlowCollectorScope = ProducerScope<Any?>
typealias SessionJob = SendChannel<Any?>
