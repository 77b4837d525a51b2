/*
 * Robolectric UI tests for the diary features. Each test drives the app through AppDriver by
 * tapping and typing visible text, with fixed waits in milliseconds. It then checks the diary rows
 * stored through DiaryDao for one date, and for the calendar page it also checks the copy that
 * RemoteDiaryRepository returns. diaryTab performs the shared startup and navigation. slide and
 * clickNow call semantics actions directly instead of going through gestures, which lets two taps
 * land before the app has answered the first one.
 */
package com.quaremex.mood

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.quaremex.mood.ui.activity.MainActivity
import com.quaremex.mood.ui.screens.home.diary.RemoteDiaryRepository
import com.zaldefen.core.vault.db.entity.DiaryEntity
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import mood.vault.dao.ChatDao
import mood.vault.dao.DiaryDao
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** J16 calendar diary, J17 edit diary, J18 diary from a chat session. */
@RunWith(RobolectricTestRunner::class)
class DiaryTest {
    /**
     * The ISO form from toString is what both the screen assertions and the date filter in rows
     * compare against.
     */
    private val today = LocalDate.now()

    @Before fun host() = AppDriver.host()

    /**
     * Registers an account, starts the app and checks that it lands on MainActivity, using the
     * class name as the failure message. It then opens the explore tab. After three tries without
     * the calendar mood section, the driver is returned anyway, so the caller's own assertions
     * report the failure.
     */
    private fun diaryTab(): AppDriver {
        AppDriver.registerAccount()
        val app = AppDriver().start().wait(2500)
        assertTrue(app.activity.javaClass.simpleName, app.activity is MainActivity)
        // A later app start in one test JVM now and then misses the first tab switch (a stale static, see
        // SettingsRowsTest): the tab is tapped again, as a person would.
        repeat(3) {
            app.click(app.activity.getString(R.string.tab_explore_title)).wait(1500)
            // Stops retrying as soon as the section title is found, so a first tap that works
            // costs only one wait.
            if (app.has(app.activity.getString(R.string.calendar_mood_section_title))) return app
        }
        return app
    }

    /**
     * Reads the first emission of the 100 most recent diaries and keeps those whose date string
     * equals the given day. single() in the callers then fails on both a missing row and a
     * duplicate.
     */
    private fun rows(date: LocalDate = today): List<DiaryEntity> = runBlocking {
        (AppDriver.graph().diaryDaoProvider.get() as DiaryDao).observeRecentDiaries(100).first().filter { it.date == date.toString() }
    }

    /**
     * Asks the server for the month that contains today. Callers match its rows by diary_id, not
     * by position.
     */
    private fun serverMonth(): List<DiaryEntity> = runBlocking {
        (AppDriver.graph().remoteDiaryRepositoryProvider.get() as RemoteDiaryRepository).fetchMonth(YearMonth.from(today))
    }

    private fun slide(app: AppDriver, value: Int) {
        // Takes the first node that exposes SetProgress, which on these screens is the intensity
        // slider.
        val node = app.nodes().first { it.config.getOrNull(SemanticsActions.SetProgress) != null }
        // Setting the value directly, for example 8 becomes 8f, avoids dragging. The short wait
        // that follows lets the new value recompose.
        node.config[SemanticsActions.SetProgress].action!!.invoke(value.toFloat())
        app.wait(200)
    }

    /** Calls the click of the node with [text] at once, as a tap does before the app has had time to answer the last one. */
    private fun clickNow(app: AppDriver, text: String) = app.nodes().first { n ->
        n.config.getOrNull(SemanticsActions.OnClick) != null && text in app.run { n.texts() }
    }.config[SemanticsActions.OnClick].action!!.invoke()

