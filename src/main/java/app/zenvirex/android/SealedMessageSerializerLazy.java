/*
 * Builds, on each call to b(), a new f_2 from SessionMessage's class, an array holding the one
 * subclass LoginSessionMessage, that subclass's serializer in the same position, and an empty
 * annotation array.
 */
package app.zenvirex.android;

import app.zenvirex.core.SessionMessage;

import hd.f_2;

import java.lang.annotation.Annotation;

import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

import kotlin.jvm.internal.Lambda;
import oc.v_2;

/** Creates the sealed-class serializer for [SessionMessage]. */
public final class SealedMessageSerializerLazy extends Lambda implements nc.a_2 {
    public static final SealedMessageSerializerLazy INSTANCE = new SealedMessageSerializerLazy();

    @Override
    public final Object b() {
        // The class array and the serializer array are parallel, so adding a subclass means adding
        // its class and its serializer at the same index in both.
        return new f_2(v_2.a(SessionMessage.class), new KClass[]{v_2.a(LoginSessionMessage.class)}, new KSerializer[]{LoginSessionMessage.serializer.INSTANCE}, new Annotation[0]);
    }

    public SealedMessageSerializerLazy() {
        // Arity 0 matches b(), which takes no arguments.
        super(0);
    }
}
