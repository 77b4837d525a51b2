package com.quaremex.mood.ui.screens.home.moodtag

import android.os.CancellationSignal

import androidx.room.h_2
import androidx.room.t_2

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

import mood.vault.dao.DiaryDao
import dao.DiaryQueryCallable
import mood.vault.dao.MoodTagDao
import mood.vault.dao.MoodTagDaoImpl
import mood.vault.dao.MoodTagQueryCallable
import mood.vault.dao.MoodTagWriteCallable
import mood.vault.dao.VaultDaoImpl
import mood.vault.dao.WriteCallable

class MoodTagRepository(
    private val moodTagDao: MoodTagDao,
    private val diaryDao: DiaryDao,
) {
    /**
     * Throws ClassCastException if the injected MoodTagDao is another implementation.
     */
    private val dao: MoodTagDaoImpl
        get() = moodTagDao as MoodTagDaoImpl

    fun observeEnabledTags(): Flow<List<MoodTag>> {
        val query = t_2.b(0, "SELECT * FROM mood_tags WHERE enabled = 1 ORDER BY sort_order ASC, created_at ASC")
        return h_2.a(dao.db, arrayOf("mood_tags"), MoodTagQueryCallable(dao, query, 1)).map { entities ->
            entities.map { it.toMoodTag() }
        }
    }

    fun observeTagsWithUsage(): Flow<List<MoodTagUsage>> {
        val tagsQuery = t_2.b(0, "SELECT * FROM mood_tags ORDER BY sort_order ASC, created_at ASC")
        val tagsFlow = h_2.a(dao.db, arrayOf("mood_tags"), MoodTagQueryCallable(dao, tagsQuery, 0))
        val diaryDaoImpl = diaryDao as VaultDaoImpl
        val countsQuery = t_2.b(
            0,
            "SELECT mood_tag, COUNT(*) as count FROM diary_entries GROUP BY mood_tag ORDER BY count DESC"
        )
        val countsFlow = h_2.a(diaryDaoImpl.db, arrayOf("diary_entries"), DiaryQueryCallable(diaryDaoImpl, countsQuery, 5))
        // Emits only once both flows have emitted, then again whenever either table changes.
        return combine(
            tagsFlow,
            countsFlow
        ) { tags, counts ->
            val countMap = counts.associate { it.moodTag to it.count }
            tags.map { entity ->
                val tag = entity.toMoodTag()
                // Counts are matched by tag name, not id. A tag with no diary entries has no count
                // row and reports 0.
                val usageCount = countMap[entity.name].orZero()
                MoodTagUsage(tag = tag, usageCount = usageCount)
            }
        }
    }

    suspend fun ensureDefaults(): Unit = withContext(Dispatchers.IO) {
        val now = System.currentTimeMillis()
        val entities = DefaultMoodTags.all.map { it.toEntity(now) }
        h_2.c(dao.db, WriteCallable(6, dao, entities))
    }

    suspend fun addTag(name: String, colorHex: String, iconKey: String = "custom"): Unit = withContext(Dispatchers.IO) {
        val clean = name.trim()
        // The name is trimmed before the blank and duplicate checks, so whitespace-only names are
        // rejected and stored names never carry surrounding spaces.
        if (clean.isBlank()) throw IllegalArgumentException("标签名称不能为空")
        val query = t_2.b(1, "SELECT * FROM mood_tags WHERE name = ? LIMIT 1")
        query.bindString(1, clean)
        if (h_2.b(dao.db, CancellationSignal(), MoodTagQueryCallable(dao, query, 3)) != null) {
            throw IllegalArgumentException("标签已存在")
        }
        val now = System.currentTimeMillis()
        val id = UUID.randomUUID().toString()
        val entity = MoodTag(
            id = id,
            name = clean,
            colorHex = colorHex,
            iconKey = iconKey,
            sortOrder = 1000 + (now % 100000).toInt(),
            enabled = true,
            isBuiltin = false,
        ).toEntity(now)
        // Mode 2 inserts the entity
        h_2.c(dao.db, MoodTagWriteCallable(dao, entity, 2))
    }

    suspend fun setEnabled(id: String, enabled: Boolean): Unit = withContext(Dispatchers.IO) {
        // An unknown id is ignored without error.
        val current = dao.findTagById(id) ?: return@withContext
        val updated = current.copy(enabled = enabled, updatedAt = System.currentTimeMillis())
        // Mode 1 updates the entity
        h_2.c(dao.db, MoodTagWriteCallable(dao, updated, 1))
    }

    suspend fun updateTag(id: String, name: String, colorHex: String): Unit = withContext(Dispatchers.IO) {
        val current = dao.findTagById(id) ?: return@withContext
        val clean = name.trim()
        if (clean.isBlank()) throw IllegalArgumentException("标签名称不能为空")
        val query = t_2.b(1, "SELECT * FROM mood_tags WHERE name = ? LIMIT 1")
        query.bindString(1, clean)
        val duplicate = h_2.b(dao.db, CancellationSignal(), MoodTagQueryCallable(dao, query, 3))
        // A match on this tag's own id is allowed, so saving without renaming does not fail.
        if (duplicate != null && duplicate.id != id) throw IllegalArgumentException("标签已存在")
        val updated = current.copy(
            name = clean,
            colorHex = colorHex,
            updatedAt = System.currentTimeMillis(),
        )
        h_2.c(dao.db, MoodTagWriteCallable(dao, updated, 1))
    }

    suspend fun deleteOrHide(id: String, usageCount: Int): Unit = withContext(Dispatchers.IO) {
        val current = dao.findTagById(id) ?: return@withContext
        // Built-in or used tags are only disabled; unused custom tags are deleted
        if (current.is_builtin || usageCount > 0) {
            val updated = current.copy(enabled = false, updatedAt = System.currentTimeMillis())
            h_2.c(dao.db, MoodTagWriteCallable(dao, updated, 1))
        } else {
            // Mode 0 deletes the entity
            h_2.c(dao.db, MoodTagWriteCallable(dao, current, 0))
        }
    }
}

private fun Int?.orZero(): Int = this ?: 0
