/*
 * Builds and binds the single-row DELETE and UPDATE statements for devices, diary entries, items,
 * mood tags, sync checkpoints and users. Room's EntityDeletionOrUpdateAdapter prepares the SQL
 * from createQuery() and then calls bind() with each entity before executing it. The chosen
 * variant stays fixed for the adapter's life. Every table has a delete variant keyed only by its
 * id. Diary entries and mood tags each get two update forms that differ only in their conflict
 * clause.
 */
package mood.vault.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zaldefen.core.vault.db.entity.DeviceEntity;
import com.zaldefen.core.vault.db.entity.DiaryEntity;
import com.zaldefen.core.vault.db.entity.ItemEntity;
import com.zaldefen.core.vault.db.entity.MoodTagEntity;
import com.zaldefen.core.vault.db.entity.SyncCheckpointEntity;
import com.zaldefen.core.vault.db.entity.UserEntity;

/**
 * One class serves delete and update writes for six tables. The variant picks both the SQL in createQuery()
 * and the binding in bind(). The two switches must stay aligned case by case, or bind() casts to the
 * wrong entity or binds a different number of placeholders than the SQL holds.
 */
public final class EntityWriteAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    // Selects which delete or update statement this adapter builds and binds.
    public final int variant;

    /**
     * The variant is final, so the statement Room prepares from createQuery() and the bindings in
     * bind() stay paired for the adapter's whole life.
     */
    public EntityWriteAdapter(RoomDatabase roomDatabase, int variant) {
        super(roomDatabase);
        this.variant = variant;
    }

    /**
     * The boolean is never read. This constructor does the same as the other.
     */
    public EntityWriteAdapter(RoomDatabase roomDatabase, int variant, boolean marker) {
        super(roomDatabase);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            // Every DELETE variant has a single placeholder for the row's key, and its bind case
            // sets only index 1.
            case 0:
                return "DELETE FROM `devices` WHERE `device_id` = ?";
            case 1:
                return "UPDATE OR ABORT `devices` SET `device_id` = ?,`user_id` = ?,`pubkey_x25519` = ?,`pubkey_ed25519` = ?,`key_alias_x25519` = ?,`key_alias_ed25519` = ?,`display_name` = ?,`status` = ?,`created_at_ms` = ?,`last_seen_at_ms` = ? WHERE `device_id` = ?";
            case 2:
                return "DELETE FROM `diary_entries` WHERE `diary_id` = ?";
            // OR ABORT names SQLite's default conflict action explicitly, so a constraint
            // violation aborts the statement.
            case 3:
                return "UPDATE OR ABORT `diary_entries` SET `diary_id` = ?,`title` = ?,`type` = ?,`date` = ?,`mood_tag` = ?,`intensity` = ?,`content` = ?,`ai_summary` = ?,`trigger_event` = ?,`session_id` = ?,`created_at` = ?,`updated_at` = ? WHERE `diary_id` = ?";
            // Variant 4 has the same columns as variant 3 but leaves out OR ABORT, so a conflict
            // uses whatever the table's constraints declare. This is the update half that
            // VaultDaoImpl pairs with an insert adapter for diary upserts.
            case 4:
                return "UPDATE `diary_entries` SET `diary_id` = ?,`title` = ?,`type` = ?,`date` = ?,`mood_tag` = ?,`intensity` = ?,`content` = ?,`ai_summary` = ?,`trigger_event` = ?,`session_id` = ?,`created_at` = ?,`updated_at` = ? WHERE `diary_id` = ?";
            case 5:
                return "DELETE FROM `items` WHERE `item_id` = ?";
            case 6:
                return "UPDATE OR ABORT `items` SET `item_id` = ?,`user_id` = ?,`ciphertext` = ?,`nonce` = ?,`aad` = ?,`alg_version` = ?,`item_version` = ?,`updated_at_ms` = ?,`deleted` = ? WHERE `item_id` = ?";
            case 7:
                return "DELETE FROM `mood_tags` WHERE `id` = ?";
            case 8:
                return "UPDATE OR ABORT `mood_tags` SET `id` = ?,`name` = ?,`color_hex` = ?,`icon_key` = ?,`sort_order` = ?,`enabled` = ?,`is_builtin` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?";
            // Variant 9 is the plain-UPDATE counterpart of variant 8, with identical columns and
            // placeholder order.
            case 9:
                return "UPDATE `mood_tags` SET `id` = ?,`name` = ?,`color_hex` = ?,`icon_key` = ?,`sort_order` = ?,`enabled` = ?,`is_builtin` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?";
            case 10:
                return "DELETE FROM `sync_checkpoints` WHERE `user_id` = ?";
            case 11:
                return "UPDATE OR ABORT `sync_checkpoints` SET `user_id` = ?,`token` = ?,`last_updated_at_ms` = ? WHERE `user_id` = ?";
            case 12:
                return "DELETE FROM `users` WHERE `user_id` = ?";
            // The default covers variant 13 and also any other number, negative or out of range,
            // so every such value produces the users UPDATE.
            default:
                return "UPDATE OR ABORT `users` SET `user_id` = ?,`kdf_params_json` = ?,`kdf_params_recovery_json` = ?,`mek_ciphertext` = ?,`mek_nonce` = ?,`mek_aad` = ?,`mek_ciphertext_recovery` = ?,`created_at_ms` = ?,`updated_at_ms` = ? WHERE `user_id` = ?";
        }
    }

    /**
     * Placeholder indices are 1-based and follow the column order written in createQuery(). Each
     * UPDATE case binds the key twice: once in the SET list and once for the WHERE clause.
     */
    @Override
    public final void bind(SupportSQLiteStatement sqlStatement, Object obj) {
        // Each case binds exactly the placeholders of the matching SQL in createQuery(). For example,
        // variant 3 binds 13: twelve columns plus the WHERE key.
        switch (this.variant) {
            case 0:
                // Only the key is bound, which matches the single placeholder of the devices
                // DELETE.
                sqlStatement.bindString(1, ((DeviceEntity) obj).getDevice_id());
                return;
            case 1:
                // Variant 1 binds 11 values: ten SET columns followed by device_id for the WHERE
                // clause.
                DeviceEntity deviceEntity = (DeviceEntity) obj;
                sqlStatement.bindString(1, deviceEntity.getDevice_id());
                sqlStatement.bindString(2, deviceEntity.getUser_id());
                sqlStatement.bindBlob(3, deviceEntity.getPubkey_x25519());
                sqlStatement.bindBlob(4, deviceEntity.getPubkey_ed25519());
                // Nullable columns are checked first and bound as SQL NULL when absent. Columns
                // bound directly are treated as always present.
                if (deviceEntity.getKey_alias_x25519() == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, deviceEntity.getKey_alias_x25519());
                }
                if (deviceEntity.getKey_alias_ed25519() == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindString(6, deviceEntity.getKey_alias_ed25519());
                }
                if (deviceEntity.getDisplay_name() == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindString(7, deviceEntity.getDisplay_name());
                }
                sqlStatement.bindString(8, deviceEntity.getStatus());
                sqlStatement.bindLong(9, deviceEntity.getCreated_at_ms());
                // The Long is unboxed only after the null check, so an absent last-seen time is
                // stored as NULL instead of failing on unboxing.
                if (deviceEntity.getLast_seen_at_ms() == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindLong(10, deviceEntity.getLast_seen_at_ms().longValue());
                }
                // The WHERE key is the same device_id bound at index 1, so the row is matched by
                // its current id and its key is rewritten to the same value.
                sqlStatement.bindString(11, deviceEntity.getDevice_id());
                return;
            case 2:
                sqlStatement.bindString(1, ((DiaryEntity) obj).getDiary_id());
                return;
            case 3:
                DiaryEntity diaryEntity = (DiaryEntity) obj;
                sqlStatement.bindString(1, diaryEntity.getDiary_id());
                sqlStatement.bindString(2, diaryEntity.getTitle());
                sqlStatement.bindString(3, diaryEntity.getType());
                sqlStatement.bindString(4, diaryEntity.getDate());
                sqlStatement.bindString(5, diaryEntity.getMood_tag());
                sqlStatement.bindLong(6, diaryEntity.getIntensity());
                sqlStatement.bindString(7, diaryEntity.getContent());
                if (diaryEntity.getAi_summary() == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindString(8, diaryEntity.getAi_summary());
                }
                if (diaryEntity.getTrigger_event() == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindString(9, diaryEntity.getTrigger_event());
                }
                if (diaryEntity.getSession_id() == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindString(10, diaryEntity.getSession_id());
                }
                sqlStatement.bindLong(11, diaryEntity.getCreated_at());
                sqlStatement.bindLong(12, diaryEntity.getUpdated_at());
                sqlStatement.bindString(13, diaryEntity.getDiary_id());
                return;
            case 4:
                // The binding is identical to variant 3; only the SQL text in createQuery() differs.
                DiaryEntity diaryEntityForUpsert = (DiaryEntity) obj;
                sqlStatement.bindString(1, diaryEntityForUpsert.getDiary_id());
                sqlStatement.bindString(2, diaryEntityForUpsert.getTitle());
                sqlStatement.bindString(3, diaryEntityForUpsert.getType());
                sqlStatement.bindString(4, diaryEntityForUpsert.getDate());
                sqlStatement.bindString(5, diaryEntityForUpsert.getMood_tag());
                sqlStatement.bindLong(6, diaryEntityForUpsert.getIntensity());
                sqlStatement.bindString(7, diaryEntityForUpsert.getContent());
                if (diaryEntityForUpsert.getAi_summary() == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindString(8, diaryEntityForUpsert.getAi_summary());
                }
                if (diaryEntityForUpsert.getTrigger_event() == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindString(9, diaryEntityForUpsert.getTrigger_event());
                }
                if (diaryEntityForUpsert.getSession_id() == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindString(10, diaryEntityForUpsert.getSession_id());
                }
                sqlStatement.bindLong(11, diaryEntityForUpsert.getCreated_at());
                sqlStatement.bindLong(12, diaryEntityForUpsert.getUpdated_at());
                sqlStatement.bindString(13, diaryEntityForUpsert.getDiary_id());
                return;
            case 5:
                sqlStatement.bindString(1, ((ItemEntity) obj).getItem_id());
                return;
            case 6:
                // Variant 6 binds 10 values: nine SET columns, then item_id again for the WHERE
                // clause.
                ItemEntity itemEntity = (ItemEntity) obj;
                sqlStatement.bindString(1, itemEntity.getItem_id());
                sqlStatement.bindString(2, itemEntity.getUser_id());
                sqlStatement.bindBlob(3, itemEntity.getCiphertext());
                sqlStatement.bindBlob(4, itemEntity.getNonce());
                sqlStatement.bindBlob(5, itemEntity.getAad());
                sqlStatement.bindLong(6, itemEntity.getAlg_version());
                sqlStatement.bindLong(7, itemEntity.getItem_version());
                sqlStatement.bindLong(8, itemEntity.getUpdated_at_ms());
                // The boolean is stored as an integer, 1 for true and 0 for false, since SQLite
                // has no boolean type.
                sqlStatement.bindLong(9, itemEntity.getDeleted() ? 1L : 0L);
                sqlStatement.bindString(10, itemEntity.getItem_id());
                return;
            case 7:
                sqlStatement.bindString(1, ((MoodTagEntity) obj).getId());
                return;
            case 8:
                MoodTagEntity moodTagEntity = (MoodTagEntity) obj;
                sqlStatement.bindString(1, moodTagEntity.getId());
                sqlStatement.bindString(2, moodTagEntity.getName());
                sqlStatement.bindString(3, moodTagEntity.getColor_hex());
                sqlStatement.bindString(4, moodTagEntity.getIcon_key());
                sqlStatement.bindLong(5, moodTagEntity.getSort_order());
                // enabled and is_builtin are stored as 1 or 0 in the same way as item deletion
                // flags.
                sqlStatement.bindLong(6, moodTagEntity.getEnabled() ? 1L : 0L);
                sqlStatement.bindLong(7, moodTagEntity.is_builtin() ? 1L : 0L);
                sqlStatement.bindLong(8, moodTagEntity.getCreated_at());
                sqlStatement.bindLong(9, moodTagEntity.getUpdated_at());
                sqlStatement.bindString(10, moodTagEntity.getId());
                return;
            case 9:
                MoodTagEntity moodTagEntityForUpsert = (MoodTagEntity) obj;
                sqlStatement.bindString(1, moodTagEntityForUpsert.getId());
                sqlStatement.bindString(2, moodTagEntityForUpsert.getName());
                sqlStatement.bindString(3, moodTagEntityForUpsert.getColor_hex());
                sqlStatement.bindString(4, moodTagEntityForUpsert.getIcon_key());
                sqlStatement.bindLong(5, moodTagEntityForUpsert.getSort_order());
                sqlStatement.bindLong(6, moodTagEntityForUpsert.getEnabled() ? 1L : 0L);
                sqlStatement.bindLong(7, moodTagEntityForUpsert.is_builtin() ? 1L : 0L);
                sqlStatement.bindLong(8, moodTagEntityForUpsert.getCreated_at());
                sqlStatement.bindLong(9, moodTagEntityForUpsert.getUpdated_at());
                sqlStatement.bindString(10, moodTagEntityForUpsert.getId());
                return;
            case 10:
                sqlStatement.bindString(1, ((SyncCheckpointEntity) obj).getUser_id());
                return;
            case 11:
                // The checkpoint update has only four placeholders: user_id, token and
                // last_updated_at_ms, then user_id again for the WHERE clause.
                SyncCheckpointEntity syncCheckpointEntity = (SyncCheckpointEntity) obj;
                sqlStatement.bindString(1, syncCheckpointEntity.getUser_id());
                sqlStatement.bindString(2, syncCheckpointEntity.getToken());
                sqlStatement.bindLong(3, syncCheckpointEntity.getLast_updated_at_ms());
                sqlStatement.bindString(4, syncCheckpointEntity.getUser_id());
                return;
            case 12:
                sqlStatement.bindString(1, ((UserEntity) obj).getUser_id());
                return;
            // Any variant that falls through to here casts to UserEntity. An entity of another
            // type therefore fails with a ClassCastException before anything is bound.
            default:
                UserEntity userEntity = (UserEntity) obj;
                sqlStatement.bindString(1, userEntity.getUser_id());
                sqlStatement.bindString(2, userEntity.getKdf_params_json());
                sqlStatement.bindString(3, userEntity.getKdf_params_recovery_json());
                // The four mek columns are bound as blobs without a null check, just like the key
                // blobs in the device and item cases.
                sqlStatement.bindBlob(4, userEntity.getMek_ciphertext());
                sqlStatement.bindBlob(5, userEntity.getMek_nonce());
                sqlStatement.bindBlob(6, userEntity.getMek_aad());
                sqlStatement.bindBlob(7, userEntity.getMek_ciphertext_recovery());
                sqlStatement.bindLong(8, userEntity.getCreated_at_ms());
                sqlStatement.bindLong(9, userEntity.getUpdated_at_ms());
                // Index 10 repeats user_id for the WHERE clause, giving nine SET columns plus the
                // key.
                sqlStatement.bindString(10, userEntity.getUser_id());
                return;
        }
    }
}
