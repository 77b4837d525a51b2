/*
 * Runs the whole app inside one Robolectric test and drives it the way a user would. start sets up
 * host services and the gallery, pauses the Choreographer and launches SplashActivity. From then
 * on every action ends in wait, which advances the main looper and, through settle, adds started
 * activities to the stack, recreates the activities that ActivityRecreation recorded in its shared
 * list, and drops finished ones. Screen queries read the merged Compose semantics of the attached
 * windows, top window first, so a dialog's nodes are found before the activity's own. handed keeps
 * counters between calls so that each call reports only what is new.
 */
package com.quaremex.mood

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.speech.tts.TextToSpeech
import android.security.keystore2.AndroidKeyStoreStandIn
import android.view.Choreographer
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.auth.PrivacyManager
import app.auth.RegistrationResult
import app.core3.SingletonComponent
import com.quaremex.mood.app.App
import com.quaremex.mood.server.MoodServer
import kotlinx.coroutines.runBlocking
import com.quaremex.mood.ui.activity.SplashActivity
import devicestandin.MediaStoreStandIn
import devicestandin.ShadowBiometricSensor
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowTextToSpeech

/**
 * The host's part: launches the app as Android does (App, then SplashActivity), follows every activity it starts and
 * acts on the Compose screen as a person would: finds what shows through its semantics and touches it with a
 * finger's events (click, press, tap), types into fields, scrolls, goes back, reads the screen and what the app
 * handed to the device. The stand-in server from stubs/server runs on the port that the app's `server_base_url`
 * setting names; the gallery is the media-store stand-in from stubs/device.
 */
class AppDriver {
    /**
     * Activity controllers in launch order. The last one is the current activity, and only launch
     * and settle change the list.
     */
    private val stack = ArrayList<ActivityController<out Activity>>()
    /** Intents for other apps (a browser, a share sheet): Android would hand them on; here they are kept. */
    val external = ArrayList<Intent>()
    /**
     * Throws when the stack is empty, so it is valid only after start.
     */
    val activity: Activity get() = stack.last().get()

