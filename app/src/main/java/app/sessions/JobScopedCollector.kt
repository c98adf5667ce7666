package app.sessions

import kotlinx.coroutines.Job

suspend fun collectInJob(job: Job, collector: FlowCollectorScope, block: suspend (FlowCollectorScope) -> Any?) {
    // Closes the collector scope once the job completes
    job.invokeOnCompletion(CancelOnCompletion(collector))
    block.invoke(collector)
}
