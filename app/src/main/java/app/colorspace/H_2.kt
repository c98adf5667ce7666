/*
 * a() returns the packed colour bits, which invoke reinterprets as an unsigned value and wraps in
 * a Color without conversion.
 */
package app.colorspace

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer

/** Compose's ColorProducer for Java code, which cannot override its mangled invoke: a() gives the colour's value. */
interface H_2 : ColorProducer {
    fun a(): Long

    override fun invoke(): Color = Color(a().toULong())
}
