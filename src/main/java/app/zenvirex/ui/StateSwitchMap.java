package app.zenvirex.ui;

/**
 * Maps NavigationEvent ordinals to switch case numbers.
 */
public abstract class StateSwitchMap {
    public static final int[] $SwitchMap$ui$NavigationEvent;

    static {
        // Ordinals without an entry stay 0, so START is the only constant that yields case 1.
        int[] cases = new int[StartAction.values().length];
        try {
            cases[StartAction.START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant no longer present at runtime
        }
        $SwitchMap$ui$NavigationEvent = cases;
    }
}
