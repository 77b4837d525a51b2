/*
 * Keeps a fixed-capacity last-in-first-out pool in an array, where size counts the filled slots
 * from index 0. acquire returns the most recently stored item, or null when the pool is empty.
 * release silently drops the instance when the pool is full. releaseUnique throws
 * IllegalStateException for an instance already pooled, and otherwise reports whether it was
 * stored.
 */
package app.pool

open class ObjectPool<T : Any> {
    val items: Array<Any?>

    var size: Int

    constructor(maxSize: Int) {
        require(maxSize > 0) { "The max pool size must be > 0" }
        this.items = arrayOfNulls(maxSize)
        this.size = 0
    }

    constructor() {
        // With no argument, the capacity defaults to 256 slots.
        this.items = arrayOfNulls(256)
        this.size = 0
    }

    @Suppress("UNCHECKED_CAST")
    fun acquire(): T? {
        return if (size > 0) {
            val lastIndex = size - 1
            val item = items[lastIndex] as T
            // Clearing the slot stops the pool from holding a reference to the handed-out item.
            items[lastIndex] = null
            size--
            item
        } else {
            null
        }
    }

    fun release(instance: L1.b_2?) {
        if (size < items.size) {
            items[size++] = instance
        }
    }

    fun releaseUnique(instance: Any): Boolean {
        // 检查是否已经存在
        val range = 0 until size
        // This is a linear identity scan, so its cost grows with the number of pooled items.
        if (range.any { items[it] === instance }) {
            check(false) { "Already in the pool!" }
        }

        // 只有在池未满时才能添加
        if (size < items.size) {
            items[size++] = instance
            return true
        }
        return false
    }
}
