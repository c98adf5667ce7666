package app.ui;

import G0.f_2;

import d0.C_2;

public abstract class ContentColorLocals {
    /**
     * Built once at class load; Surface reads its value as the alpha for the ambient color.
     */
    public static final C_2 LocalContentColor = f_2.z(ContentAlphaFactory.INSTANCE);
}
