/*
 * Immutable holder for a single enabled flag set at construction.
 */
package app.requirement;

import app.work.state.AccessMarker;

public final class RequirementFlag {
    public final boolean enabled;


    public RequirementFlag(boolean enabled, AccessMarker state) {
        this.enabled = enabled;
    }



}
