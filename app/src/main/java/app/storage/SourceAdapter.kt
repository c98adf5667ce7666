package app.storage

import okio.BufferedSource
import java.io.FilterInputStream

/** An InputStream over a buffered source. */
class SourceAdapter(source: BufferedSource, val kind: Int) : FilterInputStream(source.inputStream())
