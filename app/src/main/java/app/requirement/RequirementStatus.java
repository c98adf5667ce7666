/*
 * A three-valued status, declared in the order unknown, not required, required.
 */
package app.requirement;

import androidx.annotation.RecentlyNonNull;

public enum RequirementStatus {
    @RecentlyNonNull
    UNKNOWN,
    @RecentlyNonNull
    NOT_REQUIRED,
    @RecentlyNonNull
    REQUIRED
}
