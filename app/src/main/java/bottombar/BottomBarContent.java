package bottombar;

import compose.ComposerEmpty;

import d0.k_2;
import d0.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import nav.NavBackStackOwner;

import w3.Q_2;

public final class BottomBarContent implements Function2 {
    @Override
    public final Object invoke(Object o, Object o2) {
        k_2 composer = (k_2) o;
        o_2 skipper;

        // When the low two bits of the flags equal 2 and y() agrees, the body is skipped via O().
        if ((((Number) o2).intValue() & 0x3) == 0x2 && (skipper = (o_2) composer).y()) {
            skipper.O();
        } else {
            Q_2 entry = route;
            // A null route gives a null selector to BottomBar.
            String selector = entry != null ? (String) entry.b.e : null;
            o_2 i7 = (o_2) composer;
            NavBackStackOwner owner = this.registry;

            // Each tab callback is remembered and recreated only when the registry changes
            i7.T(0x4C5DE2);
            boolean changed = i7.i(owner);
            Object value1 = i7.I();
            // Rebuilt when the owner check is true or nothing is cached yet; otherwise the stored
            // callback is reused.
            if (changed || value1 == ComposerEmpty.EMPTY) {
                value1 = new BottomBarTabSelector(owner, 0);
                i7.e0(value1);
            }
            Function0 obj = (Function0) value1;
            i7.q(false);

            // Repeats the block above for tab 1; each block caches one callback and must stay in
            // tab order.
            i7.T(0x4C5DE2);
            boolean changed2 = i7.i(owner);
            Object value2 = i7.I();
            if (changed2 || value2 == ComposerEmpty.EMPTY) {
                value2 = new BottomBarTabSelector(owner, 1);
                i7.e0(value2);
            }
            Function0 obj2 = (Function0) value2;
            i7.q(false);

            i7.T(0x4C5DE2);
            boolean changed3 = i7.i(owner);
            Object value3 = i7.I();
            if (changed3 || value3 == ComposerEmpty.EMPTY) {
                value3 = new BottomBarTabSelector(owner, 2);
                i7.e0(value3);
            }
            Function0 obj3 = (Function0) value3;
            i7.q(false);

            i7.T(0x4C5DE2);
            boolean changed4 = i7.i(owner);
            Object value4 = i7.I();
            if (changed4 || value4 == ComposerEmpty.EMPTY) {
                value4 = new BottomBarTabSelector(owner, 3);
                i7.e0(value4);
            }
            Function0 obj4 = (Function0) value4;
            i7.q(false);

            // Passes the callbacks in tab order 0 to 3, with flags 0.
            BottomBarKt.BottomBar(selector, obj, obj2, obj3, obj4, i7, 0);
        }

        return Unit.INSTANCE;
    }

    public BottomBarContent(Q_2 route, NavBackStackOwner registry) {
        this.route = route;
        this.registry = registry;
    }

    public final Q_2 route;
    public final NavBackStackOwner registry;
}
