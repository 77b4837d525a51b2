/*
 * Gives one Room insertion adapter SQL and bindings for several tables, picked by a fixed type
 * code. Room's EntityInsertionAdapter gets the SQL to compile from createQuery() and calls bind()
 * for each entity before it runs the insert. So the column list of a case in createQuery() and the
 * bind calls of the same case must match in count and order. The only state is the final type set
 * at construction. Each numbered case in bind() casts the incoming Object to that table's entity
 * class, so an object of another class fails with a ClassCastException.
 */
package mood.vault.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zaldefen.core.vault.db.entity.ChatMessageEntity;
import com.zaldefen.core.vault.db.entity.ChatSessionEntity;
import com.zaldefen.core.vault.db.entity.DeviceEntity;
import com.zaldefen.core.vault.db.entity.DiaryEntity;
import com.zaldefen.core.vault.db.entity.ItemEntity;
import com.zaldefen.core.vault.db.entity.MoodTagEntity;
import com.zaldefen.core.vault.db.entity.SyncCheckpointEntity;
import com.zaldefen.core.vault.db.entity.UserEntity;

/**
 * One adapter serving several tables. type selects both the SQL in createQuery() and the binding in bind(), so
 * the two switches must stay in step. 0 is sessions, 1 and 2 are messages, 3 devices, 4 and 5
 * diary entries, 6 items, 7 and 8 mood tags, 9 sync checkpoints, 10 users.
 */
public final class MultiEntityInsertAdapter extends EntityInsertionAdapter<Object> {
    /**
     * Fixed for the adapter's lifetime. Room compiles the createQuery() text once and reuses the
     * statement, so a type that could change later would pair cached SQL with a different binding,
     * and final rules that out.
     */
    public final int type;

    /**
     * The database goes to Room's base class, which compiles and runs the statement with it. type
     * is stored as given with no range check.
     */
    public MultiEntityInsertAdapter(RoomDatabase database, int type) {
        super(database);
        this.type = type;
    }

    public MultiEntityInsertAdapter(RoomDatabase database, int type, boolean flag) {
        super(database);
        this.type = type;
    }

