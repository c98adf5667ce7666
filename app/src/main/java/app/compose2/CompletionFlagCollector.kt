/*
 * Sets the shared flag to true whenever invoked, ignoring collector and error.
 */
package app.compose2

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class CompletionFlagCollector(
    private val flag: Ref.BooleanRef
) {
    suspend fun invoke(collector: FlowCollector<*>, e: Throwable?) {
        flag.element = true
    }
}
