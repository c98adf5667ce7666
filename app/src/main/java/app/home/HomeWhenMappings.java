package app.home;

import settings.SettingsOption;

// Switch indices for settings options
public abstract class HomeWhenMappings {
    /**
     * Indexed by SettingsOption ordinal. An entry of 0 means no case matches.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SettingsOption.values().length];
        // Each entry has its own try, so a constant missing at run time leaves its slot at 0
        // instead of failing class initialization.
        try {
            mapping[SettingsOption.SUPPORT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SettingsOption.RATE_US.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SettingsOption.SHARE_WITH_FRIENDS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SettingsOption.TERMS_OF_USE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SettingsOption.PRIVACY_POLICY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
