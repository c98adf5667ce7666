/*
 * Lets several users share one RandomAccessFile. acquire and openAt count each reference under the
 * lock, and close marks the handle closed. The file itself is closed at that moment only if no
 * references are open. The lock guards the closed flag and count, while the file operations
 * synchronize on the handle.
 */
package app.storage

import java.io.Closeable
import java.io.RandomAccessFile
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class FileHandle(
	val writable: Boolean,
	val file: RandomAccessFile
) : Closeable {
	var closed = false
	var openCount = 0
	val lock = ReentrantLock()

	override fun close() {
		val shouldClose = lock.withLock {
			if (closed) return
			closed = true
			openCount == 0
		}
		// The file is closed outside the lock; if references are still open, close leaves the file
		// open.
		if (shouldClose) synchronized(this) { file.close() }
	}

	fun acquire(): HandleReference {
		if (!writable) throw IllegalStateException("file handle is read-only")
		lock.withLock {
			if (closed) throw IllegalStateException("closed")
			openCount++
		}
		return HandleReference(this)
	}

	fun flush() {
		if (!writable) throw IllegalStateException("file handle is read-only")
		lock.withLock {
			if (closed) throw IllegalStateException("closed")
		}
		synchronized(this) {
			// sync forces buffered writes down to the storage device.
			file.fd.sync()
		}
	}

	/**
	 * This has no writable check, so read-only handles can open readers too, and each reader adds
	 * to openCount.
	 */
	fun openAt(position: Long): PositionedReader {
		lock.withLock {
			if (closed) throw IllegalStateException("closed")
			openCount++
		}
		return PositionedReader(this, position)
	}

	fun length(): Long {
		lock.withLock { if (closed) throw IllegalStateException("closed") }
		return synchronized(this) {
			file.length()
		}
	}
}
