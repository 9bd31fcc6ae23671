package credentials;

import java.util.List;

/**
 * A parsed fill request: the form's origin, its scenario (field ids), the ids autofill should
 * ignore and the SaveInfo flags (null: offer no save).
 */
public final class FillRequestData {

    public final FormOrigin origin;

    public final LoginForm scenario;

    public final List ids;

    public final Integer flags;

    public FillRequestData(FormOrigin origin, LoginForm scenario, List ids, Integer flags) {
        this.origin = origin;
        this.scenario = scenario;
        this.ids = ids;
        this.flags = flags;
    }
}
