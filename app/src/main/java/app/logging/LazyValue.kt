/*
 * Computes the value on the first read, caches it and then drops the initializer. A marker object
 * separates "not yet computed" from a cached null.
 */
package app.logging

import java.io.Serializable

class LazyValue : Lazy<Any?>, Serializable {
    private var initializer: (() -> Any?)? = null
    private var _value: Any? = null


    override val value: Any?
        get() {
            if (_value === UninitializedMarker.value) {
                val initializer = initializer!!
                _value = initializer()
                this.initializer = null
            }
            return _value
        }

    override fun isInitialized(): Boolean {
        return _value !== UninitializedMarker.value
    }

    constructor(initializer: (() -> Any?)?) : super() {
        this.initializer = initializer
        _value = UninitializedMarker.value
    }

    /**
     * Serializes as a LazyReplacement holding the value, which forces computation if it hasn't
     * happened yet.
     */
    private fun writeReplace(): Any {
        return LazyReplacement(value)
    }

    override fun toString(): String {
        if (_value !== UninitializedMarker.value) {

            return value.toString()
        }
        return "Lazy value not initialized yet."
    }
}
