package com.github.michaelbull.result.coroutines

import java.util.concurrent.CancellationException

/**
 * Passing null gives this exception no detail message.
 */
class BindCancellationException private constructor() : CancellationException(null) {
    companion object {
        // The one instance, created once when the class is initialised, for binds to throw.
        @JvmField
        val INSTANCE = BindCancellationException()
    }
}
