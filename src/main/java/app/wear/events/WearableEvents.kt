package app.wear.events

/** The names WearableMessageCoroutine gives the decoded watch messages. */
typealias WearableEvent = app.zenvirex.wear.shared.WearMessage
typealias TestOkEvent = wearsync.UnlockRequest
typealias TestCanceledEvent = wearsync.UnlockCancellation
