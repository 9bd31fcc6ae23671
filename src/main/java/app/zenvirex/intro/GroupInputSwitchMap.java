package app.zenvirex.intro;

// Ordinal lookup table for switches over RegistrationStep.
public abstract class GroupInputSwitchMap {
    public static final int[] $SwitchMap$intro$RegistrationStep;

    static {
        // One slot per RegistrationStep constant, with five entries given case labels 1 to 5; a
        // slot left at 0 falls to the default branch.
        int[] mapping = new int[RegistrationStep.values().length];
        try {
            RegistrationStep step = RegistrationStep.INPUT;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            RegistrationStep step = RegistrationStep.INPUT;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            RegistrationStep step = RegistrationStep.INPUT;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            RegistrationStep step = RegistrationStep.INPUT;
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            RegistrationStep step = RegistrationStep.INPUT;
            mapping[4] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$intro$RegistrationStep = mapping;
    }
}
