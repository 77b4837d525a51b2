/*
 * Keeps chat messages and sessions in a local database in step with a remote chat API and serves
 * pages of them to the UI. Each paged read runs on the IO dispatcher, tries an HTTP GET, upserts
 * any successful payload through ChatDao, then reads back from the database. Network failures are
 * only printed, so the caller still gets locally stored data. Today's messages differ:
 * syncRemoteRecords writes them, but they are returned from the response itself.
 * saveMessageLocally writes one message and refreshes its session row with no network call.
 */
package com.quaremex.mood.ui.screens.home.chat.repository

import com.quaremex.mood.ui.screens.home.chat.ChatMessage
import com.quaremex.mood.ui.screens.home.chat.ChatSession
import com.zaldefen.core.net.model.BaseResponse
import com.zaldefen.core.vault.db.entity.ChatMessageEntity
import com.zaldefen.core.vault.db.entity.ChatSessionEntity
import mood.vault.dao.ChatDao
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.RxHttp
import rxhttp.wrapper.coroutines.CallAwait
import rxhttp.wrapper.parse.SmartParser

/**
 * The opt-in is needed because typeOf(...).javaType, used to build the parser types below, is an
 * experimental stdlib API.
 */
@OptIn(ExperimentalStdlibApi::class)
class ChatRepository(private val chatDao: ChatDao) {


    /**
     * 处理远程聊天消息的同步操作。
     * 
     * @param remoteRecords 远程聊天消息记录列表
     */
    private suspend fun syncRemoteRecords(remoteRecords: List<RemoteChatRecord>) {
        // Records without a session ID are dropped from both the message upsert and the session
        // grouping, so no rows are keyed by a blank session.
        val validRecords = remoteRecords.filter { !it.sessionId.isNullOrBlank() }
        val messageEntities = validRecords.map { record ->
            ChatMessageEntity(
                messageId = record.id.asRemoteId(),
                sessionId = record.sessionId.orEmpty(),
                content = record.content.orEmpty(),
                isUser = record.role == "user",
                createdAtMs = record.createdAt.asEpochMillisOrNow()
            )
        }
        // An empty list skips the DAO call, since there is nothing to write.
        if (messageEntities.isNotEmpty()) {
            chatDao.upsertMessages(messageEntities)
        }

        validRecords
            .groupBy { it.sessionId.orEmpty() }
            .forEach { (sessionId, records) ->
                val firstUserMessage = records.firstOrNull { it.role == "user" }?.content
                // Preview and update time come from the record with the greatest createdAt. On
                // ties, maxByOrNull keeps the first such record.
                val latestRecord = records.maxByOrNull { it.createdAt.asEpochMillisOrNow() }
                chatDao.upsertSession(
                    ChatSessionEntity(
                        session_id = sessionId,
                        topic = latestRecord?.topic,
                        title = firstUserMessage?.toSessionTitle() ?: "今日对话",
                        preview = latestRecord?.content.orEmpty(),
                        updatedAtMs = latestRecord?.createdAt.asEpochMillisOrNow()
                    )
                )
            }
    }

    // 定义一个名为getMessages的suspend函数，用于获取聊天消息记录
    suspend fun getMessages(sessionId: String, page: Int, size: Int): List<ChatMessage> =
        withContext(Dispatchers.IO) {
            // 尝试从远程服务器获取历史消息记录
            try {
                // SmartParser is given the full generic type from typeOf so the List element type
                // survives erasure. The result of await is then cast back to that type.
                val response = CallAwait(
                    // 构建请求参数，包括会话ID、页码和每页记录数
                    RxHttp.get("/chat/history").apply {
                        add("sessionId", sessionId)
                        add("page", page)
                        add("size", size)
                    },
                    SmartParser.wrap<BaseResponse<List<RemoteChatRecord>>>(typeOf<BaseResponse<List<RemoteChatRecord>>>().javaType)
                ).await() as BaseResponse<List<RemoteChatRecord>>
                // 如果远程请求成功并返回了数据，则保存到本地数据库
                response.data.takeIf { response.isSuccess() }?.let { records ->
                    val entities = records.map { record ->
                        ChatMessageEntity(
                            messageId = record.id.asRemoteId(),
                            sessionId = sessionId,
                            content = record.content.orEmpty(),
                            isUser = record.role == "user",
                            createdAtMs = record.createdAt.asEpochMillisOrNow()
                        )
                    }
                    // Every stored entity takes the sessionId argument rather than each record's
                    // own sessionId field.
                    chatDao.upsertMessages(entities)
                }
            } catch (e: Exception) {
                // 如果远程请求失败，则打印错误信息
                e.printStackTrace()
            }

            // 从本地数据库加载消息记录，并转换为ChatMessage格式
            val offset=(page - 1)*size
            // The result is always read from the database, so it can include earlier cached
            // messages. The offset is (page - 1) * size, so pages start at 1: page 3 with size 20
            // skips 40 rows.
            chatDao.loadChatMessages(sessionId, size, offset)
                .map { entity ->
                    ChatMessage(
                        id = entity.messageId,
                        content = entity.content,
                        isUser = entity.isUser,
                        timestamp = entity.createdAtMs
                    )
                }
        }

