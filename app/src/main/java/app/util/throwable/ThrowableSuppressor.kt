/*
 * Finds Throwable.addSuppressed by reflection once, the first time the holder object is used. If
 * no matching method exists, addSuppressedSafely does nothing.
 */
package app.util.throwable

import java.lang.reflect.Method

open class ThrowableSuppressor {

    object SuppressMethodHolder {
        @JvmField
        val addSuppressedMethod: Method? =
            Throwable::class.java.methods.firstOrNull {
                // The name and the single Throwable parameter are both matched, so only the
                // addSuppressed(Throwable) signature is picked.
                it.name == "addSuppressed" &&
                        it.parameterTypes.size == 1 &&
                        it.parameterTypes[0] == Throwable::class.java
            }

        val getSuppressedMethod: Method? = Throwable::class.java.methods.firstOrNull {
            it.name == "getSuppressed"
        }

    }

    open fun addSuppressedSafely(cause: Throwable, exception: Throwable) {
        SuppressMethodHolder.addSuppressedMethod?.invoke(cause, exception)
    }
}
