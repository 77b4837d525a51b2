/*
 * Checks the profile tab's settings: the user name and diary counts, the dark-mode switch
 * surviving an app restart, and the voice and colour-scheme choices saved in PrefsStore. It also
 * checks that every colour scheme yields its own light and dark palettes. Every AppDriver started
 * through profileTab is recorded in drivers. closeActivities runs after each test, and once
 * mid-test to act as a restart: it reads each driver's private stack field by reflection, destroys
 * the activities still alive, and resets the default night mode. SettingsRowsTest checks the
 * snackbar rows and the about link separately.
 */
package com.quaremex.mood

import android.content.Intent
import android.content.res.Configuration
import org.robolectric.android.controller.ActivityController
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import com.quaremex.mood.app.App
import com.quaremex.mood.ui.activity.MainActivity
import com.quaremex.mood.ui.screens.home.design.MoodBinUi
import com.quaremex.mood.ui.theme.color.ColorSchemeType
import com.quaremex.mood.ui.theme.color.getDarkColorScheme
import com.quaremex.mood.ui.theme.color.getLightColorScheme
import com.zaldefen.core.vault.db.entity.DiaryEntity
import crypto.kdf.PrefsStore
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import mood.vault.dao.DiaryDao
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J20 settings, J22 theme. The test that recreates activities (night mode, scheme) runs last. */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class SettingsTest {
    @Before fun host() = AppDriver.host()

    private fun profileTab(): AppDriver {
        // Recording the driver here is what lets closeActivities find this run's activities; a
        // driver made any other way would be left running.
        val app = AppDriver().also { drivers.add(it) }.start().wait(2500)
        assertTrue(app.activity.javaClass.simpleName, app.activity is MainActivity)
        return app.click(app.activity.getString(R.string.tab_profile_title)).wait(1000)
    }

    /** The dark-mode switch, the first toggle on the settings page. */
    private fun darkSwitch(app: AppDriver) =
        app.nodes().first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }

    private val drivers = ArrayList<AppDriver>()

    /** Ends every activity the test's drivers started, so AppCompat keeps no delegate of them for the next test. */
    @After fun closeActivities() {
        // Pause, stop and destroy run in lifecycle order. An activity already destroyed, such as
        // one that finished itself, is skipped, and runCatching keeps one failing teardown from
        // stopping the rest.
        for (d in drivers) for (c in stack(d)) runCatching { if (!c.get().isDestroyed) c.pause().stop().destroy() }
        drivers.clear()
        // AppCompatDelegate's default night mode is process-wide, so it is reset to NO to keep one
        // test's dark setting from reaching the next.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    @Suppress("UNCHECKED_CAST")
    private fun stack(app: AppDriver) =
        AppDriver::class.java.getDeclaredField("stack").apply { isAccessible = true }.get(app) as List<ActivityController<*>>

    @Test fun theProfileShowsAndDarkModeSchemeAndVoiceStay() {
        AppDriver.registerAccount(name = "小桶")
        val dao = AppDriver.graph().diaryDaoProvider.get() as DiaryDao
        runBlocking {
            for (d in 0L..1L) {
                val date = LocalDate.now().minusDays(d).toString()
                // The ids are d0 and d1, dated today and yesterday. Mood and intensity sit in the
                // fifth and sixth places, as StatsTagsTest's diary helper passes them.
                dao.upsertDiary(DiaryEntity("d$d", "", "Markdown", date, "开心", 6, "x", null, null, null, 0L, 0L))
            }
        }
        var app = profileTab()
        assertTrue(app.screen(), app.has("小桶"))
        // Two diaries on today and yesterday: a streak of 2 and 2 records.
        assertEquals(app.screen(), 2, app.screen().lines().count { it == "2" })

        // The switch recreates the activity in night mode, on the same page.
        app.click(app.activity.getString(R.string.settings_dark_mode_title)).wait(500)
        // The default passed to getBoolean is false, so a true here can only come from the switch
        // having saved the setting.
        assertEquals(true, PrefsStore.getBoolean("dark_mode_enabled", false))
        // uiMode also carries the UI type bits, so it is masked down to the night bits before
        // comparing.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, app.activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        assertEquals(ToggleableState.On, darkSwitch(app).config[SemanticsProperties.ToggleableState])

        // A restart: the app's start code applies the saved mode, and the settings page shows it.
        closeActivities()
        // Resetting to NO first means the YES read back below can only come from setUpApplication
        // applying the saved preference.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        (RuntimeEnvironment.getApplication() as App).setUpApplication()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        app = profileTab()
        assertEquals(ToggleableState.On, darkSwitch(app).config[SemanticsProperties.ToggleableState])

        app.scrollTo("朗读音色").click("朗读音色").click("沉稳男声").wait(500)
        // The voice is stored under its key, not under the label shown on screen.
        assertEquals("male_chenwen", PrefsStore.getString("tts_voice", ""))
        assertTrue(app.screen(), app.has("音色已切换为 沉稳男声") && app.has("当前：沉稳男声"))

        app.click(app.activity.getString(R.string.settings_color_scheme_title)).click("Purple").wait(500)
        assertEquals("PURPLE", PrefsStore.getString("color_scheme", ""))
        // This asserts that the shared MoodBinUi.Blue value takes the chosen scheme's preview
        // colour.
        assertEquals(ColorSchemeType.PURPLE.previewColor, MoodBinUi.Blue)
        assertTrue(app.screen(), app.has("当前：Purple"))
    }

    @Test fun everySchemeHasItsOwnLightAndDarkColours() {
        val light = ColorSchemeType.entries.map { getLightColorScheme(it) }
        val dark = ColorSchemeType.entries.map { getDarkColorScheme(it) }
        // Converting to a set leaves fewer than 7 entries if any two schemes produce an identical
        // ColorScheme, in either mode.
        assertEquals(7, light.toSet().size)
        assertEquals(7, dark.toSet().size)
        ColorSchemeType.entries.forEachIndexed { i, type ->
            assertNotEquals(type.name, light[i], dark[i])
            assertNotEquals(type.name, light[i].background, dark[i].background)
            assertEquals(type, ColorSchemeType.fromName(type.name))
        }
        // An unknown name falls back to TEAL rather than throwing.
        assertEquals(ColorSchemeType.TEAL, ColorSchemeType.fromName("nope"))
    }
}

