/*
 * Runs a fling after a drag: offsets queued on a channel are merged, fed into per-axis velocity
 * trackers and passed to a settle animation, and then a FlingJob is launched with the tracked or
 * derived velocity. The class also has an asset role, in which tasks are posted to an executor and
 * asset streams are opened, with compressed assets reported to the callback. The constructor used
 * decides what the shared fields hold, and later code casts target, callback, file and data back
 * to those types. A gesture method called on an asset-built instance, or the reverse, therefore
 * fails its cast.
 */
package app.animation

import app.channels.ValueSource
import app.core.MultiTypeHolder
import app.coroutines.CoroutineBridge
import app.coroutines.ScopedContinuation
import app.dispatch.CollectFlowSuspend
import app.dispatch.DragSettleAnimation
import app.dispatch.FlingJob
import app.dispatch.Offset
import app.dispatch.OffsetDrain
import app.dispatch.Orientation
import app.dispatch.ScrollBlock
import app.dispatch.ScrollInput
import app.dispatch.ScrollNode
import app.dispatch.ScrollSpec
import app.dispatch.Thresholds
import app.flow.ChannelFactory
import app.geometry.Vectors
import app.gesture.TrackerPair
import app.nodes.NodeHolder
import app.sequences.SourceLambda
import app.shared.AnimateUtils
import app.startup.ImageSize
import app.text.Density
import app.tracking.AxisTracker
import android.content.res.AssetManager
import android.os.Build
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.Executor
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sign

class FlingController {
    /**
     * ScrollSpec when gesture-built, Executor when asset-built.
     */
    val target: Any
    /**
     * MultiTypeHolder when gesture-built, Updatable when asset-built; openAssetStream casts it to
     * Updatable.
     */
    val callback: Any?
    val file: Any
    /**
     * When gesture-built, a NodeHolder whose node is the ScrollNode that fling launches on. When
     * asset-built, the SDK-specific version bytes, or null below SDK 26.
     */
    val data: Serializable?
    var state: Any? = null
    /**
     * TrackerPair with one AxisTracker per axis; trackVelocity adds points to it and fling reads
     * velocities from it.
     */
    var velocityTracker: Any? = null
    /**
     * True only while runAnimation's block is executing; it is cleared in a finally block, so an
     * exception or cancellation also resets it.
     */
    var running = false
    var name: String? = null

    // Gesture setup: scroll spec, pending offsets channel and per-axis velocity trackers
    constructor(scroll: ScrollSpec, callback: MultiTypeHolder, data: NodeHolder, state: Density) {
        this.target = scroll
        this.callback = callback
        this.data = data
        this.state = state
        // fling later drains this channel as a ValueSource through combineVelocities.
        this.file = ChannelFactory.create(Integer.MAX_VALUE, 6, null)
        this.velocityTracker = TrackerPair(5)
    }

    // Asset setup: results are posted on the executor, version bytes depend on the SDK level
    constructor(manager: AssetManager, executor: Executor, callback: Updatable, name: String, file: File) {
        this.running = false
        this.target = executor
        this.callback = callback
        this.name = name
        this.file = file
        // The checks run from the newest level down, and 28, 29 and 30 share one table. For
        // example, SDK 29 gets forApi28 and SDK 25 gets null.
        val sdkInt = Build.VERSION.SDK_INT
        this.data = if (sdkInt >= 31) {
            VersionBytes.forApi31
        } else if (sdkInt == 27) {
            VersionBytes.forApi27
        } else if (sdkInt == 28 || sdkInt == 29 || sdkInt == 30) {
            VersionBytes.forApi28
        } else if (sdkInt == 26) {
            VersionBytes.forApi26
        } else {
            null
        }
    }

    /**
     * Wraps the code and payload in a DispatchTask bound to this controller and runs it on the
     * executor, so it needs an asset-built instance.
     */
    fun post(what: Int, obj: Serializable?) {
        val msgRef = DispatchTask(this, what, obj)
        val executor = target as Executor
        executor.execute(msgRef)
    }

    @Throws(IOException::class)
    fun openAssetStream(assets: AssetManager, name: String): FileInputStream? {
        // A missing asset yields null instead of an exception, and the Updatable is notified first
        // when the message mentions compression. Other IOExceptions still propagate to the caller.
        return try {
            assets.openFd(name).createInputStream()
        } catch (e: FileNotFoundException) {
            val message = e.message
            if (message != null && message.contains("compressed")) {
                val callback = this.callback as Updatable
                callback.onCompressedAsset()
            }
            null
        }
    }

    /**
     * An Offset packs two floats into one Long, with x in the high 32 bits and y in the low 32
     * bits. Each half is reinterpreted with Float.fromBits and added to its axis tracker with the
     * offset's timestamp. For example, 0x3F800000_40000000 gives x = 1.0 and y = 2.0.
     */
    fun trackVelocity(velocity: Offset) {
        val time = velocity.timeMillis
        val tracker = this.velocityTracker as TrackerPair

        val xBits = (velocity.delta shr 32).toInt()
        val x = Float.fromBits(xBits)
        (tracker.xTracker as AxisTracker).addPoint(x, time)

        val yBits = (velocity.delta and 4294967295L).toInt()
        val y = Float.fromBits(yBits)
        (tracker.yTracker as AxisTracker).addPoint(y, time)
    }

    /**
     * Turns the float into an axis offset, applies reverseIfNeeded and scrolls through
     * input.spec's scroll scope. It then keeps only the consumed component on the scroll axis and
     * returns it as a float.
     */
    fun scrollDelta(input: ScrollInput, delta: Float): Float {
        val scroll = this.target as ScrollSpec
        val velocityDelta = scroll.reverseIfNeeded(scroll.toOffset(delta))
        val velocityScale = input.spec
        val originalVelocity = scroll.alignToAxis(velocityScale.performScroll(velocityScale.scrollScope, velocityDelta, 1))
        return scroll.toFloat(originalVelocity)
    }

