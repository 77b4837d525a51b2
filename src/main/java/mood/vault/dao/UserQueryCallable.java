/*
 * Maps a bound user query to at most one UserEntity when call() runs on the database of the
 * UserDaoImpl it holds. The cursor is opened with query(), nine columns are found by name, the
 * first row's text, blob and long values go into one UserEntity, and the finally block closes the
 * cursor and then releases the statement. Case 0 and the default branch contain the same code, so
 * the variant does not change the result.
 */
package mood.vault.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import com.zaldefen.core.vault.db.entity.UserEntity;

import java.util.concurrent.Callable;

/**
 * Reads one UserEntity from a prepared statement. Both variants map only the first row, return
 * null when there is none, and call release() before returning.
 */
public final class UserQueryCallable implements Callable {
    /**
     * Selects case 0 or the default branch; since both branches are identical, 0, 1 or any other
     * value give the same behaviour.
     */
    public final int variant;
    /**
     * Only its __db is read, to run the statement.
     */
    public final UserDaoImpl dao;
    public final RoomSQLiteQuery statement;

    /**
     * Takes a statement whose arguments are already bound; because call() releases it, one
     * statement serves one call.
     */
    public UserQueryCallable(UserDaoImpl userDaoImpl, RoomSQLiteQuery statement, int variant) {
        this.variant = variant;
        this.dao = userDaoImpl;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.variant) {
            case 0: {
                UserDaoImpl userDaoImpl = this.dao;
                UserEntity userEntity = null;
                // No CancellationSignal is given to this query; the null second argument leaves it
                // out.
                Cursor cursor = userDaoImpl.__db.query(this.statement, null);
                try {
                    // Each lookup is by name and throws if the column is absent, before any row is
                    // read; the finally block still closes the cursor and releases the statement.
                    int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
                    int kdfParamsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "kdf_params_json");
                    int kdfParamsRecoveryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "kdf_params_recovery_json");
                    int mekCiphertextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mek_ciphertext");
                    int mekNonceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mek_nonce");
                    int mekAadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mek_aad");
                    int mekCiphertextRecoveryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mek_ciphertext_recovery");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at_ms");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at_ms");
                    // An empty result leaves userEntity null; when more than one row matches, rows
                    // after the first are never read.
                    if (cursor.moveToFirst()) {
                        String userId = cursor.getString(userIdIndex);
                        String kdfParams = cursor.getString(kdfParamsIndex);
                        String kdfParamsRecovery = cursor.getString(kdfParamsRecoveryIndex);
                        // The four mek columns are read as byte arrays, while the two kdf columns
                        // above are read as strings.
                        byte[] mekCiphertext = cursor.getBlob(mekCiphertextIndex);
                        byte[] mekNonce = cursor.getBlob(mekNonceIndex);
                        byte[] mekAad = cursor.getBlob(mekAadIndex);
                        byte[] mekCiphertextRecovery = cursor.getBlob(mekCiphertextRecoveryIndex);
                        // getLong keeps timestamp values above 2147483647, which an int could not
                        // hold.
                        final long createdAt = cursor.getLong(createdAtIndex);
                        final long updatedAt = cursor.getLong(updatedAtIndex);
                        userEntity = new UserEntity(userId, kdfParams, kdfParamsRecovery, mekCiphertext, mekNonce, mekAad, mekCiphertextRecovery, createdAt, updatedAt);
                    }
                    return userEntity;
                } finally {
                    // Close runs before release, and both run whether the mapping returns or
                    // throws.
                    cursor.close();
                    this.statement.release();
                }
            }
            // Any variant but 0 reaches this branch, which repeats case 0 line for line.
            default: {
                UserDaoImpl userDaoImpl = this.dao;
                UserEntity userEntity = null;
                Cursor cursor = userDaoImpl.__db.query(this.statement, null);
                try {
                    int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
                    int kdfParamsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "kdf_params_json");
                    int kdfParamsRecoveryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "kdf_params_recovery_json");
                    int mekCiphertextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mek_ciphertext");
                    int mekNonceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mek_nonce");
                    int mekAadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mek_aad");
                    int mekCiphertextRecoveryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mek_ciphertext_recovery");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at_ms");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at_ms");
                    if (cursor.moveToFirst()) {
                        String userId = cursor.getString(userIdIndex);
                        String kdfParams = cursor.getString(kdfParamsIndex);
                        String kdfParamsRecovery = cursor.getString(kdfParamsRecoveryIndex);
                        byte[] mekCiphertext = cursor.getBlob(mekCiphertextIndex);
                        byte[] mekNonce = cursor.getBlob(mekNonceIndex);
                        byte[] mekAad = cursor.getBlob(mekAadIndex);
                        byte[] mekCiphertextRecovery = cursor.getBlob(mekCiphertextRecoveryIndex);
                        final long createdAt = cursor.getLong(createdAtIndex);
                        final long updatedAt = cursor.getLong(updatedAtIndex);
                        userEntity = new UserEntity(userId, kdfParams, kdfParamsRecovery, mekCiphertext, mekNonce, mekAad, mekCiphertextRecovery, createdAt, updatedAt);
                    }
                    return userEntity;
                } finally {
                    cursor.close();
                    this.statement.release();
                }
            }
        }
    }
}
