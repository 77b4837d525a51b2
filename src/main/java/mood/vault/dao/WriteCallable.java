/*
 * Performs one database write on a DAO chosen by type, inside a Room transaction, and returns
 * kotlin Unit. owner is the DAO whose database and adapters are used; argument is the entity, list
 * or id the write needs. Each case casts both to the classes it expects. Inserts and the upsert
 * run begin, write, mark successful, then end. The two id-based deletes also acquire a shared
 * compiled statement first and release it after the transaction ends.
 */
package mood.vault.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.zaldefen.core.vault.db.VaultDatabase_Impl;
import com.zaldefen.core.vault.db.entity.ChatMessageEntity;
import com.zaldefen.core.vault.db.entity.ChatSessionEntity;
import com.zaldefen.core.vault.db.entity.DeviceEntity;
import com.zaldefen.core.vault.db.entity.DiaryEntity;
import com.zaldefen.core.vault.db.entity.UserEntity;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class WriteCallable implements Callable {
    public final int type;
    /**
     * Cast in call() to the DAO class for the chosen type; a mismatched owner throws
     * ClassCastException before any transaction starts.
     */
    public final Object owner;
    /**
     * An entity, an ArrayList of entities or a String id, depending on type, and cast only where
     * the case uses it.
     */
    public final Object argument;

    public WriteCallable(int type, Object owner, Object argument) {
        this.type = type;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        switch (this.type) {
            case 0: {
                ChatMessageDaoImpl dao = (ChatMessageDaoImpl) owner;
                RoomDatabase database = dao.__db;
                // setTransactionSuccessful() is reached only if the insert returns normally.
                // endTransaction() in the finally then commits on success and rolls back when the
                // insert throws.
                database.beginTransaction();
                try {
                    dao.insertionAdapter.insert((ChatSessionEntity) argument);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Every case returns Unit.INSTANCE, because none of these writes produces a value.
                return Unit.INSTANCE;
            }
            case 1: {
                ChatMessageDaoImpl dao = (ChatMessageDaoImpl) owner;
                RoomDatabase database = dao.__db;
                database.beginTransaction();
                try {
                    // The whole list is inserted in one transaction, so either every element is
                    // written or, if one fails, none is.
                    dao.secondInsertionAdapter.insert((ArrayList) argument);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ChatMessageDaoImpl dao = (ChatMessageDaoImpl) owner;
                RoomDatabase database = dao.__db;
                database.beginTransaction();
                try {
                    dao.thirdInsertionAdapter.insert((ChatMessageEntity) argument);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                DeviceDaoImpl holder = (DeviceDaoImpl) owner;
                // Database and adapter come from DeviceDaoImpl's fields. The adapter is used as a
                // MultiEntityInsertAdapter, whose type decides the SQL and bindings; the
                // transaction steps are the same as above.
                RoomDatabase database = (VaultDatabase_Impl) holder.database;
                database.beginTransaction();
                try {
                    ((MultiEntityInsertAdapter) holder.insertAdapter).insert((DeviceEntity) argument);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                VaultDaoImpl dao = (VaultDaoImpl) owner;
                RoomDatabase database = dao.__db;
                SharedSQLiteStatement deleteStatement = dao.__preparedStmtOfDeleteDiary;
                // acquire() hands out the DAO's shared compiled delete statement; the id fills
                // placeholder 1 before the transaction begins.
                SupportSQLiteStatement statement = deleteStatement.acquire();
                statement.bindString(1, (String) argument);
                // The outer try makes release() run even if beginTransaction() or the delete
                // throws, returning the statement for the next use.
                try {
                    database.beginTransaction();
                    try {
                        // The count of removed rows returned here is ignored, so deleting an id
                        // that matches no row is not an error.
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deleteStatement.release(statement);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                VaultDaoImpl dao = (VaultDaoImpl) owner;
                RoomDatabase database = dao.__db;
                database.beginTransaction();
                try {
                    // Room's upsert tries an insert and updates the existing row when the key
                    // conflicts, so the diary is written whether or not it already exists.
                    dao.__upsertionAdapterOfDiary.upsert((DiaryEntity) argument);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                MoodTagDaoImpl dao = (MoodTagDaoImpl) owner;
                RoomDatabase database = dao.__db;
                database.beginTransaction();
                try {
                    // Mood tags are inserted as one batch in a single transaction. What happens to
                    // a conflicting tag depends on which SQL that adapter uses.
                    dao.__insertionAdapterOfMoodTagEntity.insert((ArrayList) argument);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                UserDaoImpl dao = (UserDaoImpl) owner;
                RoomDatabase database = dao.__db;
                database.beginTransaction();
                try {
                    dao.__insertionAdapterOfUserEntity.insert((UserEntity) argument);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return Unit.INSTANCE;
            }
            // Catches every type other than 0 to 7. It binds a String id at index 1 and runs the
            // field's statement under the same acquire, transaction and release steps as the diary
            // delete.
            default: {
                UserDaoImpl dao = (UserDaoImpl) owner;
                RoomDatabase database = dao.__db;
                SharedSQLiteStatement deleteStatement = dao.__updateAdapterOfUserEntity;
                SupportSQLiteStatement statement = deleteStatement.acquire();
                statement.bindString(1, (String) argument);
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deleteStatement.release(statement);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