    /**
     * Full round trip on the calendar page: pick a mood, set intensity, write trigger and feeling,
     * save, review, then delete.
     */
    @Test fun calendarPageSavesLocallyAndToTheServerReviewsAndDeletes() {
        val app = diaryTab()
        assertTrue(app.screen(), app.has(today.toString()))
        app.click("开心")
        slide(app, 8)
        app.scrollTo("发生了什么？").type("发生了什么？", "考试通过")
        app.scrollTo("写下你的感受…").type("写下你的感受…", "终于考完试了，很轻松")
        app.scrollTo("保存日记").click("保存日记").wait(1500)
        assertTrue(app.screen(), app.has("日记已保存"))
        val row = rows().single()
        assertEquals(listOf("开心", 8, "考试通过", "终于考完试了，很轻松"),
            listOf(row.mood_tag, row.intensity, row.trigger_event, row.content))
        // The server copy must carry the same id and content as the local row.
        assertEquals(row.content, serverMonth().single { it.diary_id == row.diary_id }.content)

        app.scrollTo("生成复盘").click("生成复盘").wait(1500)
        // The generated review appears on screen and is also stored in the row's ai_summary.
        assertTrue(app.screen(), app.has("这一天你记录的心情是「开心」，强度 8/10（偏高）"))
        assertTrue(rows().single().ai_summary!!.contains("触发它的是「考试通过」"))

        // Deleting removes the diary both locally and from the server month.
        app.scrollTo("删除").click("删除").wait(1500)
        assertTrue(rows().isEmpty())
        assertTrue(serverMonth().none { it.diary_id == row.diary_id })
    }

    @Test fun aReviewStaysWithItsDayWhenTheDayChangesWhileItIsOnItsWay() {
        val app = diaryTab()
        app.click("开心")
        app.scrollTo("写下你的感受…").type("写下你的感受…", "终于考完试了，很轻松").scrollTo("生成复盘")
        // The previous day is tapped before the review comes back: both taps reach the view model first.
        for (text in listOf("生成复盘", "前一天")) clickNow(app, text)
        app.wait(1500)
        // The review must not create a diary on the day the page moved to.
        assertTrue(rows(today.minusDays(1)).isEmpty())
        // The review's save went to the day on which it was requested, keeping both the mood and
        // the text.
        assertEquals(listOf("开心", "终于考完试了，很轻松"), rows().single().let { listOf(it.mood_tag, it.content) })
    }

    @Test fun aDoubleTapOnTheCalendarPageSaveKeepsOneRowForTheDay() {
        val app = diaryTab()
        app.click("开心")
        app.scrollTo("写下你的感受…").type("写下你的感受…", "终于考完试了").scrollTo("保存日记")
        // Both taps fire before either save completes, so this checks that the page deduplicates
        // saves rather than relying on its button being disabled.
        repeat(2) { clickNow(app, "保存日记") }
        app.wait(1500)
        assertEquals("终于考完试了", rows().single().content)
    }

    @Test fun saveNeedsMoodAndContentAndTheDayMovesBothWays() {
        val app = diaryTab()
        // Content without a mood must be refused with a message and nothing written.
        app.scrollTo("写下你的感受…").type("写下你的感受…", "只有正文").scrollTo("保存日记").click("保存日记").wait(500)
        assertTrue(app.screen(), app.has("请选择心情并写下感受"))
        assertTrue(rows().isEmpty())
        app.scrollTo("前一天", up = true).click("前一天").wait(500)
        assertTrue(app.screen(), app.has(today.minusDays(1).toString()))
        // Two steps forward from yesterday arrive at tomorrow, showing that the day can move past
        // today.
        app.click("后一天").click("后一天").wait(500)
        assertTrue(app.screen(), app.has(today.plusDays(1).toString()))
    }

    @Test fun editorWritesANewDiaryAsOneRowThroughStopAndSave() {
        val app = diaryTab()
        app.scrollTo("写新日记").click("写新日记").wait(1000)
        app.type("日记标题", "周末").type("开始记录今天的心情吧...", "去公园散步")
        // B changes the content by adding markdown markers. The counter checked next and the
        // stored length checked later both equal 7.
        app.click("B").wait(200)
        assertTrue(app.screen(), app.has("7 字"))
        app.click("预览")
        assertTrue(app.screen(), app.has("编辑"))
        // Leaving the app saves (ON_STOP); the check mark then saves the same entry again.
        val controller = controller(app)
        controller.pause().stop()
        app.wait(800)
        controller.restart().resume()
        app.wait(300)
        // The ON_STOP save has written exactly one row before the check mark is tapped.
        assertEquals(1, rows().size)
        app.click("保存").wait(1000)
        // The check-mark save must update that row rather than add a second one.
        val row = rows().single()
        assertEquals(listOf("周末", 7), listOf(row.title, row.content.length))
        assertTrue(row.content, row.content.contains("去公园散步") && row.content.contains("**"))
        assertTrue(app.screen(), app.has("周末"))
    }

