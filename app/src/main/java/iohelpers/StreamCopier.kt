/*
 * Copies with Kotlin's copyTo, which buffers but closes neither stream.
 */
package iohelpers

import java.io.InputStream
import java.io.OutputStream

object StreamCopier {
    /** Copies the whole input to the output; the number of bytes copied. */
    fun copy(input: InputStream, output: OutputStream): Long = input.copyTo(output)
}
