/*
 * The table is filled once by the static initializer when the class loads and is only read
 * afterwards.
 */
package app.zenvirex.intro;

// Ordinal lookup table for switches over IntroErrorKind.
public abstract class InputStateSwitchMap {
    public static final int[] $SwitchMap$intro$IntroErrorKind;

    static {
        // Has one slot per IntroErrorKind constant. Slots 0 to 3 get labels 1 to 4, and any
        // further slot stays 0, which sends a switch to its default branch. Each store sits in its
        // own try, so a NoSuchFieldError leaves only that slot at 0.
        int[] mapping = new int[IntroErrorKind.values().length];
        try {
            IntroErrorKind state = IntroErrorKind.INPUT;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            IntroErrorKind state = IntroErrorKind.INPUT;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            IntroErrorKind state = IntroErrorKind.INPUT;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            IntroErrorKind state = IntroErrorKind.INPUT;
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$intro$IntroErrorKind = mapping;
    }
}
