package app.activities;

/**
 * Holds three int values; the static block below explains why they are not inlined.
 */
public class IntConstants {

    public static final int VALUE_ZERO;
    public static final int VALUE_SIX;
    public static final int VALUE_NINETEEN;

    // Assigned at class initialisation, so callers read them at run time instead of inlining
    static {
        VALUE_ZERO = 0;
        VALUE_SIX = 6;
        VALUE_NINETEEN = 19;
    }
}
