/*
 * Declares the Room query that looks up one mood tag by its id, returning null when no row has
 * that id.
 */
package mood.vault.dao

import androidx.room.Dao
import androidx.room.Query
import com.zaldefen.core.vault.db.entity.MoodTagEntity

/**
 * Mood tags in the vault. Implemented by MoodTagDaoImpl.
 */
@Dao
interface MoodTagDao {
    @Query("SELECT * FROM mood_tags WHERE id = :id")
    suspend fun findTagById(id: String): MoodTagEntity?
}
