/*
 * Room DAO for chat sessions and messages. It offers inserts that either replace or keep existing
 * rows, a message count, and newest-first reads paged by limit and offset.
 */
package mood.vault.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zaldefen.core.vault.db.entity.ChatMessageEntity
import com.zaldefen.core.vault.db.entity.ChatSessionEntity

/**
 * Chat history in the vault: sessions and their messages. Implemented by ChatMessageDaoImpl.
 */
@Dao
interface ChatDao {
    /**
     * REPLACE swaps any existing session row for the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertSession(session: ChatSessionEntity)

    // Messages already stored under the same id are kept.
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun upsertMessages(messages: List<ChatMessageEntity>)

    /**
     * Unlike upsertMessages, a single message replaces any stored row under the same id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMessage(message: ChatMessageEntity)

    /**
     * Counts messages across all sessions.
     */
    @Query("SELECT COUNT(*) FROM chat_messages")
    suspend fun countMessages(): Int

    // Newest first.
    @Query("SELECT * FROM chat_sessions ORDER BY updatedAtMs DESC LIMIT :limit OFFSET :offset")
    suspend fun loadSessions(limit: Int, offset: Int): List<ChatSessionEntity>

    /**
     * Returns null when no session has that id.
     */
    @Query("SELECT * FROM chat_sessions WHERE session_id = :sessionId LIMIT 1")
    suspend fun getChatSession(sessionId: String): ChatSessionEntity?

    // Newest first.
    @Query("SELECT * FROM chat_messages WHERE sessionId = :sessionId ORDER BY createdAtMs DESC LIMIT :limit OFFSET :offset")
    suspend fun loadChatMessages(sessionId: String, limit: Int, offset: Int): List<ChatMessageEntity>
}
