package com.quaremex.mood

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.security.keystore2.AndroidKeyStoreStandIn
import android.view.Choreographer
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
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer

/**
 * The host's part: launches the app as Android does (App, then SplashActivity), follows every activity it starts and
 * acts on the Compose screen through its semantics, as a person would: wait, click, type, back, print, shot.
 * The stand-in server from stubs/server runs on the port that the app's `server_base_url` setting names.
 */
class AppDriver {
    private val stack = ArrayList<ActivityController<out Activity>>()
    /** Intents for other apps (a browser, a share sheet): Android would hand them on; here they are kept. */
    val external = ArrayList<Intent>()
    val activity: Activity get() = stack.last().get()

    /** Starts the app; [keystore] keeps the device key store (the stand-in's file) between runs, null in memory. */
    fun start(keystore: File? = null): AppDriver {
        host(keystore)
        // Frames come every 16 ms of the main looper's clock, so endless animations don't hold the looper.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        layoutEveryFrame()
        RuntimeEnvironment.getApplication()
        launch(Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java))
        return this
    }

    private fun launch(intent: Intent) {
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) stack.forEach { it.get().finish() }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        stack.add(Robolectric.buildActivity(cls, intent).setup())
    }

    /** Lets [ms] of app time pass (the main looper's clock), with real time for the server and background work. */
    fun wait(ms: Long): AppDriver {
        var t = 0L
        while (t < ms) {
            Thread.sleep(4)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            t += 20
            settle()
        }
        return this
    }

    private fun settle() {
        while (true) {
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: break
            if (next.component == null) external.add(next) else launch(next)
        }
        for (c in stack.toList()) if (c.get().isFinishing && stack.size > 1 || c.get().isDestroyed) {
            stack.remove(c)
            if (!c.get().isDestroyed) c.pause().stop().destroy()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun back(): AppDriver {
        (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        return wait(300)
    }

    /**
     * The host's window is never shown as visible, so no drawing pass lays out changed screens: each frame, lay out
     * every Compose root as the drawing pass would.
     */
    private fun layoutEveryFrame() {
        Choreographer.getInstance().postFrameCallback(object : Choreographer.FrameCallback {
            override fun doFrame(frameTimeNanos: Long) {
                windows().flatMap(::composeRoots).forEach { it.measureAndLayoutForTest() }
                Choreographer.getInstance().postFrameCallback(this)
            }
        })
    }

    private fun windows(): List<View> = (WindowManagerGlobal::class.java.getDeclaredField("mViews")
        .apply { isAccessible = true }.get(WindowManagerGlobal.getInstance()) as List<*>)
        .filterIsInstance<View>().filter { it.isAttachedToWindow }

    private fun composeRoots(v: View): List<RootForTest> = (v as? RootForTest)?.let { listOf(it) }
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { composeRoots(g.getChildAt(it)) } }.orEmpty()

    /** Compose roots of every window on screen (the activity's, then dialogs and popups above it), top first. */
    private fun roots(): List<RootForTest> {
        val behind = stack.map { it.get().window.decorView } - activity.window.decorView
        return windows().filter { it !in behind }.flatMap(::composeRoots).reversed()
    }

    fun nodes(): List<SemanticsNode> = roots().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    private fun SemanticsNode.texts(): List<String> =
        (config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text))

    /** Texts on screen, one node a line. */
    fun screen(): String = nodes().mapNotNull { n ->
        n.texts().filter { it.isNotBlank() }.takeIf { it.isNotEmpty() }?.let { t ->
            val kind = when {
                n.config.getOrNull(SemanticsActions.SetText) != null -> "[field] "
                n.config.getOrNull(SemanticsActions.OnClick) != null -> "[button] "
                else -> ""
            }
            kind + t.joinToString(" | ")
        }
    }.joinToString("\n")

    fun has(text: String): Boolean = nodes().any { n -> n.texts().any { it.contains(text) } }

    /** The node with [text] that offers [action], waiting up to 3 s of app time for it to appear. */
    private fun find(text: String, action: (SemanticsNode) -> Boolean): SemanticsNode {
        repeat(30) {
            val all = nodes()
            (all.firstOrNull { n -> action(n) && n.texts().any { it == text } }
                ?: all.firstOrNull { n -> action(n) && n.texts().any { it.contains(text) } })?.let { return it }
            wait(100)
        }
        error("no node '$text' on ${activity.javaClass.simpleName}:\n${screen()}")
    }

    fun click(text: String): AppDriver {
        val node = find(text) { it.config.getOrNull(SemanticsActions.OnClick) != null }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        return wait(300)
    }

    /** Scrolls the screen's scrollable lists down until a node shows [text] (lazy lists compose what they show). */
    fun scrollTo(text: String): AppDriver {
        repeat(30) {
            if (has(text)) return this
            nodes().filter { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
                .forEach { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 400f) }
            wait(100)
        }
        error("'$text' not found by scrolling:\n${screen()}")
    }

    fun type(label: String, text: String): AppDriver {
        val node = find(label) { it.config.getOrNull(SemanticsActions.SetText) != null }
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        return wait(100)
    }

    fun shot(file: File): AppDriver {
        val v = activity.window.decorView
        val bmp = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        v.draw(Canvas(bmp))
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return this
    }

    companion object {
        const val SERVER_PORT = 18080

        /** The app's graph, as App builds it. */
        fun graph(): SingletonComponent = (RuntimeEnvironment.getApplication() as App).generatedComponent() as SingletonComponent

        fun privacy(): PrivacyManager = graph().provider0.get() as PrivacyManager

        /** An account registered through the app's own PrivacyManager, as the registration screen does: unlocked. */
        fun registerAccount(
            email: String = "u${System.nanoTime()}@mood.test",
            password: String = "correct horse battery",
            name: String = "Tester",
        ): RegistrationResult {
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
                AndroidKeyStoreStandIn.install(keystore)
            }
            synchronized(System.getProperties()) {
                if (System.getProperty("mood.server.port") == null) {
                    try {
                        MoodServer.start(System.getProperty("mood.test.port")?.toInt() ?: SERVER_PORT,
                            System.getProperty("mood.server.data")?.let(::File))
                    } catch (e: IllegalStateException) { // already served on this machine (another run's stand-in)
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
