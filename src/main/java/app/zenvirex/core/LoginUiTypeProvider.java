/*
 * Supplies the serializer for the LoginUiType enum through one shared no-argument function. Its
 * invoke builds an enum serializer from the enum's values, with one name entry and one annotation
 * entry per constant.
 */
package app.zenvirex.core;

import java.lang.annotation.Annotation;

import app.zenvirex.android.LoginUiType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import serialization.SerializerFactory;

public final class LoginUiTypeProvider extends Lambda implements Function0 {
    public static final LoginUiTypeProvider INSTANCE = new LoginUiTypeProvider();

    public LoginUiTypeProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // The name and annotation arrays line up with values() by position, so a new constant
        // needs an entry in each.
        return SerializerFactory.enumSerializer("app.zenvirex.android.LoginUiType", LoginUiType.values(), new String[]{null, "login", "creditCard", "note"}, new Annotation[][]{null, null, null, null});
    }
}
