package app.wear.wearable

/** The raw message event WearableMessageCoroutine hands on to the listener service. */
typealias WearableStore = com.google.android.gms.wearable.MessageEvent
