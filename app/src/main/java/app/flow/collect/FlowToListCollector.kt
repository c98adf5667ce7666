package app.flow.collect

import app.sessions.ListCollector
import app.state.MutableState

// Collects the owner's shared flow with a collector that fills a new list.
suspend fun FlowOwner.collectToList(state: MutableState) {
    // A new list is made on every call, so items from earlier collections are never carried over.
    val list = mutableListOf<Any?>()
    flow.collect(ListCollector(2, list, state))
}
