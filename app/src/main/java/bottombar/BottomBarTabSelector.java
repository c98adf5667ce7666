/*
 * Click handler for one bottom-bar tab. The index fixed at construction picks a
 * HomeScreens.BottomBar destination class, and its KClass is passed with the NavHostController to
 * CloseableUtils.register. Index 0 is Main, 1 ExploreScreen and 2 History, and any other value,
 * not only 3, falls through to Settings. Each branch returns Unit.
 */
package bottombar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import androidx.navigation.NavHostController;

import navigation.CloseableUtils;

import kotlin.reflect.KClass;

import evnetix.video.downloader.no.watermark.video.downloader.navigation.screens.HomeScreens;

public final class BottomBarTabSelector implements Function0 {
    @Override
    public final Object invoke() {
        switch (this.tab) {
            case 0:
                KClass main =
                        Reflection.getOrCreateKotlinClass(HomeScreens.BottomBar.Main.class);
                CloseableUtils.register(registry, main);
                return Unit.INSTANCE;

            case 1:
                KClass explore =
                        Reflection.getOrCreateKotlinClass(HomeScreens.BottomBar.ExploreScreen.class);
                CloseableUtils.register(registry, explore);
                return Unit.INSTANCE;

            case 2:
                KClass history =
                        Reflection.getOrCreateKotlinClass(HomeScreens.BottomBar.History.class);
                CloseableUtils.register(registry, history);
                return Unit.INSTANCE;

            default:
                KClass settings =
                        Reflection.getOrCreateKotlinClass(HomeScreens.BottomBar.Settings.class);
                CloseableUtils.register(registry, settings);
                return Unit.INSTANCE;
        }
    }

    /**
     * The index is stored as tab without any range check; BottomBarContent passes 0 to 3, and a
     * value such as -1 or 7 would open Settings.
     */
    public BottomBarTabSelector(NavHostController registry, int i) {
        this.tab = i;
        this.registry = registry;
    }

    public final int tab;
    public final NavHostController registry;
}
