/*
 * Runs the app under Robolectric as a scripted session from the command line. main passes its
 * arguments to LaunchRun through a system property, runs it with JUnitCore and exits 0 or 1.
 * LaunchRun fills the app's data directory from DATA_DIR before the app exists, starts AppDriver
 * and applies each step in order. Afterwards it copies the data directory back to DATA_DIR, even
 * after a failing step.
 */
package com.quaremex.mood

import android.content.Context
import android.hardware.biometrics.BiometricManager
import devicestandin.ShadowBiometricSensor
import java.io.File
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import kotlin.system.exitProcess

/**
 * README's start command (./start.sh DATA_DIR STEP...): runs the app under Robolectric from App and SplashActivity,
 * with the stand-in server, taking a person's steps in order: `wait MS`, `click TEXT`, `press TEXT` (long),
 * `tap X Y` (pixels of a shot), `scroll TEXT`, `type LABEL=TEXT`, `touch` (the fingerprint sensor), `back`, `print`
 * (the screen's texts, then what the app handed to the device), `shot FILE.png`. The app's data (preferences,
 * databases, files) is kept in DATA_DIR between runs, the gallery's images in DATA_DIR/gallery.
 */
fun main(args: Array<String>) {
    // JUnitCore cannot pass arguments to a test, so they go through a property, joined with NUL, a
    // character no command-line argument can contain.
    System.setProperty("mood.launch", args.joinToString("\u0000"))
    val r = JUnitCore.runClasses(LaunchRun::class.java)
    r.failures.forEach { println(it.trace) }
    // Failure traces are printed above; any failure gives exit code 1.
    exitProcess(if (r.wasSuccessful()) 0 else 1)
}

/**
 * Native graphics is needed for shots. The lazy application is made only when first asked for,
 * after run has filled its data directory. At xhdpi the 411×891 dp screen is 822×1782 pixels, the
 * range of tap coordinates.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xhdpi", shadows = [ShadowBiometricSensor::class])
class LaunchRun {
    @Test fun run() {
        // Empty pieces are dropped; the first argument is DATA_DIR and the rest are steps.
        val args = System.getProperty("mood.launch").orEmpty().split("\u0000").filter { it.isNotEmpty() }
        val keep = File(args.first()).absoluteFile.also { it.mkdirs() }
        // The server keeps its data in DATA_DIR/server.json across runs.
        System.setProperty("mood.server.data", File(keep, "server.json").path)
        // The app's data directory is made before the app: fill it from DATA_DIR, then let Android start the app.
        val dataDir = RuntimeEnvironment.getTempDirectory().createIfNotExists("com.quaremex.mood-dataDir").toFile()
        // On the first run there is no DATA_DIR/app, so the app starts with empty data.
        File(keep, "app").takeIf { it.isDirectory }?.copyRecursively(dataDir, overwrite = true)
        // The device has a strong fingerprint sensor (the stand-in, touched with the `touch` step).
        Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(Context.BIOMETRIC_SERVICE))
            .apply {
                setCanAuthenticate(true)
                setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
            }
        val app = AppDriver().start(File(keep, "android_keystore.properties"), File(keep, "gallery"))
        try {
            var i = 1
            // A step is either one argument with its value ("click Save") or a verb followed by
            // its value as the next argument. tap takes the next two, so "tap", "100", "200" gives
            // "100 200"; touch, back and print take none.
            while (i < args.size) {
                val step = args[i++]
                // With no space, substringAfter returns "", which makes the value come from the
                // following arguments.
                val (verb, rest) = step.substringBefore(' ') to step.substringAfter(' ', "")
                val arg = rest.ifEmpty {
                    when (verb) {
                        "tap" -> args[i++] + " " + args[i++]
                        "wait", "click", "press", "scroll", "type", "shot" -> args[i++]
                        else -> ""
                    }
                }
                println("> $verb $arg")
                when (verb) {
                    "wait" -> app.wait(arg.toLong())
                    "click" -> app.click(arg)
                    "press" -> app.press(arg)
                    "tap" -> app.tap(arg.substringBefore(' ').toFloat(), arg.substringAfter(' ').toFloat())
                    "scroll" -> app.scrollTo(arg)
                    "touch" -> app.touchSensor()
                    "type" -> app.type(arg.substringBefore('='), arg.substringAfter('='))
                    "back" -> app.back()
                    "print" -> println((listOf(app.screen()) + app.handed()).joinToString("\n"))
                    "shot" -> app.shot(File(arg)).also { println("wrote $arg") }
                    else -> error("unknown step '$step'")
                }
            }
        } finally {
            // Lets pending work settle before the data directory is copied.
            app.wait(200)
            // Clears the old copy first so files the app deleted do not come back.
            File(keep, "app").deleteRecursively()
            dataDir.copyRecursively(File(keep, "app"), overwrite = true)
        }
    }
}
