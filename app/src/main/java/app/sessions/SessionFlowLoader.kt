/*
 * Feeds refresh signals into ReduceFlowBlock with RefreshOperation, passes its non-null results
 * through SessionLoader, and forwards the collected values to receiver.
 */
package app.sessions

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.n
import kotlinx.coroutines.flow.onStart

suspend fun loadSessionFlow(receiver: FlowCollectorScope, repository: SessionRepository) {
    val firedSignals = repository.refreshRequests.updates
    val startAction = RefreshStartAction(null, null)
    // onStart runs startAction before the first refresh signal is collected.
    val triggerFlow = firedSignals.onStart(startAction)
    val operation = RefreshOperation(repository, null, null)
    val query = n(ReduceFlowBlock(triggerFlow, operation, null))
    val storeBackedFlow = SessionFlows.attachLoader(query.filterNotNull(), SessionLoader(repository, null, null))
    storeBackedFlow.collect(ScopeForwarder(receiver, 0))
}
