package app.zenvirex.ui

/** What a WebappWebview knows of the screen showing it (DelegatingWrapper holds the fragment): the page asked to close. */
interface WebappCallback {
    fun onClose()
}
