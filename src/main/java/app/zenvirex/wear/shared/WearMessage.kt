package app.zenvirex.wear.shared

/** A message from the watch app, as [WearMessageCodec] decodes it. */
abstract class WearMessage {
    companion object
}
