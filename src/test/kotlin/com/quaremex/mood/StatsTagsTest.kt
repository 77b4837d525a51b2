/*
 * Seeds diaries through the app's LocalDiaryRepository and checks what the statistics tab and the
 * mood-tag screen make of them. The statistics test reads the average intensity, mood shares and
 * trigger counts for the 7-day and 30-day periods from the rendered text. The tag tests drive the
 * tag screen through text-less row buttons found by their bounds, then call MoodTagRepository
 * directly to check its name validation and its delete-or-hide rule. Stored tags are read back
 * from the first emission of observeTagsWithUsage.
 */
package com.quaremex.mood

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.quaremex.mood.ui.activity.MainActivity
import com.quaremex.mood.ui.screens.edit.repository.LocalDiaryRepository
import com.quaremex.mood.ui.screens.home.moodtag.MoodTagRepository
import com.zaldefen.core.vault.db.entity.DiaryEntity
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J19 statistics, J21 mood tags. */
@RunWith(RobolectricTestRunner::class)
class StatsTagsTest {
    @Before fun host() = AppDriver.host()

    private fun home(): AppDriver {
        val app = AppDriver().start().wait(2500)
        assertTrue(app.activity.javaClass.simpleName, app.activity is MainActivity)
        return app
    }

    /** A diary saved as the diary screen saves it, [daysAgo] days before today. */
    private fun diary(daysAgo: Long, mood: String, intensity: Int, trigger: String?) = runBlocking {
        val date = LocalDate.now().minusDays(daysAgo).toString()
        (AppDriver.graph().localDiaryRepositoryProvider.get() as LocalDiaryRepository).upsertDiary(
            DiaryEntity("d-$daysAgo", "", "Markdown", date, mood, intensity, "今天的事", null, trigger, null, 0L, 0L)
        )
    }

    private fun scrollUpTo(app: AppDriver, text: String): AppDriver {
        // This gives up after 30 rounds of scrolling every scrollable node up by 400, failing with
        // the screen text so the missing label can be seen.
        repeat(30) {
            if (app.has(text)) return app
            app.nodes().filter { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
                .forEach { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, -400f) }
            app.wait(100)
        }
        error("'$text' not found by scrolling up:\n${app.screen()}")
    }

    @Test fun statisticsShowTrendMoodShareAndTopTriggersOfTheChosenPeriod() {
        AppDriver.registerAccount()
        diary(0, "焦虑", 8, "加班、失眠")
        diary(1, "焦虑", 6, "加班")
        // Only the first three diaries fall inside the 7-day window; the one from 20 days ago
        // counts only for 30 days.
        diary(3, "开心", 4, null)
        diary(20, "疲惫", 2, "失眠")
        val app = home()
        app.click(app.activity.getString(R.string.tab_messages_title)).wait(1500)
        // 7 days: (8 + 6 + 4) / 3.
        assertTrue(app.screen(), app.has("6.0") && app.has("中等"))
        app.scrollTo("66%")
        // With 3 diaries, 2 of 3 shows as 66% and 1 of 3 as 33%, so the share is cut down rather
        // than rounded.
        assertTrue(app.screen(), app.screen().contains("焦虑\n66%\n开心\n33%"))
        app.scrollTo(app.activity.getString(R.string.stats_trigger_title)).scrollTo("其他")
        // The two-item trigger is split at its separator, giving 加班 2 and 失眠 1, and the diary with
        // a null trigger is counted under 其他.
        assertTrue(app.screen(), app.screen().contains("加班\n2\n其他\n1\n失眠\n1"))
        scrollUpTo(app, app.activity.getString(R.string.stats_trend_title)).click("30 天").wait(1500)
        // 30 days: (8 + 6 + 4 + 2) / 4.
        assertTrue(app.screen(), app.has("5.0"))
        app.scrollTo("50%")
        // With 4 diaries, 2 of 4 is 50% and each other mood 1 of 4 is 25%; 失眠 now counts 2 from
        // the 20-day-old diary.
        assertTrue(app.screen(), app.screen().contains("焦虑\n50%\n开心\n25%\n疲惫\n25%"))
        app.scrollTo(app.activity.getString(R.string.stats_trigger_title)).scrollTo("其他")
        assertTrue(app.screen(), app.screen().contains("加班\n2\n失眠\n2\n其他\n1"))
        // Left open, this screen's activity keeps the next test's home screen from working (same JVM).
        app.activity.finish(); app.wait(500)
    }

