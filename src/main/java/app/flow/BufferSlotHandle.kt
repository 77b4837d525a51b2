/*
 * Disposes a value parked in a buffer slot, holding the buffer's lock. It clears the slot only
 * while index is still at or past s() and the slot still holds this handle.
 */
package app.flow

import kotlinx.coroutines.DisposableHandle

class BufferSlotHandle(
    val buffer: L7.Q_2<*>,
    val index: Long,
    val element: Any?,
    val parkedCaller: I7.g_2<Unit>
) : DisposableHandle {
    override fun dispose() {
        synchronized(buffer) {
            if (index < buffer.s()) return@synchronized
            val slots = buffer.l!!
            // Masking with size minus one maps the index into the array, which acts as a modulo
            // only for power-of-two lengths.
            if (slots[(index and (slots.size-1).toLong()).toInt()] !== (this@BufferSlotHandle)) return@synchronized
            L7.S_2.e(slots, index, L7.S_2.a)
            buffer.n()
        }
    }
}
