package app.media

import app.decode.DecodeOptions
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore

internal class SuspendingSemaphoreGuard(
    private val semaphore: ImageSource,
    private val action: DecodeOptions,
    private val semaphore2: Semaphore,
    private val releaseHook: DialogContent,
) : MediaTask {

    /**
     * Suspends for a permit before starting, so extra decodes wait instead of running.
     */
    override suspend fun execute(): DrawableResult {
        // Each decode holds a permit so only a limited number run at once.
        semaphore2.acquire()
        return try {
            // Runs the blocking decode so that cancelling the coroutine interrupts the decoding
            // thread.
            runInterruptible {
                val decoded = action.decodeSynchronous(semaphore, releaseHook)
                DrawableResult(
                    drawable = decoded.image,
                    fromCache = decoded.fromCache,
                )
            }
        } finally {
            // A failed or cancelled decode still returns its permit. A cancelled wait in acquire
            // never reaches this release.
            semaphore2.release()
        }
    }
}
