/*
 * Maps UserConfirmState ordinals to the branch numbers UserConfirmStateObserver tests: 4 to 1, 5
 * to 2, 3 to 3. Other ordinals keep the array default 0.
 */
package app.userconfirm;

public abstract class StateOrdinalMap {
    public static final int[] $SwitchMap$app$userconfirm$UserConfirmState;

    static {
        int[] map = new int[UserConfirmState.values().length];
        try {
            map[4] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[5] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[3] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$userconfirm$UserConfirmState = map;
    }
}
