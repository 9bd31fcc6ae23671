// Stands for R8-merged static helpers: androidx.viewbinding.ViewBindings.findChildViewById, kotlin.ResultKt.throwOnFailure; saveLastLogin/saveSessionId are the app's helpers merged in (credentials.LoginSecrets).
package util;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ResultChecks {
    public static android.view.View findChildViewById(android.view.View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void saveLastLogin(android.content.Context context, app.zenvirex.android.LoginModel login) {
        credentials.LoginSecrets.saveLastLogin(context, login);
    }

    public static void saveSessionId(android.content.Context context, String sessionId) {
        credentials.LoginSecrets.saveSessionId(context, sessionId);
    }

    private ResultChecks() {
    }
}
