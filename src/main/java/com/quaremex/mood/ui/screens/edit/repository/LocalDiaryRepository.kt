/*
 * Reads and writes diary entries in a Room database that is opened with the given KeyManager. Each
 * method casts the DAO to VaultDaoImpl and runs its SQL through CoroutinesRoom against that DAO's
 * __db. The database is created only on first use of the DAO, so building the repository does no
 * IO.
 */
package com.quaremex.mood.ui.screens.edit.repository

import android.content.Context
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import auth.KeyManager
import com.zaldefen.core.vault.db.VaultDatabase
import com.zaldefen.core.vault.db.entity.DiaryEntity
import mood.vault.dao.DiaryDao
import mood.vault.dao.DiaryQueryCallable
import mood.vault.dao.VaultDaoImpl
import mood.vault.dao.WriteCallable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class LocalDiaryRepository(
    context: Context,
    private val keyManager: KeyManager,
) {

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls share one database
     * instance.
     */
    private val db: VaultDatabase by lazy {
        VaultDatabase.create(context, keyManager)
    }

    private val diaryDao: DiaryDao by lazy {
        db.diaryDao()
    }

    suspend fun getDiary(diaryId: String): DiaryEntity? = withContext(Dispatchers.IO) {
        val dao = diaryDao as VaultDaoImpl
        // Room's bind indices start at 1, so the single placeholder is bound at index 1.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM diary_entries WHERE diary_id = ?", 1)
        statement.bindString(1, diaryId)
        CoroutinesRoom.execute(dao.__db, false, CancellationSignal(), DiaryQueryCallable(dao, statement, 0)) as DiaryEntity?
    }

    suspend fun upsertDiary(entity: DiaryEntity) {
        withContext(Dispatchers.IO) {
            val dao = diaryDao as VaultDaoImpl
            CoroutinesRoom.execute(dao.__db, true, WriteCallable(5, dao, entity))
        }
    }

    suspend fun deleteDiary(diaryId: String) {
        withContext(Dispatchers.IO) {
            val dao = diaryDao as VaultDaoImpl
            CoroutinesRoom.execute(dao.__db, true, WriteCallable(4, dao, diaryId))
        }
    }

    fun getDiariesInRange(
        startDate: String,
        endDate: String,
    ): Flow<List<DiaryEntity>> {
        val dao = diaryDao as VaultDaoImpl
        // Both bounds are inclusive and are compared as text, so dates order lexicographically,
        // with the newest first.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM diary_entries WHERE date >= ? AND date <= ? ORDER BY date DESC", 2)
        statement.bindString(1, startDate)
        statement.bindString(2, endDate)
        // The flow re-runs the query each time diary_entries is invalidated, so writes from
        // upsertDiary or deleteDiary make it emit a fresh list.
        @Suppress("UNCHECKED_CAST")
        return CoroutinesRoom.createFlow(dao.__db, false, arrayOf("diary_entries"), DiaryQueryCallable(dao, statement, 3)) as Flow<List<DiaryEntity>>
    }
}
