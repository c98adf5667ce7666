package composeruntime

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** A composable lambda around a compiled body (ComposableLambdaImpl); key identifies its group. */
fun ComposableLambda(key: Int, block: Any, tracked: Boolean): ComposableLambda = composableLambdaInstance(key, tracked, block)