    // 定义一个名为getSessions的suspend函数，用于获取聊天会话列表
    suspend fun getSessions(page:Int,size:Int): List<ChatSession> =
        withContext(Dispatchers.IO) {
            try {
                // 创建获取会话列表的请求
                val response = CallAwait(
                    RxHttp.get("/chat/sessions").apply {
                        add("page", page)
                        add("size", size)
                    },
                    SmartParser.wrap<BaseResponse<List<RemoteChatSession>>>(typeOf<BaseResponse<List<RemoteChatSession>>>().javaType)
                ).await() as BaseResponse<List<RemoteChatSession>>
                // 如果请求成功且没有错误，则处理返回的数据
                response.data.takeIf { response.isSuccess() }?.let { sessions ->
                    val entities = sessions.map {
                        ChatSessionEntity(
                            session_id = it.id,
                            topic = it.topic,
                            title = it.title ?: "新对话",
                            preview = it.preview.orEmpty(),
                            updatedAtMs = it.updatedTime.asEpochMillisOrNow()
                        )
                    }
                    // Sessions are upserted one at a time, unlike messages, which go in as one
                    // batch.
                    entities.forEach { chatDao.upsertSession(it) }
                }
            } catch (e: Exception) {
                // Any exception, including a parse or cast failure, ends here and falls through to
                // the local read below.
                e.printStackTrace()
            }

            // 最终，从数据库中获取会话列表
            val offset=(page-1)*size
            // Paging works as in getMessages: page 1 with any size gives offset 0.
            chatDao.loadSessions(size,offset).map {
                ChatSession(
                    id = it.session_id,
                    title = it.title,
                    preview = it.preview,
                    timestamp = it.updatedAtMs
                )
            }
        }

    /**
     * Returns today's session ID paired with the messages built from the response records. Unlike
     * the paged reads, it never reads them back from the database.
     */
    suspend fun getTodayMessages(): Pair<String?, List<ChatMessage>> = withContext(Dispatchers.IO) {
        try {
            val response = CallAwait(
                RxHttp.get("/chat/today"),
                SmartParser.wrap<BaseResponse<List<RemoteChatRecord>>>(typeOf<BaseResponse<List<RemoteChatRecord>>>().javaType)
            ).await() as BaseResponse<List<RemoteChatRecord>>

            // return@withContext leaves only the lambda. It yields a null session ID and an empty
            // list when the call is unsuccessful or carries no data.
            if (!response.isSuccess() || response.data == null) return@withContext null to emptyList()

            // The !! cannot throw here, because the null case returned just above.
            val todayRecords = response.data!!
            // 取最后一条带有会话ID的记录作为今日会话
            val todaySessionId = todayRecords.lastOrNull { !it.sessionId.isNullOrBlank() }?.sessionId

            // Syncing happens before the result is built, so the database holds these records even
            // though the caller gets them from the response.
            syncRemoteRecords(todayRecords)

            todaySessionId to todayRecords.toChatMessages()
        } catch (e: Exception) {
            e.printStackTrace()
            // A network or parse failure yields the same empty result as an unsuccessful response,
            // so callers cannot tell the two apart.
            null to emptyList()
        }
    }

    /**
     * 将接收到的消息立即保存到本地，并更新所属会话信息
     */
    suspend fun saveMessageLocally(
        sessionId: String,
        title: String,
        topic: String?,
        message: ChatMessage
    ) = withContext(Dispatchers.IO) {

        // 立即保存到本地
        chatDao.insertMessage(
            ChatMessageEntity(
                messageId = message.id,
                sessionId = sessionId,
                content = message.content,
                isUser = message.isUser,
                createdAtMs = message.timestamp
            )
        )

        // 同时更新会话信息
        chatDao.upsertSession(
            ChatSessionEntity(
                session_id = sessionId,
                topic = topic,
                title = title,
                preview = message.content,
                updatedAtMs = message.timestamp
            )
        )
    }
}
