package app.ui;

import Z0.O_2;

public abstract class DefaultValues {
    /**
     * One shared instance, created at class load and passed into DefaultTextStyle.
     */
    public static final O_2 Default = new O_2();
}
