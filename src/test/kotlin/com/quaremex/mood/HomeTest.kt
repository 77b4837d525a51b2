/*
 * Robolectric tests of the home area: tab switching, the vent chat with its modes, chat history
 * held by the server, and reading a reply aloud. Each test registers before home starts the app,
 * and then only taps, types and waits through AppDriver. Results are checked on screen and in
 * ChatDao, and for speech through Robolectric's TextToSpeech shadow, which the app creates when
 * play is tapped.
 */
package com.quaremex.mood

import android.speech.tts.UtteranceProgressListener
import com.quaremex.mood.ui.activity.MainActivity
import crypto.kdf.PrefsStore
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import mood.vault.dao.ChatDao
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import rxhttp.RxHttp
import rxhttp.toStreamFlow

/** J12 tabs, J13 vent chat, J14 chat history, J15 read aloud. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Before fun host() = AppDriver.host()

    /**
     * Only starts the app; the callers register first, so the home screen rather than sign-in
     * opens.
     */
    private fun home(): AppDriver {
        val app = AppDriver().start().wait(2500)
        assertTrue(app.activity.javaClass.simpleName, app.activity is MainActivity)
        return app
    }

    /**
     * Shorthand for a string resource of the running activity.
     */
    private fun AppDriver.s(id: Int) = activity.getString(id)

    @Test fun tabsSwitchScreensAndTappingTheCurrentTabPopsToItsStart() {
        AppDriver.registerAccount()
        val app = home()
        val welcome = app.s(R.string.home_chat_welcome)
        assertTrue(app.screen(), app.has(welcome))
        app.click(app.s(R.string.tab_explore_title)).wait(1000)
        assertTrue(app.screen(), app.has(app.s(R.string.calendar_mood_section_title)) && !app.has(welcome))
        app.click(app.s(R.string.tab_messages_title)).wait(1000)
        assertTrue(app.screen(), app.has(app.s(R.string.stats_header_subtitle)))
        app.click(app.s(R.string.tab_profile_title)).wait(1000)
        // For the profile tab the scroll to the tag-management title is the only step.
        app.scrollTo(app.s(R.string.mood_tag_manage_title))
        app.click(app.s(R.string.tab_home_title)).wait(1000)
        assertTrue(app.screen(), app.has(welcome))
        // Inside the chat tab: history, then the chat tab again pops back to the chat.
        app.click(app.s(R.string.home_history)).wait(1000)
        assertTrue(app.screen(), app.has(app.s(R.string.home_chat_history_hint)))
        // Tapping the current tab from history pops back to the chat, so the history hint must be
        // gone.
        app.click(app.s(R.string.tab_home_title)).wait(1000)
        assertTrue(app.screen(), app.has(welcome) && !app.has(app.s(R.string.home_chat_history_hint)))
    }

    @Test fun ventChatStreamsTheReplyForTheModeAndSavesBoth() {
        AppDriver.registerAccount()
        val app = home()
        val send = app.s(R.string.home_say_to_bin)
        val hint = app.s(R.string.home_composer_hint)
        app.type(hint, "今天被老板骂了，好委屈").click(send).wait(3000)
        // Vent is the starting mode; the stand-in answers its first turn with the vent opener.
        assertTrue(app.screen(), app.has("我在，想说什么都可以。"))
        val dao = AppDriver.graph().chatDaoProvider.get() as ChatDao
        val session = runBlocking { dao.loadSessions(10, 0) }.single()
        // The title is the message's first ten characters plus "...": the message has eleven, so
        // its last character is cut.
        assertEquals("今天被老板骂了，好委...", session.title)
        // Sorted by creation time so the user's turn comes first whatever order the DAO returns.
        val saved = runBlocking { dao.loadChatMessages(session.session_id, 10, 0) }.sortedBy { it.createdAtMs }
        assertEquals(listOf(true, false), saved.map { it.isUser })
        assertEquals("今天被老板骂了，好委屈", saved[0].content)
        // The whole saved reply must be on screen, so the stream had finished before it was
        // stored.
        assertTrue(saved[1].content, saved[1].content.startsWith("我在，想说什么都可以。") && app.has(saved[1].content))

        app.click(app.s(R.string.home_chat_mode_talk)).type(hint, "他说我做事太慢").click(send).wait(3000)
        assertTrue(app.screen(), app.has("我们接着聊。"))
        // A quick topic sends its prompt, here in calm mode.
        app.click(app.s(R.string.home_chat_mode_calm)).click("随便聊聊").wait(3000)
        assertTrue(app.screen(), app.has("我不知道说什么，但就是想找个人陪我聊聊天。"))
        assertTrue(app.screen(), app.has("再来一次深呼吸，吸气四秒，呼气六秒。"))
        // Three user turns and three replies.
        assertEquals(6, runBlocking { dao.loadChatMessages(session.session_id, 10, 0) }.size)
    }

    @Test fun historyListsTheServersSessionsAndOpensOne() {
        AppDriver.registerAccount()
        // Two chats held by the server (another device); the later one is today's and opens with the app.
        talk("s-old", "失眠的夜", "昨天失眠了一整夜")
        talk("s-new", "工作的事", "项目又延期了")
        val app = home()
        // Only the latest session, today's, is opened at start.
        assertTrue(app.screen(), app.has("项目又延期了") && !app.has("昨天失眠了一整夜"))
        app.click(app.s(R.string.home_history)).wait(1000)
        assertTrue(app.screen(), app.has("失眠的夜") && app.has("工作的事"))
        app.click("失眠的夜").wait(1500)
        assertTrue(app.screen(), app.has("昨天失眠了一整夜") && !app.has("项目又延期了"))
    }

    /** A chat sent through the app's HTTP client, as the app on another device would. */
    private fun talk(sessionId: String, title: String, message: String) = runBlocking {
        // GET /chat/stream with the session, title, mode and message as parameters; toList
        // collects the whole stream, so the server has stored the chat before the app starts.
        RxHttp.get("/chat/stream").add("sessionId", sessionId).add("title", title).add("mode", "TALK")
            .add("message", message).toStreamFlow().toList()
    }

    @Test fun readAloudSpeaksWithTheChosenVoiceAndATapStopsIt() {
        AppDriver.registerAccount()
        // Set before start so the reader picks up this voice.
        PrefsStore.putString("tts_voice", "male_chenwen")
        val app = home()
        val play = app.s(R.string.home_audio_play)
        val stop = app.s(R.string.home_audio_pause)
        val welcome = app.s(R.string.home_chat_welcome)
        app.click(play)
        // The shadow of the engine the app created on the first play.
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        assertEquals(welcome, tts.lastSpokenText)
        assertEquals("male_chenwen", tts.currentVoice.name)
        // The stand-in engine finishes at once: the bubble offers to read again.
        assertTrue(app.screen(), app.has(play) && !app.has(stop))
        // A reading that lasts until stopped.
        val listener = tts.utteranceProgressListener
        // Replaces the app's listener with one that forwards only onStart, so onDone never arrives
        // and the bubble stays in its playing state until stop.
        ShadowTextToSpeech.getLastTextToSpeechInstance().setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) = listener.onStart(utteranceId)
            override fun onDone(utteranceId: String?) {}
            @Deprecated("Deprecated in Java") override fun onError(utteranceId: String?) {}
        })
        app.click(play)
        assertTrue(app.screen(), app.has(stop) && !tts.isStopped)
        app.click(stop)
        assertTrue(tts.isStopped)
        assertTrue(app.screen(), app.has(play) && !app.has(stop))
        // One utterance per tap on play.
        assertEquals(2, tts.spokenTextList.size)
    }
}