    suspend fun runAnimation(
        scroll: ScrollSpec,
        animation: DragSettleAnimation
    ) {
        // Set before the try, so running is already true when the block starts.
        this.running = true
        try {
            val flow = ScrollBlock(scroll, animation)
            // Runs the block in a child scope of the calling coroutine
            suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                val scope = ScopedContinuation(continuation.context, continuation, 0)
                ImageSize.startUndispatched(scope, scope, flow)
            }
        } finally {
            this.running = false
        }
    }

    companion object {
        /**
         * Returns false at once for a negative timeout, and also when no offset arrives within
         * timeoutMs. Otherwise it updates offsetRef, deltaRef and settleRef, feeds the offset to
         * the trackers, and returns true unless the new axis delta is zero.
         */
        suspend fun settleAfter(
            controller: FlingController,
            offsetRef: Ref.ObjectRef<Offset>,
            deltaRef: Ref.FloatRef,
            scroll: ScrollSpec,
            settleRef: Ref.ObjectRef<Any?>,
            timeoutMs: Long
        ): Boolean {
            if (timeoutMs < 0) {
                return false
            }
            val callback = CollectFlowSuspend(controller)
            val nextOffset = CoroutineBridge.withTimeoutOrNull(timeoutMs, callback)
            val offset = nextOffset as Offset?
            if (offset == null) {
                return false
            }
            // Only the previous flag is kept; the delta and timestamp come from the newly received
            // offset.
            val velocity = offsetRef.element.flag
            val position = offset.delta

            offsetRef.element = Offset(position, offset.timeMillis, velocity)

            val newDelta = scroll.toFloat(scroll.alignToAxis(position))
            deltaRef.element = newDelta
            // Each received offset gets a new settle state built from 0, 0 and 30, the same
            // arguments fling starts with.
            settleRef.element = AnimateUtils.newState(0.0f, 0.0f, 30)
            controller.trackVelocity(offset)

            return !Thresholds.isZero(newDelta)
        }

        /**
         * Folds every Offset the drained source yields into one with merge, keeping the earlier
         * result as receiver, so a, b, c give a.merge(b).merge(c). It returns null when nothing is
         * queued.
         */
        fun combineVelocities(source: ValueSource): Offset? {
            val stream = SourceLambda(10, source)
            var final: Offset? = null
            val flow = OffsetDrain(stream)

            val holder = com.bumptech.glide.d_2.y(flow)
            while (holder.hasNext()) {
                var velocity = holder.next() as Offset
                final?.let {
                    velocity = it.merge(velocity)
                }
                final = velocity
            }

            return final
        }

        /**
         * Merges any offsets still queued on the channel into initialVelocity and tracks both. If
         * the merged delta along the scroll axis is zero, it returns without animating. Otherwise
         * it runs the settle animation and then launches a FlingJob.
         */
        suspend fun fling(
            controller: FlingController,
            scroll: ScrollSpec,
            initialVelocity: Offset,
            decayFactor: Float,
            maxSpeed: Float
        ) {
            val objRef = Ref.ObjectRef<Offset>()
            objRef.element = initialVelocity
            controller.trackVelocity(initialVelocity)

            val gesture = combineVelocities(controller.file as ValueSource)

            gesture?.let {
                controller.trackVelocity(it)
                objRef.element = objRef.element.merge(it)
            }

            val deltaRef = Ref.FloatRef()
            deltaRef.element = scroll.toFloat(scroll.alignToAxis(objRef.element.delta))
            if (Thresholds.isZero(deltaRef.element)) {
                return
            }
            val settleRef = Ref.ObjectRef<Any?>()
            // The same initial state that settleAfter assigns for each new offset.
            settleRef.element = AnimateUtils.newState(0.0f, 0.0f, 30)

            val animation = DragSettleAnimation(deltaRef, settleRef, objRef, decayFactor, controller, maxSpeed, scroll)
            controller.runAnimation(scroll, animation)

            val tracker = controller.velocityTracker as TrackerPair
            val tamedVelocity = Vectors.of(
                (tracker.xTracker as AxisTracker).velocity(3.4028235E38f),
                (tracker.yTracker as AxisTracker).velocity(3.4028235E38f)
            )

            // Without tracked velocity, derive one from the remaining delta capped by maxSpeed
            val velocityVec = if (tamedVelocity == 0L) {
                // Example: a delta of -250 with maxSpeed 2 gives min(2.5, 2) = 2, so vel is
                // toOffset(-1.0) scaled by 2000.
                val clamped = min(abs(deltaRef.element) / 100, maxSpeed)
                val vel = scroll.toOffset(sign(deltaRef.element)) * clamped * 1000
                if (vel == 0.0f) {
                    0L
                } else {
                    // The derived speed is placed on the scroll axis only; the other component is
                    // zero.
                    if (scroll.orientation == Orientation.Horizontal) {
                        Vectors.of(vel, 0.0f)
                    } else {
                        Vectors.of(0.0f, vel)
                    }
                }
            } else {
                tamedVelocity
            }

            val gestureDetector = controller.data as NodeHolder
            val g = gestureDetector.node as ScrollNode
            // The job is launched on the ScrollNode host's coroutine scope, not on the scope of
            // the coroutine calling fling.
            CoroutineBridge.launch(g.host.coroutineScope(), null, null, FlingJob(g, velocityVec), 3)
        }
    }
}