    @Test fun aDoubleTapOnSaveWritesANewDiaryOnce() {
        val app = diaryTab()
        app.scrollTo("写新日记").click("写新日记").wait(1000)
        app.type("开始记录今天的心情吧...", "去公园散步")
        // The second tap reaches the view model before the first save is written.
        repeat(2) { clickNow(app, "保存") }
        // single() proves the editor saved the new diary once despite two immediate taps.
        app.wait(1000)
        assertEquals("去公园散步", rows().single().content)
    }

    @Test fun reopeningKeepsOneRowWithItsMoodAndDiscardingSavesNothing() {
        val app = diaryTab()
        app.click("焦虑")
        slide(app, 3)
        app.scrollTo("写下你的感受…").type("写下你的感受…", "明天要面试").scrollTo("保存日记").click("保存日记").wait(1500)
        // Opens the saved entry in the full editor. The text field is then found by its current
        // text.
        app.scrollTo("打开").click("打开").wait(1000)
        app.type("明天要面试", "明天要面试，准备好了").click("保存").wait(1000)
        val row = rows().single()
        // Saving from the editor keeps the mood and intensity set on the calendar page.
        assertEquals(listOf("焦虑", 3, "明天要面试，准备好了"), listOf(row.mood_tag, row.intensity, row.content))

        app.scrollTo("前一天", up = true).click("前一天").scrollTo("写新日记").click("写新日记").wait(1000)
        app.type("开始记录今天的心情吧...", "不想留下")
        app.back()
        assertTrue(app.screen(), app.has("保存并退出？"))
        // Discarding at the exit prompt must leave no row for the day that was open.
        app.click("不保存").wait(800)
        assertTrue(rows(today.minusDays(1)).isEmpty())
    }

    @Test fun aChatSessionBecomesADiaryOnTheSingleDayScreen() {
        AppDriver.registerAccount()
        val app = AppDriver().start().wait(2500)
        app.type("说点什么吧…", "老板又让我加班到很晚(String)").click("说给垃圾桶听").wait(3000)
        // The single session just created, which the diary row must later reference.
        val sessionId = runBlocking { (AppDriver.graph().chatDaoProvider.get() as ChatDao).loadSessions(1, 0) }.single().session_id
        app.click(app.activity.getString(R.string.home_chat_to_diary)).wait(1500)
        // The editor is prefilled with a template followed by the chat text. The field is located
        // by that full prefilled text.
        app.click("委屈").scrollTo("今天经历了一些情绪波动...\n\n老板又让我加班到很晚").click("保存").wait(1000)
        val row = rows().single()
        assertEquals(listOf("委屈", sessionId), listOf(row.mood_tag, row.session_id))
        assertEquals("今天经历了一些情绪波动...\n\n老板又让我加班到很晚", row.content)
    }

    @Test fun aSessionDiaryMadeAfterOpeningAnotherDayLeavesThatDayAlone() {
        AppDriver.registerAccount()
        val yesterday = today.minusDays(1).toString()
        // Seeds a diary for yesterday, with id d-1, so the session screen has another day to open.
        runBlocking {
            (AppDriver.graph().diaryDaoProvider.get() as DiaryDao).upsertDiary(
                DiaryEntity("d-1", "", "Markdown", yesterday, "焦虑", 3, "昨天的面试", null, null, null, 1L, 1L))
        }
        val app = AppDriver().start().wait(2500)
        app.type("说点什么吧…", "老板又让我加班").click("说给垃圾桶听").wait(3000)
        app.click(app.activity.getString(R.string.home_chat_to_diary)).wait(1500)
        app.scrollTo("昨天的面试").click("昨天的面试").wait(500)
        // Turning the phone recreates the screen, which makes the session's diary again, for today.
        app.activity.recreate()
        app.wait(1500).click("保存").wait(1000)
        // Yesterday's entry keeps its content even though the screen was recreated while it was
        // open.
        assertEquals("昨天的面试", rows(today.minusDays(1)).single().content)
        // The save after recreation creates a separate session diary for today.
        assertEquals("今天经历了一些情绪波动...\n\n老板又让我加班", rows().single().content)
    }

    /** The driver's controller of the current activity (to stop and restart it as leaving the app does). */
    @Suppress("UNCHECKED_CAST")
    private fun controller(app: AppDriver): ActivityController<out Activity> =
        (AppDriver::class.java.getDeclaredField("stack").apply { isAccessible = true }.get(app) as List<ActivityController<out Activity>>).last()
}
