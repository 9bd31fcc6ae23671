package app.zenvirex.core

import app.timeout.NativeCallback

/**
 * Sends one native call and suspends until its reply or error resumes the callback the call
 * registered.
 */
suspend fun nativeCall(call: () -> NativeCallback): Any? = call().await()