    /** The switch, edit and delete buttons (no text of their own) on the row of the tag named [name]. */
    private fun rowButtons(app: AppDriver, name: String): List<() -> Unit> {
        val nodes = app.nodes()
        val label = nodes.first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == name } }
        val row = label.boundsInRoot
        // A node counts as part of the row when it is clickable, has no Text, and its vertical
        // bounds overlap the label's. Sorting by left edge gives the switch, edit, delete order
        // that callers index by.
        return nodes.filter { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Text) == null &&
                n.boundsInRoot.top < row.bottom && n.boundsInRoot.bottom > row.top
        }.sortedBy { it.boundsInRoot.left }.map { n -> { n.config[SemanticsActions.OnClick].action!!.invoke(); app.wait(1000); Unit } }
    }

    /**
     * Tags are keyed by name, and first() takes only the repository's current emission, so each
     * call reflects the state at that moment.
     */
    private fun tags() = runBlocking {
        (AppDriver.graph().moodTagRepositoryProvider.get() as MoodTagRepository).observeTagsWithUsage().first().associateBy { it.tag.name }
    }

    @Test fun moodTagScreenCountsUsesAddsTogglesRenamesAndDeletesOrHides() {
        AppDriver.registerAccount()
        diary(0, "焦虑", 7, null)
        val app = home()
        app.click(app.activity.getString(R.string.tab_profile_title)).wait(1000)
        app.scrollTo("情绪标签").click("情绪标签").wait(1000)
        assertTrue(app.screen(), app.has(app.activity.getString(R.string.mood_tag_management_title)))
        // The built-in tag used by today's diary counts 1 use, and an unused built-in tag counts
        // 0.
        assertTrue(app.screen(), app.scrollTo("焦虑").screen().contains("焦虑\n内置\n已使用 1 次"))
        assertTrue(app.screen(), app.scrollTo("开心").screen().contains("开心\n内置\n已使用 0 次"))

        app.scrollTo("添加标签").click("添加标签").type("标签名称", "烦躁").click("保存")
        app.wait(1000).scrollTo("烦躁")
        assertTrue(app.screen(), app.screen().contains("烦躁\n已使用 0 次"))
        assertEquals(false, tags().getValue("烦躁").tag.isBuiltIn)

        rowButtons(app, "烦躁")[0]()  // the switch
        assertEquals(false, tags().getValue("烦躁").tag.enabled)
        rowButtons(app, "烦躁")[1]()  // edit
        app.type("标签名称", "烦闷").click("保存").wait(1000)
        assertTrue(app.screen(), app.has("烦闷") && !app.has("烦躁"))
        rowButtons(app, "烦闷")[2]()  // delete: unused and not built in
        assertTrue(app.screen(), !app.has("烦闷") && !tags().containsKey("烦闷"))
        scrollUpTo(app, "焦虑")
        rowButtons(app, "焦虑")[2]()  // delete: used, so only hidden
        assertTrue(app.screen(), app.has("焦虑"))
        assertEquals(false, tags().getValue("焦虑").tag.enabled)
    }

    @Test fun tagNamesMustBeFilledAndUniqueAndBuiltInOrUsedTagsAreHiddenNotDeleted() {
        AppDriver.registerAccount()
        // The diary's mood is the name of a tag added below, which gives that tag one use.
        diary(0, "常用", 5, null)
        val repo = AppDriver.graph().moodTagRepositoryProvider.get() as MoodTagRepository
        fun refused(block: suspend () -> Unit): String? = runBlocking { runCatching { block() }.exceptionOrNull()?.message }
        runBlocking {
            repo.ensureDefaults()
            // The padded name is saved trimmed: the diary's mood 常用 then counts as its use, as
            // usageCount 1 shows below.
            repo.addTag("  常用 ", "#FF5E65")
            repo.addTag("空闲", "#FF5E65")
        }
        assertEquals("标签名称不能为空", refused { repo.addTag("   ", "#FF5E65") })
        // A built-in name is refused as a duplicate too, since ensureDefaults has already added
        // the built-in tags.
        assertEquals("标签已存在", refused { repo.addTag("焦虑", "#FF5E65") })
        val used = tags().getValue("常用")
        val unused = tags().getValue("空闲")
        assertEquals(1, used.usageCount)
        assertEquals("标签名称不能为空", refused { repo.updateTag(unused.tag.id, " ", "#4B6CF3") })
        assertEquals("标签已存在", refused { repo.updateTag(unused.tag.id, "常用", "#4B6CF3") })
        // Renaming a tag to its own name is not a duplicate, and the colour change is still
        // applied.
        assertEquals(null, refused { repo.updateTag(unused.tag.id, "空闲", "#4B6CF3") })
        assertEquals("#4B6CF3", tags().getValue("空闲").tag.colorHex)

        runBlocking {
            // The three cases: the built-in builtin_happy is hidden although unused, the used
            // custom tag is hidden, and only the unused custom tag is removed.
            repo.deleteOrHide("builtin_happy", 0)
            repo.deleteOrHide(used.tag.id, used.usageCount)
            repo.deleteOrHide(unused.tag.id, 0)
        }
        val after = tags()
        assertEquals(false, after.getValue("开心").tag.enabled)
        assertEquals(false, after.getValue("常用").tag.enabled)
        assertTrue(after.keys.toString(), "空闲" !in after)
    }
}
