package trie

import java.util.NoSuchElementException

/**
 * Allow iterating a persistent vector.
 *
 * @property path The arrays on the way from the root to the array holding the current element;
 *   `path[0]` is the root and `path[depth-1]` holds the elements.
 * @property depth The number of arrays in [path].
 * @property atRootEnd True once the index has reached the size, so that [previous] returns the
 *   current element without rebuilding the path.
 */
class PersistentVectorIterator(
    root: Array<Any>,
    index: Int,
    size: Int,
    var depth: Int,
) : AbstractTrieIterator(index, size) {
    /**
     * Each array has 32 slots; each level takes one 5-bit group of the index, and the lowest group
     * picks the slot in path[depth-1].
     */
    var path: Array<Any?> = arrayOfNulls<Any?>(depth)
    var atRootEnd: Boolean = false

    init {
        val indexAtRootBufferEnd = if (index == size) 1 else 0
        atRootEnd = indexAtRootBufferEnd != 0

        // When starting at the end, the path is built for the last element.
        path[0] = root
        // At index == size there is no element, so the path is built for index - 1 and atRootEnd
        // records the gap.
        updatePath(index - indexAtRootBufferEnd, 1)
    }

    fun currentElement(): Any? {
        return (path[depth - 1] as Array<Any?>)[index and 0x1f]
    }

    fun updatePath(position: Int, startLevel: Int) {
        var shift = (depth - startLevel) * 5

        for (level in startLevel until depth) {
            path[level] = (path[level - 1] as Array<Any?>)[(position shr shift) and 0x1f]
            shift -= 5
        }
    }

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()

        val currentElement = currentElement()

        index += 1

        // No element exists at size, so the path stays on the last element for previous().
        if (index == size) {
            atRootEnd = true
            return currentElement
        }

        // Find the level below the first position that would have to increase.
        var belowOverflowLevel = 0
        // For example, index 32 has a low group of 0 and a next group of 1, so belowOverflowLevel
        // is 5 and only path[depth-1] is rebuilt.
        while ((index shr belowOverflowLevel) and 0x1f == 0) {
            belowOverflowLevel += 5
        }

        if (belowOverflowLevel > 0) {
            // The path only needs to be rebuilt up to the first level that will change.
            updatePath(index, depth - 1 - (belowOverflowLevel / 5) + 1)
        }

        return currentElement
    }

    override fun previous(): Any? {
        if (!hasPrevious()) throw NoSuchElementException()

        index -= 1

        if (atRootEnd) {
            atRootEnd = false
            return currentElement()
        }

        // Find the level below the first position that would have to decrease.
        var belowOverflowLevel = 0
        // For example, stepping down to 31 ends on a low group of 31, so only the leaf array
        // changes.
        while ((index shr belowOverflowLevel) and 0x1f == 0x1f) {
            belowOverflowLevel += 5
        }

        if (belowOverflowLevel > 0) {
            // The path only needs to be rebuilt up to the first level that will change.
            updatePath(index, depth - 1 - (belowOverflowLevel / 5) + 1)
        }

        return currentElement()
    }
}
