package app.zenvirex.intro;

// Ordinal lookup table for switches over RegistrationStep.
public abstract class GroupInputSwitchMap {
    public static final int[] $SwitchMap$intro$RegistrationStep;

    static {
        // One slot per ErrorState constant, with five entries given case labels 1 to 5; a
        // slot left at 0 falls to the default branch.
        int[] mapping = new int[ErrorState.values().length];
        try {
            ErrorState step = ErrorState.INPUT;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ErrorState step = ErrorState.INPUT;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ErrorState step = ErrorState.INPUT;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ErrorState step = ErrorState.INPUT;
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ErrorState step = ErrorState.INPUT;
            mapping[4] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$intro$RegistrationStep = mapping;
    }
}