    @Override
    public final String createQuery() {
        // The same type must give the same string on every call, since this text is what Room
        // compiles and binds against.
        switch (this.type) {
            case 0:
                // With REPLACE, SQLite deletes any row whose unique key conflicts and writes the
                // new one, so saving a session again overwrites its topic, title, preview and
                // timestamp.
                return "INSERT OR REPLACE INTO `chat_sessions` (`session_id`,`topic`,`title`,`preview`,`updatedAtMs`) VALUES (?,?,?,?,?)";
            case 1:
                // Types 1 and 2 write the same five columns with the same binding and differ only
                // in conflict handling. Under 1 a conflicting message is skipped and the stored
                // row kept; under 2 the stored row is overwritten.
                return "INSERT OR IGNORE INTO `chat_messages` (`messageId`,`sessionId`,`content`,`isUser`,`createdAtMs`) VALUES (?,?,?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `chat_messages` (`messageId`,`sessionId`,`content`,`isUser`,`createdAtMs`) VALUES (?,?,?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `devices` (`device_id`,`user_id`,`pubkey_x25519`,`pubkey_ed25519`,`key_alias_x25519`,`key_alias_ed25519`,`display_name`,`status`,`created_at_ms`,`last_seen_at_ms`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `diary_entries` (`diary_id`,`title`,`type`,`date`,`mood_tag`,`intensity`,`content`,`ai_summary`,`trigger_event`,`session_id`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            case 5:
                // Type 5 uses plain INSERT, so a row that conflicts with an existing unique key
                // makes SQLite raise a constraint error, where type 4 would replace the row.
                return "INSERT INTO `diary_entries` (`diary_id`,`title`,`type`,`date`,`mood_tag`,`intensity`,`content`,`ai_summary`,`trigger_event`,`session_id`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            case 6:
                return "INSERT OR REPLACE INTO `items` (`item_id`,`user_id`,`ciphertext`,`nonce`,`aad`,`alg_version`,`item_version`,`updated_at_ms`,`deleted`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 7:
                // Types 7 and 8 pair up like 1 and 5: a conflicting tag is silently kept under 7
                // and makes the insert fail under 8.
                return "INSERT OR IGNORE INTO `mood_tags` (`id`,`name`,`color_hex`,`icon_key`,`sort_order`,`enabled`,`is_builtin`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 8:
                return "INSERT INTO `mood_tags` (`id`,`name`,`color_hex`,`icon_key`,`sort_order`,`enabled`,`is_builtin`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 9:
                // Three placeholders, filled in bind() from the user id, token and last-updated
                // time in this column order.
                return "INSERT OR REPLACE INTO `sync_checkpoints` (`user_id`,`token`,`last_updated_at_ms`) VALUES (?,?,?)";
            case 10:
                return "INSERT OR REPLACE INTO `users` (`user_id`,`kdf_params_json`,`kdf_params_recovery_json`,`mek_ciphertext`,`mek_nonce`,`mek_aad`,`mek_ciphertext_recovery`,`created_at_ms`,`updated_at_ms`) VALUES (?,?,?,?,?,?,?,?,?)";
            default:
                // Every type above 10 gets this SQL, but bind() has no binding for those types.
                return "INSERT OR REPLACE INTO `vault_item_meta` (`item_id`,`user_id`,`kind`,`title`,`folder_id`,`folder_name`,`collection_ids`,`favorite`,`totp_seed`,`created_at_ms`,`updated_at_ms`,`last_used_at_ms`,`url`,`username`,`contact_name`,`contact_email`,`contact_phone`,`deleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    /**
     * Room calls this once per entity with the compiled statement, before executing it.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // Placeholder indexes are 1-based and follow the column order of the matching
        // createQuery() case. For type 0, index 1 is session_id and index 5 is updatedAtMs.
        switch (this.type) {
            case 0:
                ChatSessionEntity chatSessionEntity = (ChatSessionEntity) obj;
                statement.bindString(1, chatSessionEntity.getSession_id());
                // Android's SQLite bindString rejects null, so a null topic is written as SQL NULL
                // through bindNull. The title and preview strings bound directly below get no such
                // check.
                if (chatSessionEntity.getTopic() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, chatSessionEntity.getTopic());
                }
                statement.bindString(3, chatSessionEntity.getTitle());
                statement.bindString(4, chatSessionEntity.getPreview());
                statement.bindLong(5, chatSessionEntity.getUpdatedAtMs());
                break;
            case 1:
                ChatMessageEntity chatMessageEntity = (ChatMessageEntity) obj;
                statement.bindString(1, chatMessageEntity.getMessageId());
                statement.bindString(2, chatMessageEntity.getSessionId());
                statement.bindString(3, chatMessageEntity.getContent());
                // SQLite has no boolean type, so the flag is stored as an integer: true binds 1,
                // false binds 0.
                statement.bindLong(4, chatMessageEntity.isUser() ? 1 : 0);
                statement.bindLong(5, chatMessageEntity.getCreatedAtMs());
                break;
            case 2:
                // Same binding as type 1; only the conflict clause chosen in createQuery()
                // differs.
                ChatMessageEntity chatMessageEntity2 = (ChatMessageEntity) obj;
                statement.bindString(1, chatMessageEntity2.getMessageId());
                statement.bindString(2, chatMessageEntity2.getSessionId());
                statement.bindString(3, chatMessageEntity2.getContent());
                statement.bindLong(4, chatMessageEntity2.isUser() ? 1 : 0);
                statement.bindLong(5, chatMessageEntity2.getCreatedAtMs());
                break;
            case 3:
                DeviceEntity deviceEntity = (DeviceEntity) obj;
                statement.bindString(1, deviceEntity.getDevice_id());
                statement.bindString(2, deviceEntity.getUser_id());
                // The two public keys go in as raw byte arrays through bindBlob. The two aliases
                // and the display name that follow are optional and fall back to NULL.
                statement.bindBlob(3, deviceEntity.getPubkey_x25519());
                statement.bindBlob(4, deviceEntity.getPubkey_ed25519());
                if (deviceEntity.getKey_alias_x25519() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, deviceEntity.getKey_alias_x25519());
                }
                if (deviceEntity.getKey_alias_ed25519() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, deviceEntity.getKey_alias_ed25519());
                }
                if (deviceEntity.getDisplay_name() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, deviceEntity.getDisplay_name());
                }
                statement.bindString(8, deviceEntity.getStatus());
                statement.bindLong(9, deviceEntity.getCreated_at_ms());
                // The null check on the last-seen time means a device with no value gets NULL
                // rather than 0, while created_at_ms at index 9 is bound as a number in every
                // case.
                if (deviceEntity.getLast_seen_at_ms() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, deviceEntity.getLast_seen_at_ms());
                }
                break;
            case 4:
                DiaryEntity diaryEntity = (DiaryEntity) obj;
                statement.bindString(1, diaryEntity.getDiary_id());
                statement.bindString(2, diaryEntity.getTitle());
                statement.bindString(3, diaryEntity.getType());
                statement.bindString(4, diaryEntity.getDate());
                statement.bindString(5, diaryEntity.getMood_tag());
                // intensity is bound as a long exactly as the entity holds it, with no range
                // check.
                statement.bindLong(6, diaryEntity.getIntensity());
                statement.bindString(7, diaryEntity.getContent());
                // ai_summary, trigger_event and session_id are the three optional diary columns,
                // at indexes 8 to 10; each null becomes SQL NULL.
                if (diaryEntity.getAi_summary() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, diaryEntity.getAi_summary());
                }
                if (diaryEntity.getTrigger_event() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, diaryEntity.getTrigger_event());
                }
                if (diaryEntity.getSession_id() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, diaryEntity.getSession_id());
                }
                statement.bindLong(11, diaryEntity.getCreated_at());
                statement.bindLong(12, diaryEntity.getUpdated_at());
                break;
            case 5:
                // Binding identical to type 4; the two types differ only in what their SQL does
                // with a conflicting row.
                DiaryEntity diaryEntity2 = (DiaryEntity) obj;
                statement.bindString(1, diaryEntity2.getDiary_id());
                statement.bindString(2, diaryEntity2.getTitle());
                statement.bindString(3, diaryEntity2.getType());
                statement.bindString(4, diaryEntity2.getDate());
                statement.bindString(5, diaryEntity2.getMood_tag());
                statement.bindLong(6, diaryEntity2.getIntensity());
                statement.bindString(7, diaryEntity2.getContent());
                if (diaryEntity2.getAi_summary() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, diaryEntity2.getAi_summary());
                }
                if (diaryEntity2.getTrigger_event() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, diaryEntity2.getTrigger_event());
                }
                if (diaryEntity2.getSession_id() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, diaryEntity2.getSession_id());
                }
                statement.bindLong(11, diaryEntity2.getCreated_at());
                statement.bindLong(12, diaryEntity2.getUpdated_at());
                break;
            case 6:
                ItemEntity itemEntity = (ItemEntity) obj;
                statement.bindString(1, itemEntity.getItem_id());
                statement.bindString(2, itemEntity.getUser_id());
                statement.bindBlob(3, itemEntity.getCiphertext());
                statement.bindBlob(4, itemEntity.getNonce());
                statement.bindBlob(5, itemEntity.getAad());
                // alg_version, item_version and updated_at_ms are bound as integers, and deleted
                // at index 9 as 1 or 0.
                statement.bindLong(6, itemEntity.getAlg_version());
                statement.bindLong(7, itemEntity.getItem_version());
                statement.bindLong(8, itemEntity.getUpdated_at_ms());
                statement.bindLong(9, itemEntity.getDeleted() ? 1 : 0);
                break;
            case 7:
                MoodTagEntity moodTagEntity = (MoodTagEntity) obj;
                statement.bindString(1, moodTagEntity.getId());
                statement.bindString(2, moodTagEntity.getName());
                statement.bindString(3, moodTagEntity.getColor_hex());
                statement.bindString(4, moodTagEntity.getIcon_key());
                statement.bindLong(5, moodTagEntity.getSort_order());
                // enabled and is_builtin become 1 or 0 at indexes 6 and 7. An enabled tag with
                // is_builtin false binds 1 at index 6 and 0 at index 7.
                statement.bindLong(6, moodTagEntity.getEnabled() ? 1 : 0);
                statement.bindLong(7, moodTagEntity.is_builtin() ? 1 : 0);
                statement.bindLong(8, moodTagEntity.getCreated_at());
                statement.bindLong(9, moodTagEntity.getUpdated_at());
                break;
            case 8:
                // Same nine bindings as type 7; type 8 differs only in using plain INSERT.
                MoodTagEntity moodTagEntity2 = (MoodTagEntity) obj;
                statement.bindString(1, moodTagEntity2.getId());
                statement.bindString(2, moodTagEntity2.getName());
                statement.bindString(3, moodTagEntity2.getColor_hex());
                statement.bindString(4, moodTagEntity2.getIcon_key());
                statement.bindLong(5, moodTagEntity2.getSort_order());
                statement.bindLong(6, moodTagEntity2.getEnabled() ? 1 : 0);
                statement.bindLong(7, moodTagEntity2.is_builtin() ? 1 : 0);
                statement.bindLong(8, moodTagEntity2.getCreated_at());
                statement.bindLong(9, moodTagEntity2.getUpdated_at());
                break;
            case 9:
                SyncCheckpointEntity syncCheckpointEntity = (SyncCheckpointEntity) obj;
                // Values go in the order of the sync_checkpoints column list. Under INSERT OR
                // REPLACE, a later checkpoint that conflicts on a unique key replaces the earlier
                // row.
                statement.bindString(1, syncCheckpointEntity.getUser_id());
                statement.bindString(2, syncCheckpointEntity.getToken());
                statement.bindLong(3, syncCheckpointEntity.getLast_updated_at_ms());
                break;
            case 10:
                UserEntity userEntity = (UserEntity) obj;
                statement.bindString(1, userEntity.getUser_id());
                statement.bindString(2, userEntity.getKdf_params_json());
                statement.bindString(3, userEntity.getKdf_params_recovery_json());
                // Indexes 4 to 7 take byte arrays through bindBlob. None of this entity's columns
                // is null-checked, unlike the optional columns of types 0, 3, 4 and 5.
                statement.bindBlob(4, userEntity.getMek_ciphertext());
                statement.bindBlob(5, userEntity.getMek_nonce());
                statement.bindBlob(6, userEntity.getMek_aad());
                statement.bindBlob(7, userEntity.getMek_ciphertext_recovery());
                statement.bindLong(8, userEntity.getCreated_at_ms());
                statement.bindLong(9, userEntity.getUpdated_at_ms());
                break;
            // Types above 10 produce SQL in createQuery() but have no binding here, so inserting with one of
            // them fails.
            default:
                throw new IllegalStateException("No binding for insert type " + this.type);
        }
    }
}
