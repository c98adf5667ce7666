/*
 * Holds public static int arrays that the static initializer fills once, when the class is first
 * loaded. Several arrays are empty; the rest hold fixed int values. The class has no behaviour of
 * its own. Callers read the fields directly, and the private constructor blocks instances.
 */
package app.styles;

public final class StyleableIds {
    public static final int[] ATTRS_AA;
    public static final int[] ATTRS_AB;
    public static final int[] ATTRS_B;
    public static final int[] ATTRS_C;
    public static final int[] ATTRS_D;
    public static final int[] EMPTY_ATTRS_E;
    public static final int[] ATTRS_F;
    public static final int[] ATTRS_G;
    public static final int[] ATTRS_H;
    public static final int[] EMPTY_ATTRS_I;
    public static final int[] EMPTY_ATTRS_J;
    public static final int[] ATTRS_K;
    public static final int[] ATTRS_L;
    public static final int[] ATTRS_M;
    public static final int[] EMPTY_ATTRS_N;
    public static final int[] ATTRS_O;
    public static final int[] ATTRS_P;
    public static final int[] EMPTY_ATTRS_Q;
    public static final int[] EMPTY_ATTRS_R;
    public static final int[] ATTRS_S;
    public static final int[] ATTRS_T;
    public static final int[] EMPTY_ATTRS_U;
    public static final int[] ATTRS_V;
    public static final int[] EMPTY_ATTRS_W;
    public static final int[] EMPTY_ATTRS_X;
    public static final int[] EMPTY_ATTRS_Y;
    public static final int[] ATTRS_Z;
    public static final int[] EMPTY_ATTRS_A;

    static {
        // The fields are set in a different order from their declarations; no array reads another,
        // so the order has no effect.
        EMPTY_ATTRS_A = new int[0];
        // Each non-empty array lists its values in ascending order, and some values appear in more
        // than one array: 16842960 is in ATTRS_P and ATTRS_AB, and 16843126 is in ATTRS_S and
        // ATTRS_V.
        ATTRS_B = new int[]{16842931};
        ATTRS_C = new int[]{16843071};
        ATTRS_D = new int[]{2130968644, 2130968645, 2130968684, 2130968805, 2130969014, 2130969063};
        // Each empty array is a separate object, so two of them are equal by content through
        // Arrays.equals but never identical by reference.
        EMPTY_ATTRS_E = new int[0];
        ATTRS_F = new int[]{16843033, 2130969004, 2130969052, 2130969053};
        ATTRS_G = new int[]{16843074, 2130969048, 2130969049, 2130969050};
        ATTRS_H = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        EMPTY_ATTRS_I = new int[0];
        EMPTY_ATTRS_J = new int[0];
        ATTRS_K = new int[]{2130968628};
        ATTRS_L = new int[]{16843016, 2130968676, 2130968677, 2130968678};
        ATTRS_M = new int[]{16843015, 2130968659, 2130968666, 2130968667};
        EMPTY_ATTRS_N = new int[0];
        ATTRS_O = new int[]{16843436, 16843437};
        ATTRS_P = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        EMPTY_ATTRS_Q = new int[0];
        EMPTY_ATTRS_R = new int[0];
        ATTRS_S = new int[]{16843126, 16843465, 2130968901};
        ATTRS_T = new int[]{2130968902, 2130968905};
        EMPTY_ATTRS_U = new int[0];
        ATTRS_V = new int[]{16842930, 16843126, 16843131, 16843362, 2130968922};
        EMPTY_ATTRS_W = new int[0];
        EMPTY_ATTRS_X = new int[0];
        EMPTY_ATTRS_Y = new int[0];
        ATTRS_Z = new int[]{16842752, 16842970, 2130968903, 2130968904, 2130969043};
        ATTRS_AA = new int[]{16842964, 2130968647, 2130968648};
        ATTRS_AB = new int[]{16842960, 16842994, 16842995};
    }

    /**
     * Private and never called, because the class exists only for its static fields.
     */
    private StyleableIds() {
    }
}
