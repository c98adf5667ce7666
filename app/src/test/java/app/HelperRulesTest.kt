/*
 * Checks two helpers under Robolectric. The first test checks that DelegatingCallback timestamps a
 * value using the scheduler it is given. The second checks that InteropHelpers.checkNotNull lets
 * values through and rejects null.
 */
package app

import app.interop.InteropHelpers
import app.work.state.DelegatingCallback
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import streams.TaskScheduler
import timing.TimestampedValue

@RunWith(RobolectricTestRunner::class)
class HelperRulesTest {
    @Test
    fun theTimestampingRoleReadsTheGivenSchedulersClock() {
        val scheduler = object : TaskScheduler {
            // A fixed clock that returns 42 for any unit, so the expected time doesn't depend on
            // when the test runs.
            override fun now(unit: TimeUnit) = 42L
        }
        // Applying the callback to "v" must give "v" at time 42 in SECONDS, the unit passed to the
        // constructor.
        assertEquals(TimestampedValue("v", 42L, TimeUnit.SECONDS), DelegatingCallback(13, scheduler, TimeUnit.SECONDS).apply("v"))
    }

    @Test
    fun theNullCheckPassesAValueAndRefusesNull() {
        InteropHelpers.checkNotNull("value")
        assertThrows(NullPointerException::class.java) { InteropHelpers.checkNotNull(null) }
    }
}
