/*
 * Snapshot of request settings copied from an AdRequestBuilder. Set-valued fields are wrapped in
 * unmodifiable views of the builder's sets. The keyword list and both bundles are stored as the
 * same references the builder holds, so later changes to them through the builder remain visible
 * here.
 */
package app.ads.internal;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

public final class AdRequestParams {
    public final int tagForChildDirected;
    public final boolean designedForFamilies;
    public final Set<String> categoryExclusions;
    public final Bundle customTargeting;
    public final Set<String> neighboringContentUrls;
    public final int mediationFlags;
    public final Set<String> contentUrls;
    public final ArrayList<String> keywords;
    public final Bundle extras;
    /**
     * This is the only field not taken from the builder, and the only one that stays writable; it
     * starts at 0.
     */
    public long lastUpdateTime = 0L;

    public AdRequestParams(AdRequestBuilder token) {
        this.keywords = token.keywords;
        this.contentUrls = Collections.unmodifiableSet(token.contentUrls);
        this.extras = token.extras;
        Collections.unmodifiableMap(token.customTargetingMap);
        this.mediationFlags = token.mediationFlags;
        this.neighboringContentUrls = Collections.unmodifiableSet(token.neighboringContentUrls);
        this.customTargeting = token.customTargeting;
        this.categoryExclusions = Collections.unmodifiableSet(token.categoryExclusions);
        this.designedForFamilies = token.designedForFamilies;
        this.tagForChildDirected = token.tagForChildDirected;
    }
}
