package credentials;

import app.zenvirex.android.LoginModel;
import app.zenvirex.android.LoginModelAndroidApp;

/** An app, identified by its package name. */
public final class AppOrigin extends FormOrigin {

    public AppOrigin(String packageName) {
        super(packageName);
    }

    /** A login matches when one of its Android apps has this package name. */
    @Override
    public boolean matches(LoginModel login) {
        if (login.androidApps == null) {
            return false;
        }
        for (Object app : login.androidApps) {
            if (app instanceof LoginModelAndroidApp && identifier.equals(((LoginModelAndroidApp) app).appId)) {
                return true;
            }
        }
        return false;
    }
}
