package com.github.michaelbull.result.coroutines

import java.util.concurrent.CancellationException

/**
 * Passing null gives this exception no detail message.
 */
class BindCancellationException private constructor() : CancellationException(null) {
    companion object {
        init {
            // An instance is created once when the class is initialised.
            BindCancellationException()
        }
    }
}
