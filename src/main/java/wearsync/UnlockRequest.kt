package wearsync

import app.zenvirex.wear.shared.WearMessage

/** The watch approved the unlock request of browser session [id]. */
data class UnlockRequest(val id: String) : WearMessage()
