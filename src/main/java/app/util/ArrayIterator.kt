/*
 * Iterates an array in order, tracking the position in a public mutable index field.
 */
package app.util

import java.util.NoSuchElementException

class ArrayIterator<T>(@JvmField val array: Array<out T>) : Iterator<T> {
    @JvmField
    var index = 0
    override fun hasNext() = index < array.size
    override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the increment so a failed call leaves index unchanged.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
