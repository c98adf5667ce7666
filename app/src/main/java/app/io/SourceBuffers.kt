/*
 * Wraps an okio Source in a BufferedSource using okio's buffer().
 */
package app.io

import okio.Source
import okio.buffer

object SourceBuffers {
    fun buffer(source: Source) = source.buffer()
}
