/*
 * Wraps an enum's constants as a read-only list and answers membership and index queries in
 * constant time by using each constant's ordinal as its slot.
 */
package app.enums

import java.io.Serializable

class ArrayEnumEntries<E : Enum<E>>(private val entries: Array<E>) : kotlin.enums.EnumEntries<E>, AbstractList<E>(), Serializable {
    override val size: Int get() = entries.size

    override fun get(index: Int): E {
        if (index < 0 || index >= entries.size) {
            throw IndexOutOfBoundsException("index: $index, size: ${entries.size}")
        }
        return entries[index]
    }

    override fun contains(element: E): Boolean {
        val ordinal = element.ordinal
        return ordinal in entries.indices && entries[ordinal] === element
    }

    /**
     * The constant must sit at its own ordinal and be that very object, or the result is -1.
     */
    override fun indexOf(element: E): Int {
        val ordinal = element.ordinal
        return if (entries.getOrElse(ordinal) { null } === element) ordinal else -1
    }

    override fun lastIndexOf(element: E): Int = indexOf(element)
}
