package wearsync

import app.zenvirex.wear.shared.WearMessage

/** The watch declined the unlock request of browser session [id]. */
data class UnlockCancellation(val id: String) : WearMessage()
