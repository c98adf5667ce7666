package app.ui;

import G0.f_2;

import d0.C_2;

public abstract class TextStyleLocals {
    /**
     * Surface casts this value to E_2 and uses its field a as the fallback color.
     */
    public static final C_2 LocalTextStyle = f_2.z(ContentColorFactory.INSTANCE);
}
