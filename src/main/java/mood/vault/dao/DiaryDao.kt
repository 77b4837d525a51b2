/*
 * Room DAO for diary entries. It offers two observable reads that emit again when the table
 * changes, an upsert, a count, and the list of distinct dates.
 */
package mood.vault.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import com.zaldefen.core.vault.db.entity.DiaryEntity
import kotlinx.coroutines.flow.Flow

/**
 * Diary entries in the vault. Implemented by VaultDaoImpl.
 */
@Dao
interface DiaryDao {
    // The most recently updated entry of that date, or null; emits again when diary_entries changes.
    @Query("SELECT * FROM diary_entries WHERE date = :date ORDER BY updated_at DESC LIMIT 1")
    fun observeDiaryByDate(date: String): Flow<DiaryEntity?>

    /**
     * Rows sort by date and then by update time, both descending, so several entries on one date
     * appear most recently updated first. limit caps the number of rows.
     */
    @Query("SELECT * FROM diary_entries ORDER BY date DESC, updated_at DESC LIMIT :limit")
    fun observeRecentDiaries(limit: Int): Flow<List<DiaryEntity>>

    /**
     * Inserts the entry, or updates the row with the same primary key.
     */
    @Upsert
    suspend fun upsertDiary(diary: DiaryEntity)

    /**
     * Counts every entry, including several on one date.
     */
    @Query("SELECT COUNT(*) FROM diary_entries")
    suspend fun countDiaries(): Int

    // Each date once, newest first.
    @Query("SELECT DISTINCT date FROM diary_entries ORDER BY date DESC")
    suspend fun diaryDates(): List<String>
}
