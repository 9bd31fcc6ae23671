package work

import android.net.Uri

class ContentUriTrigger(
    val isDescendant: Boolean,
    val uri: Uri,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Requires the exact class, so subclasses never compare equal; null also fails here.
        if (ContentUriTrigger::class.java != other?.javaClass) {
            return false
        }
        other as ContentUriTrigger
        if (uri != other.uri) {
            return false
        }
        return isDescendant == other.isDescendant
    }

    override fun hashCode(): Int {
        // Hashes the same two fields equals compares, so equal triggers hash alike.
        return uri.hashCode() * 31 + isDescendant.hashCode()
    }
}
