/* Stands for the embedded Node runtime's JNI library (native-lib / node): hands messages to the stand-in core app.zenvirex.standin.StandInCore. */
#include <jni.h>
#include <string.h>
#include <stdlib.h>

#define CORE_CLASS "app/zenvirex/standin/StandInCore"
#define NODE_CLASS "app/zenvirex/android/NativeNode"

static jclass find(JNIEnv *env, const char *name) {
    jclass c = (*env)->FindClass(env, name);
    return c;
}

/* NativeNode.sendNativeMessageToNode(meta, msg): registerListener's function receives it. */
JNIEXPORT void JNICALL Java_app_zenvirex_android_NativeNode_sendNativeMessageToNode(JNIEnv *env, jclass cls, jstring meta, jstring msg) {
    jclass core = find(env, CORE_CLASS);
    if (core == NULL) return;
    jmethodID m = (*env)->GetStaticMethodID(env, core, "onMessage", "(Ljava/lang/String;Ljava/lang/String;)V");
    if (m == NULL) return;
    (*env)->CallStaticVoidMethod(env, core, m, meta, msg);
}

static jint run_core(JNIEnv *env, jobjectArray argv) {
    jclass core = find(env, CORE_CLASS);
    if (core == NULL) return 1;
    jmethodID m = (*env)->GetStaticMethodID(env, core, "run", "([Ljava/lang/String;)I");
    if (m == NULL) return 1;
    return (*env)->CallStaticIntMethod(env, core, m, argv);
}

/* NativeNode.startNodeWithDirectArguments(buf): argv is a run of NUL-terminated strings; blocks while the core runs. */
JNIEXPORT jint JNICALL Java_app_zenvirex_android_NativeNode_startNodeWithDirectArguments(JNIEnv *env, jclass cls, jobject buf) {
    const char *data = (const char *) (*env)->GetDirectBufferAddress(env, buf);
    jlong cap = (*env)->GetDirectBufferCapacity(env, buf);
    if (data == NULL || cap <= 0) return 1;
    int argc = 0;
    for (jlong i = 0; i < cap; i++) if (data[i] == 0) argc++;
    jclass strc = (*env)->FindClass(env, "java/lang/String");
    jobjectArray argv = (*env)->NewObjectArray(env, argc, strc, NULL);
    jlong start = 0;
    int k = 0;
    for (jlong i = 0; i < cap && k < argc; i++) {
        if (data[i] == 0) {
            jlong len = i - start;
            jbyteArray bytes = (*env)->NewByteArray(env, (jsize) len);
            (*env)->SetByteArrayRegion(env, bytes, 0, (jsize) len, (const jbyte *) (data + start));
            jclass cs = (*env)->FindClass(env, "java/lang/String");
            jmethodID ctor = (*env)->GetMethodID(env, cs, "<init>", "([BLjava/lang/String;)V");
            jstring enc = (*env)->NewStringUTF(env, "UTF-8");
            jobject s = (*env)->NewObject(env, cs, ctor, bytes, enc);
            (*env)->SetObjectArrayElement(env, argv, k++, s);
            (*env)->DeleteLocalRef(env, s);
            (*env)->DeleteLocalRef(env, enc);
            (*env)->DeleteLocalRef(env, bytes);
            (*env)->DeleteLocalRef(env, cs);
            start = i + 1;
        }
    }
    return run_core(env, argv);
}

/* NativeNode.startNodeWithArguments(argv). */
JNIEXPORT jint JNICALL Java_app_zenvirex_android_NativeNode_startNodeWithArguments(JNIEnv *env, jclass cls, jobjectArray argv) {
    return run_core(env, argv);
}

/* node_bridge.sendMessage / sendExceptionMessage: the core's replies and events go back to NativeNode. */
JNIEXPORT void JNICALL Java_app_zenvirex_standin_StandInCore_sendToJava(JNIEnv *env, jclass cls, jboolean exception, jstring meta, jstring msg) {
    jclass node = find(env, NODE_CLASS);
    if (node == NULL) return;
    jmethodID m = (*env)->GetStaticMethodID(env, node,
        exception ? "receiveNativeExceptionMessageFromNode" : "receiveNativeMessageFromNode",
        "(Ljava/lang/String;Ljava/lang/String;)V");
    if (m == NULL) return;
    (*env)->CallStaticVoidMethod(env, node, m, meta, msg);
}
