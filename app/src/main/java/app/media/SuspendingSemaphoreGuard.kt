/*
 * Runs a decode inside runInterruptible between acquiring and releasing a permit of semaphore2.
 * Cancellation interrupts the blocking decode, and the finally block returns the permit on
 * success, failure or cancellation alike.
 */
package app.media

import app.db.invalidation.DispatchFunction0
import coil.decode.ExifOrientationPolicy
import coil.decode.ImageSource
import coil.request.Options as DecodeOptions
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore

internal class SuspendingSemaphoreGuard(
    private val semaphore: ImageSource,
    private val action: DecodeOptions,
    private val semaphore2: Semaphore,
    private val releaseHook: ExifOrientationPolicy,
) {

    suspend fun execute(): DrawableResult {
        // Each decode holds a permit so only a limited number run at once.
        semaphore2.acquire()
        return try {
            runInterruptible {
                val decoded = DispatchFunction0(BitmapDecoder(semaphore, action, releaseHook), 21).invoke() as DrawableResult
                // The decoder's result is rebuilt as a new DrawableResult carrying the same
                // drawable and cache flag.
                DrawableResult(
                    drawable = decoded.drawable,
                    fromCache = decoded.fromCache,
                )
            }
        } finally {
            semaphore2.release()
        }
    }
}
