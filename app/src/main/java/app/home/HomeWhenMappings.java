/*
 * Maps SettingItemType ordinals to case numbers 1 to 5 for a switch over settings items, building
 * the table once when the class initializes.
 */
package app.home;

import settingitems.SettingItemType;

// Switch indices for settings options
public abstract class HomeWhenMappings {
    /**
     * Indexed by SettingItemType ordinal. An entry of 0 means no case matches.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized by the enum's current number of constants, so every ordinal is a
        // valid index.
        int[] mapping = new int[SettingItemType.values().length];
        // Each entry is set separately. If a constant no longer exists, its NoSuchFieldError is
        // swallowed and that slot stays 0 while the others still fill in; for example, RATE_US
        // still gets 2 even if SUPPORT is gone.
        try {
            mapping[SettingItemType.SUPPORT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SettingItemType.RATE_US.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SettingItemType.SHARE_WITH_FRIENDS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SettingItemType.TERMS_OF_USE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SettingItemType.PRIVACY_POLICY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