    /**
     * Starts the app; [keystore] keeps the device key store (the stand-in's file) between runs, null in memory;
     * [gallery] is the folder that keeps the images saved to the gallery.
     */
    fun start(
        keystore: File? = null,
        gallery: File = RuntimeEnvironment.getTempDirectory().createIfNotExists("gallery").toFile(),
    ): AppDriver {
        // Host services come first, because launch below runs the splash activity's setup at once.
        host(keystore)
        MediaStoreStandIn.folder = gallery
        // Clearing the list of shown images makes each start, and the counts in handed, begin from
        // an empty gallery.
        MediaStoreStandIn.shown.clear()
        // Registering under MediaStore's authority sends the app's gallery inserts to
        // MediaStoreStandIn.
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
        // Frames come every 16 ms of the main looper's clock, so endless animations don't hold the looper.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        // The frame callback reposts itself, so one call keeps layout running on every 16 ms
        // frame.
        layoutEveryFrame()
        RuntimeEnvironment.getApplication()
        // Later activities enter the stack only through settle. This one is launched directly.
        launch(Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java))
        return this
    }

    private fun launch(intent: Intent) {
        // CLEAR_TASK finishes every activity already on the stack. settle removes them later.
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) stack.forEach { it.get().finish() }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        // setup takes the new activity through create, start and resume until it is visible.
        stack.add(Robolectric.buildActivity(cls, intent).setup())
    }

    /** Lets [ms] of app time pass (the main looper's clock), with real time for the server and background work. */
    fun wait(ms: Long): AppDriver {
        // Each round sleeps 4 ms of real time and advances the looper by 20 ms, so app time runs
        // about five times faster than wall time. ms is rounded up to whole rounds: wait(50) runs
        // three rounds, 60 ms.
        var t = 0L
        while (t < ms) {
            Thread.sleep(4)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            t += 20
            // Settling after every round puts an activity started during the wait on the stack
            // before the next round.
            settle()
        }
        return this
    }

    private fun settle() {
        while (true) {
            // Drains every intent the app started. One without a component, such as a browser
            // ACTION_VIEW, goes to external, and the rest are launched.
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: break
            if (next.component == null) external.add(next) else launch(next)
        }
        // An activity that asked to be recreated (night mode, colour scheme) is recreated as Android does (saved state
        // and retained view models handed on). Robolectric's last step, the window's focus, needs the new window laid
        // out, which the paused Choreographer does on the next frame: the focus is given after it.
        for (a in ActivityRecreation.asked.toList()) {
            ActivityRecreation.asked.remove(a)
            // An activity no longer on the stack is skipped, but its request has already been
            // removed.
            val c = stack.firstOrNull { it.get() === a } ?: continue
            try {
                c.recreate()
            } catch (e: NullPointerException) {
                // Only the failure at the focus step, where the new window has no view root yet,
                // is handled here. Any other NullPointerException is rethrown.
                if (c.get().window.decorView.viewRootImpl != null) throw e
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                // After one looper turn the frame lays out the new window, and focus and
                // top-resumed state are then given by hand.
                c.windowFocusChanged(true).topActivityResumed(true)
            }
        }
        // Read as (finishing and not the last one) or destroyed. A finishing sole activity stays
        // so activity still has a target. The loop runs over a copy because it removes entries.
        for (c in stack.toList()) if (c.get().isFinishing && stack.size > 1 || c.get().isDestroyed) {
            stack.remove(c)
            // Finishing activities are taken through pause, stop and destroy, while destroyed ones
            // are only dropped.
            if (!c.get().isDestroyed) c.pause().stop().destroy()
        }
        // Runs everything already due on the looper without moving its clock forward.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The back key, on the window on top: a dialog's, else the activity's. */
    fun back(): AppDriver {
        // roots is top first, so its first entry is the topmost Compose window, and a dialog gets
        // the key before the activity. With no Compose root the key goes to the activity's decor
        // view.
        val top = roots().firstOrNull()?.let { (it as View).rootView } ?: activity.window.decorView
        // The key is sent as a down followed by an up, as a hardware key press would be.
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) top.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        return wait(300)
    }

    /**
     * The host's window is never shown as visible, so no drawing pass lays out changed screens: each frame, lay out
     * every Compose root as the drawing pass would.
     */
    private fun layoutEveryFrame() {
        Choreographer.getInstance().postFrameCallback(object : Choreographer.FrameCallback {
            override fun doFrame(frameTimeNanos: Long) {
                // Laying out every root keeps semantics bounds current, which shown and touchNode
                // rely on.
                windows().flatMap(::composeRoots).forEach { it.measureAndLayoutForTest() }
                Choreographer.getInstance().postFrameCallback(this)
            }
        })
    }

    /**
     * Reads WindowManagerGlobal's private mViews list by reflection. It holds the root view of
     * every window the process added, and only those still attached are kept.
     */
    private fun windows(): List<View> = (WindowManagerGlobal::class.java.getDeclaredField("mViews")
        .apply { isAccessible = true }.get(WindowManagerGlobal.getInstance()) as List<*>)
        .filterIsInstance<View>().filter { it.isAttachedToWindow }

    /**
     * Walks depth first and stops on a branch at the first RootForTest it finds.
     */
    private fun composeRoots(v: View): List<RootForTest> = (v as? RootForTest)?.let { listOf(it) }
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { composeRoots(g.getChildAt(it)) } }.orEmpty()

    /** Compose roots of every window on screen (the activity's, then dialogs and popups above it), top first. */
    private fun roots(): List<RootForTest> {
        // Excludes the decor views of the activities below the current one, so only the top
        // activity and its dialogs are searched.
        val behind = stack.map { it.get().window.decorView } - activity.window.decorView
        return windows().filter { it !in behind }.flatMap(::composeRoots).reversed()
    }

    /**
     * Merged nodes put a button's label on its clickable node, which click and enabled depend on.
     */
    fun nodes(): List<SemanticsNode> = roots().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    /** Nodes that show on screen (not scrolled or clipped away), each with the window it is in. */
    private fun shown(): List<Pair<View, SemanticsNode>> = roots().flatMap { root ->
        val window = (root as View).rootView
        root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).filter { n ->
            val b = n.boundsInWindow
            // A node counts as shown only when it has a size and its centre lies inside the
            // window. In a 1080x1920 window, a row centred at y 2100 has been scrolled away and
            // does not count.
            b.width > 0 && b.height > 0 && b.center.x in 0f..window.width.toFloat() && b.center.y in 0f..window.height.toFloat()
        }.map { window to it }
    }

    /** The node's texts, content descriptions and edited text. */
    fun SemanticsNode.texts(): List<String> =
        (config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text))

    /** Texts on screen, one node a line. */
    fun screen(): String = nodes().mapNotNull { n ->
        n.texts().filter { it.isNotBlank() }.takeIf { it.isNotEmpty() }?.let { t ->
            val kind = when {
                // Fields are checked before buttons, so a node with both SetText and OnClick is
                // labelled a field.
                n.config.getOrNull(SemanticsActions.SetText) != null -> "[field] "
                n.config.getOrNull(SemanticsActions.OnClick) != null -> "[button] "
                else -> ""
            }
            // A node with several texts becomes one line, for example "[button] 创建账号".
            kind + t.joinToString(" | ")
        }
    }.joinToString("\n")

    /**
     * Matches substrings on every node, including nodes scrolled or clipped away, and returns at
     * once without waiting.
     */
    fun has(text: String): Boolean = nodes().any { n -> n.texts().any { it.contains(text) } }

    /** The node with [text] that offers [action], waiting up to 3 s of app time for it to appear. */
    private fun find(text: String, action: (SemanticsNode) -> Boolean): SemanticsNode = findShown(text, false, action).second

    /** As [find], with the node's window; [orAny]: else any node that shows [text] (where a finger lands). */
    private fun findShown(text: String, orAny: Boolean = false, action: (SemanticsNode) -> Boolean): Pair<View, SemanticsNode> {
        // 30 rounds of wait(100) give up to 3 s of app time. In each round, a node with the wanted
        // action comes first, and with orAny any node showing the text comes next. In both steps
        // an exact text match beats a substring match.
        repeat(30) {
            val all = shown()
            for (pick in listOfNotNull(action, { _: SemanticsNode -> true }.takeIf { orAny })) {
                (all.firstOrNull { (_, n) -> pick(n) && n.texts().any { it == text } }
                    ?: all.firstOrNull { (_, n) -> pick(n) && n.texts().any { it.contains(text) } })?.let { return it }
            }
            wait(100)
        }
        // The failure message lists the current activity and the whole screen.
        error("no node '$text' on ${activity.javaClass.simpleName}:\n${screen()}")
    }

    /** A finger's tap on the node showing [text]: down and up at the centre of its bounds. */
    fun click(text: String): AppDriver = touchNode(text, 0) { it.config.getOrNull(SemanticsActions.OnClick) != null }

    /** A long press on the node showing [text]. */
    fun press(text: String): AppDriver =
        touchNode(text, 700) { it.config.getOrNull(SemanticsActions.OnLongClick) != null }

    /** A finger on the node showing [text] once it has come to rest (page transitions, scrolling), for [hold] ms. */
    private fun touchNode(text: String, hold: Long, action: (SemanticsNode) -> Boolean): AppDriver {
        // Samples the bounds 50 ms apart and touches only once two readings match, so the finger
        // lands where the node has settled and not partway through an animation. 40 rounds give
        // about 2 s.
        var bounds = findShown(text, orAny = true, action).second.boundsInWindow
        repeat(40) {
            wait(50)
            val (window, node) = findShown(text, orAny = true, action)
            if (node.boundsInWindow == bounds) return touch(window, bounds.center.x, bounds.center.y, hold)
            bounds = node.boundsInWindow
        }
        error("'$text' does not come to rest:\n${screen()}")
    }

    /** A finger at ([x], [y]), in the pixels of [shot]. */
    fun tap(x: Float, y: Float): AppDriver = touch(activity.window.decorView, x, y, 0)

    /** A finger's down on [window] at ([x], [y]), and its up [hold] ms later, as the touch screen dispatches them. */
    private fun touch(window: View, x: Float, y: Float, hold: Long): AppDriver {
        // Both events share one down time, while each event reads its own event time, so the up
        // comes hold ms later.
        val downTime = SystemClock.uptimeMillis()
        fun event(action: Int) = MotionEvent.obtain(
            downTime, SystemClock.uptimeMillis(), action, 1,
            arrayOf(MotionEvent.PointerProperties().apply { id = 0; toolType = MotionEvent.TOOL_TYPE_FINGER }),
            arrayOf(MotionEvent.PointerCoords().apply { this.x = x; this.y = y; pressure = 1f; size = 1f }),
            0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0,
        )
        window.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN))
        // Lets the down be handled before any hold begins.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // Compose times a long press with a coroutine delay, on the wall clock: the finger stays that long in both.
        if (hold > 0) Thread.sleep(hold).also { wait(hold) }
        window.dispatchTouchEvent(event(MotionEvent.ACTION_UP))
        // Leaves 300 ms after the up for the click's effect, such as navigation.
        return wait(300)
    }

    /** The user's finger on the biometric sensor, while its prompt shows. */
    fun touchSensor(): AppDriver {
        ShadowBiometricSensor.touch()
        // Leaves 300 ms after the touch for the prompt's result to arrive.
        return wait(300)
    }

    /**
     * Scrolls the screen's scrollable lists down ([up]: up) until a node with [text] shows whole, or in part where the
     * lists end (lazy lists compose what they show), and lets the scrolling come to rest: a finger on a moving list
     * stops it.
     */
    fun scrollTo(text: String, up: Boolean = false): AppDriver {
        repeat(30) {
            val node = shown().firstOrNull { (_, n) -> n.texts().any { it.contains(text) } }?.second
            // hidden is the node's full height minus its clipped height in the window. A 120 px
            // row with 40 px showing scrolls by 80. An unseen text scrolls in steps of 400.
            val hidden = node?.let { it.size.height - it.boundsInWindow.height } ?: 400f
            // Every scrollable node is scrolled, and each reports whether it moved. A node that
            // shows whole scrolls nothing.
            val scrolled = if (hidden < 1f) emptyList() else nodes()
                .filter { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
                .map { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, if (up) -hidden else hidden) }
            // A short wait follows while lists still move. A longer one follows once none moved,
            // so a fling comes to rest.
            wait(if (true in scrolled) 100 else 500)
            // Returns only when the node is present and no list moved, either because it shows
            // whole or because the lists reached their end.
            if (node != null && true !in scrolled) return this
        }
        error("'$text' not found by scrolling:\n${screen()}")
    }

    /** Waits (app time, up to [ms]) until [done]; the screen is printed if it never comes. */
    fun until(ms: Long = 60_000, done: () -> Boolean): AppDriver {
        // done is checked before any waiting, so a condition that already holds returns at once.
        // The default 60 s allows 300 rounds of 200 ms.
        var t = 0L
        while (!done()) {
            check(t < ms) { "timed out on ${activity.javaClass.simpleName}:\n${screen()}" }
            wait(200)
            t += 200
        }
        return this
    }

    /** Types into the [index]th text field on screen (a field whose placeholder is gone and whose text is masked). */
    fun typeInto(index: Int, text: String): AppDriver {
        // Counts only nodes with SetText, in nodes order with the top window first. Throws when
        // there are fewer fields than index + 1.
        val field = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }[index]
        // SetText replaces the field's whole text rather than appending.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        return wait(100)
    }

    fun type(label: String, text: String): AppDriver {
        // find matches edited text as well as labels, so a filled field is found by what it holds.
        // It waits up to 3 s for the field to appear.
        val node = find(label) { it.config.getOrNull(SemanticsActions.SetText) != null }
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        return wait(100)
    }

    /**
     * State for handed: the last clipboard text, how many intents and gallery images were already
     * reported, and which TextToSpeech instance was read and how many of its texts.
     */
    private var clip: CharSequence? = null
    private var intents = 0
    private var images = 0
    private var speech: TextToSpeech? = null
    private var spoken = 0

    /**
     * What the app handed to the device since the last call, one line each: the biometric prompt while it shows, text
     * read aloud, the clipboard, intents for other apps, images saved to the gallery.
     */
    fun handed(): List<String> {
        val lines = ArrayList<String>()
        if (ShadowBiometricSensor.isShowing()) lines += "[prompt] ${ShadowBiometricPrompt.getCurrentPrompt()?.title}"
        ShadowTextToSpeech.getLastTextToSpeechInstance()?.let { tts ->
            if (tts !== speech) { speech = tts; spoken = 0 }
            val said = Shadow.extract<ShadowTextToSpeech>(tts)
            said.spokenTextList.drop(spoken).forEach { lines += "[speech] ${said.currentVoice?.name}: $it" }
            spoken = said.spokenTextList.size
        }
        val now = activity.getSystemService(ClipboardManager::class.java)?.primaryClip?.getItemAt(0)?.text
        // The clipboard is reported only when its text changes, with newlines escaped to keep it
        // on one line.
        if (now != null && now.toString() != clip?.toString()) lines += "[clipboard] ${now.toString().replace("\n", "\\n")}"
        clip = now
        external.drop(intents).forEach { lines += "[intent] ${it.action} ${it.dataString.orEmpty()}" }
        intents = external.size
        MediaStoreStandIn.shown.drop(images).forEach { lines += "[gallery] $it" }
        images = MediaStoreStandIn.shown.size
        return lines
    }

    /**
     * Draws the current activity's decor view at its laid-out size into an ARGB bitmap and writes
     * it as PNG. Its pixels use the same coordinates that tap takes.
     */
    fun shot(file: File): AppDriver {
        val v = activity.window.decorView
        val bmp = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        v.draw(Canvas(bmp))
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return this
    }

    companion object {
        /**
         * The port the app's server setting names. The server is started on -Dmood.test.port
         * instead when that property is given.
         */
        const val SERVER_PORT = 18080

        /** The app's graph, as App builds it. */
        fun graph(): SingletonComponent = (RuntimeEnvironment.getApplication() as App).generatedComponent() as SingletonComponent

        /**
         * Takes the PrivacyManager from the app's own graph, so tests see the same account state
         * as the screens.
         */
        fun privacy(): PrivacyManager = graph().privacyManagerProvider.get() as PrivacyManager

        /** An account registered through the app's own PrivacyManager, as the registration screen does: unlocked. */
        fun registerAccount(
            email: String = "u${System.nanoTime()}@mood.test",
            password: String = "correct horse battery",
            name: String = "Tester",
        ): RegistrationResult {
            // host runs first so registration reaches the key store and the server. runBlocking
            // waits because register suspends.
            host()
            return runBlocking { privacy().register(email, name, password.toCharArray()) }
        }

        /**
         * The host's devices and outside world: the key-store stand-in, and the stand-in server, started once per JVM
         * (each Robolectric sandbox has its own classes, so the mark is a system property) on the port of the
         * app's base-URL setting.
         */
        fun host(keystore: File? = null) {
            // Installed once (keys stay for the whole run), or anew on a file kept between runs.
            if (keystore != null || java.security.Security.getProvider("AndroidKeyStore") == null) {
                // Installs the key store when a file is given, replacing what was there, or when
                // no provider named AndroidKeyStore is registered yet.
                AndroidKeyStoreStandIn.install(keystore)
            }
            // The system properties object is shared by every sandbox in the JVM, so locking on it
            // starts the server only once, even for concurrent tests.
            synchronized(System.getProperties()) {
                if (System.getProperty("mood.server.port") == null) {
                    try {
                        MoodServer.start(System.getProperty("mood.test.port")?.toInt() ?: SERVER_PORT,
                            System.getProperty("mood.server.data")?.let(::File))
                    } catch (e: IllegalStateException) { // already served on this machine (another run's stand-in)
                        // An IllegalStateException from MoodServer.start is taken to mean the port
                        // is already served. The marker is set either way, so no later call tries
                        // again.
                        println("AppDriver: ${e.message}; using the server already there")
                    }
                    System.setProperty("mood.server.port", SERVER_PORT.toString())
                }
            }
            // A developer's run beside another one may use its own port (-Dmood.test.port); the app's setting names 18080.
            System.getProperty("mood.test.port")?.let { rxhttp.RxHttpPlugins.setDefaultDomain("http://127.0.0.1:$it/") }
        }
    }
}

/**
 * Activity.recreate() under the driver (robolectric.properties registers it): Robolectric posts its own recreate to
 * the looper, where it fails at its last step, so the request is kept here and the driver recreates the activity
 * between two turns of the looper.
 */
@Implements(Activity::class)
class ActivityRecreation : ShadowActivity() {
    @Implementation
    override fun recreate() {
        // Only records the request. settle performs the recreation on a later turn of the looper.
        asked.add(realActivity)
    }

    companion object {
        /**
         * Shared by the shadow and the driver. settle removes each entry as it handles it.
         */
        val asked = ArrayList<Activity>()
    }
}
