/*
 * Lazily creates one shared holder for ad settings and a public lock object. The settings take the
 * child-directed and under-age-of-consent tags from a freshly made AdSettingsBuilder, so they
 * start from that builder's defaults.
 */
package app.ads.internal;

import com.google.android.gms.ads.AdFormat;
import ads.AdSettings;
import ads.AdSettingsBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

public final class AdSingleton {

    static {
        // The set is built but not stored.
        new HashSet<>(Arrays.asList(new AdFormat[]{AdFormat.APP_OPEN_AD, AdFormat.INTERSTITIAL, AdFormat.REWARDED}));
    }

    public static AdSingleton instance = null;

    public final AdSettings settings;
    public final Object lock;

    private AdSingleton() {
        this.lock = new Object();
        AdSettingsBuilder adSettingsBuilder = new AdSettingsBuilder();
        this.settings = new AdSettings(adSettingsBuilder.tagForChildDirectedTreatment, adSettingsBuilder.tagForUnderAgeOfConsent);
        new ArrayList<>();
    }

    public static AdSingleton getInstance() {
        AdSingleton adSingleton;
        // Holding the class lock across the null check and the creation means concurrent first
        // calls through this method all get the same instance.
        synchronized (AdSingleton.class) {
            if (instance == null) {
                instance = new AdSingleton();
            }
            adSingleton = instance;
        }
        return adSingleton;
    }
}
