/*
 * Fills STATE_CASES once, when the class loads. The array has one slot per SplashState constant,
 * and slots not assigned keep 0, which no case in UnlockStateObserver matches.
 */
package app.splash;

/* Maps SplashState ordinals to the case labels used by UnlockStateObserver. */
public abstract class UnlockStateSwitchMap {
    public static final int[] STATE_CASES;

    static {
        int[] cases = new int[SplashState.values().length];
        try {
            SplashState state = SplashState.START;
            // Each write is guarded only against NoSuchFieldError. Writing ordinal 8 needs at
            // least nine SplashState constants, since an ArrayIndexOutOfBoundsException would not
            // be caught. Example: ordinal 5 maps to label 4, which sets RESULT_OK and finishes.
            cases[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SplashState state = SplashState.START;
            cases[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SplashState state = SplashState.START;
            cases[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SplashState state = SplashState.START;
            cases[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SplashState state = SplashState.START;
            cases[7] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            SplashState state = SplashState.START;
            cases[6] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            SplashState state = SplashState.START;
            cases[3] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            SplashState state = SplashState.START;
            cases[8] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            SplashState state = SplashState.START;
            cases[4] = 9;
        } catch (NoSuchFieldError e) {}
        STATE_CASES = cases;
    }
}
