/*
 * Composable body of the bottom bar, called with a Composer and an int of change flags. It reads
 * the current destination's route as the selected tab and builds one navigation callback per tab
 * from BottomBarTabSelector with indices 0 to 3. It then hands the route and the callbacks to
 * BottomBarKt.BottomBar. Each callback is stored in its own replace group and rebuilt only when
 * the NavHostController instance changes, so recompositions with the same controller reuse the
 * same callback objects.
 */
package bottombar;


import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavHostController;

import androidx.navigation.NavDestination;

public final class BottomBarContent implements Function2 {
    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        Composer skipper;

        // When the low two bits of the flags equal 2 and getSkipping() agrees, the body is skipped via skipToGroupEnd().
        if ((((Number) o2).intValue() & 0x3) == 0x2 && (skipper = composer).getSkipping()) {
            skipper.skipToGroupEnd();
        } else {
            NavDestination entry = route;
            // A null destination gives a null selector rather than a NullPointerException, and
            // BottomBar then receives null as the selected route.
            String selector = entry != null ? entry.getRoute() : null;
            Composer i7 = (Composer) composer;
            NavHostController owner = this.registry;

            // Each tab callback is remembered and recreated only when the registry changes
            i7.startReplaceGroup(0x4C5DE2);
            boolean changed = i7.changed(owner);
            Object value1 = i7.rememberedValue();
            // Builds the callback on first composition, when the slot still holds the Empty
            // sentinel, and again whenever changed(owner) reports a different controller;
            // otherwise the stored instance is reused.
            if (changed || value1 == Composer.Companion.getEmpty()) {
                value1 = new BottomBarTabSelector(owner, 0);
                i7.updateRememberedValue(value1);
            }
            Function0 obj = (Function0) value1;
            i7.endReplaceGroup();

            i7.startReplaceGroup(0x4C5DE2);
            boolean changed2 = i7.changed(owner);
            Object value2 = i7.rememberedValue();
            if (changed2 || value2 == Composer.Companion.getEmpty()) {
                value2 = new BottomBarTabSelector(owner, 1);
                i7.updateRememberedValue(value2);
            }
            Function0 obj2 = (Function0) value2;
            i7.endReplaceGroup();

            i7.startReplaceGroup(0x4C5DE2);
            boolean changed3 = i7.changed(owner);
            Object value3 = i7.rememberedValue();
            if (changed3 || value3 == Composer.Companion.getEmpty()) {
                value3 = new BottomBarTabSelector(owner, 2);
                i7.updateRememberedValue(value3);
            }
            Function0 obj3 = (Function0) value3;
            i7.endReplaceGroup();

            i7.startReplaceGroup(0x4C5DE2);
            boolean changed4 = i7.changed(owner);
            Object value4 = i7.rememberedValue();
            if (changed4 || value4 == Composer.Companion.getEmpty()) {
                value4 = new BottomBarTabSelector(owner, 3);
                i7.updateRememberedValue(value4);
            }
            Function0 obj4 = (Function0) value4;
            i7.endReplaceGroup();

            // Callbacks are passed in tab order 0 to 3, matching the Main, ExploreScreen, History
            // and Settings targets in BottomBarTabSelector; the final 0 is the flags argument.
            BottomBarKt.BottomBar(selector, obj, obj2, obj3, obj4, i7, 0);
        }

        return Unit.INSTANCE;
    }

    public BottomBarContent(NavDestination route, NavHostController registry) {
        this.route = route;
        this.registry = registry;
    }

    public final NavDestination route;
    public final NavHostController registry;
}
