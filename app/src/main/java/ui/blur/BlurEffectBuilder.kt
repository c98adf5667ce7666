package ui.blur

import androidx.datastore.preferences.protobuf.t
import kotlin.jvm.internal.Lambda
import l1.d_2

class BlurEffectBuilder : d_2 {
    var block: t? = null
    var delegate: BlurDelegate = BlurDelegateDefaults

    /**
     * Both values are read from the current delegate on each call, so replacing it changes them.
     */
    override fun Q(): Float = delegate.density.Q()

    override fun a(): Float = delegate.density.a()

    fun applyBlur(function: Function1<*, *>) =
        t(22).also {
            block = it
            // The cast throws if the function is not a Lambda instance.
            it.b = function as Lambda<*>
        }
}
