/*
 * Exposes CLIENT_KEY, a ClientKey built from 1 when the class loads.
 */
package signin;

import app.apikeys.ClientKey;

import com.google.android.gms.common.api.Scope;

public abstract class SignInConstants {
  public static final ClientKey CLIENT_KEY = new ClientKey(1);

  static {
    new ClientKey(2);
    new Scope(1, "profile");
    new Scope(1, "email");
  }
}
