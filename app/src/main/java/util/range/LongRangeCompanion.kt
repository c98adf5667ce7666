/*
 * A companion holder with a private constructor and a public overload that delegates to it.
 */
package util.range

import kotlin.jvm.internal.DefaultConstructorMarker

public class LongRangeCompanion private constructor() {
    /**
     * The marker argument is ignored.
     */
    public constructor(marker: DefaultConstructorMarker?) : this()
}
