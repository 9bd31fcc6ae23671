package app.zenvirex.core

/** A session as the core lists it (getSessions); ClientCoreRetryCoroutine names it so. */
typealias SessionEntity = app.zenvirex.android.GetSessionsResponseSession