/** J20's rows, in a JVM of their own: a second app start in one test JVM does not switch tabs (a stale static). */
@RunWith(RobolectricTestRunner::class)
class SettingsRowsTest {
    @Before fun host() = AppDriver.host()

    @Test fun settingsRowsShowTheirMessageAndTheAboutLink() {
        AppDriver.registerAccount()
        val app = AppDriver().start().wait(2500)
        app.click(app.activity.getString(R.string.tab_profile_title)).wait(1000)
        // Each of these rows only shows a snackbar carrying its own title, so each is tapped and
        // dismissed before the next.
        for (row in listOf("意见反馈", "备份", "倾诉")) {
            app.scrollTo(row).click(row).wait(300)
            // The row's title comes up in the snackbar; a tap on it dismisses it.
            val shown = app.nodes().filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == row } }
            // Two text nodes match: the row and the snackbar. The later one in node order is taken
            // as the snackbar and tapped to dismiss it, so it does not cover the next row.
            assertEquals(app.screen(), 2, shown.size)
            shown.last().config[SemanticsActions.OnClick].action!!.invoke()
            app.wait(500)
        }
        app.scrollTo("关于").click("关于")
        // single() also proves that the about row sent exactly one outside intent.
        assertEquals(Intent.ACTION_VIEW, app.external.single().action)
        assertEquals("https://www.about.example", app.external.single().data.toString())
    }
}
