/*
 * Moves a version-4 vault database to version 5 by running CREATE TABLE and CREATE INDEX
 * statements for every table of the new schema. Each statement uses IF NOT EXISTS, so a table
 * already in the file keeps its columns and rows and is not changed. New tables start empty. The
 * column names, types, nullability and keys must match what Room expects for version 5, because
 * Room checks the tables against that schema after migrate returns.
 */
package vault

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Brings a version-4 vault database to version 5: creates the tables and indices of the version-5
 * schema that the file does not have yet. Existing tables and their rows are kept.
 */
class Migration4To5 : Migration(4, 5) {
    /**
     * Statements run in order on the database Room passes in. Each index is created after its
     * table, since CREATE INDEX fails when the table is missing.
     */
    override fun migrate(db: SupportSQLiteDatabase) {
        // Holds one crypto profile per user_id. The master key is kept as ciphertext with its
        // nonce and AAD, and a second ciphertext is kept for recovery, each with its own KDF
        // parameters as JSON text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`user_id` TEXT NOT NULL,`kdf_params_json` TEXT NOT NULL,`kdf_params_recovery_json` TEXT NOT NULL,`mek_ciphertext` BLOB NOT NULL,`mek_nonce` BLOB NOT NULL,`mek_aad` BLOB NOT NULL,`mek_ciphertext_recovery` BLOB NOT NULL,`created_at_ms` INTEGER NOT NULL,`updated_at_ms` INTEGER NOT NULL, PRIMARY KEY(`user_id`))")
        // The key is the pair (user_id, device_id), so the same device id can appear once for each
        // user.
        db.execSQL("CREATE TABLE IF NOT EXISTS `devices` (`device_id` TEXT NOT NULL,`user_id` TEXT NOT NULL,`pubkey_x25519` BLOB NOT NULL,`pubkey_ed25519` BLOB NOT NULL,`key_alias_x25519` TEXT,`key_alias_ed25519` TEXT,`display_name` TEXT,`status` TEXT NOT NULL,`created_at_ms` INTEGER NOT NULL,`last_seen_at_ms` INTEGER, PRIMARY KEY(`user_id`, `device_id`))")
        // Matches lookups of one user's devices filtered by status. The next index orders devices
        // by last_seen_at_ms.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_devices_user_id_status` ON `devices` (`user_id`, `status`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_devices_last_seen_at_ms` ON `devices` (`last_seen_at_ms`)")
        // Items are keyed by user and item id. Deleted is an INTEGER flag, so the row stays in
        // place and is not removed.
        db.execSQL("CREATE TABLE IF NOT EXISTS `items` (`item_id` TEXT NOT NULL,`user_id` TEXT NOT NULL,`ciphertext` BLOB NOT NULL,`nonce` BLOB NOT NULL,`aad` BLOB NOT NULL,`alg_version` INTEGER NOT NULL,`item_version` INTEGER NOT NULL,`updated_at_ms` INTEGER NOT NULL,`deleted` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `item_id`))")
        // Lets a user's items be read in item_version order, for example those newer than a sync
        // point.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_items_user_id_item_version` ON `items` (`user_id`, `item_version`)")
        // Holds at most one sync token per user, because user_id alone is the primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sync_checkpoints` (`user_id` TEXT NOT NULL,`token` TEXT NOT NULL,`last_updated_at_ms` INTEGER NOT NULL, PRIMARY KEY(`user_id`))")
        // Holds readable metadata beside each encrypted item under the same (user_id, item_id)
        // key. Favorite and deleted are INTEGER flags, and collection_ids is a single TEXT column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `vault_item_meta` (`item_id` TEXT NOT NULL,`user_id` TEXT NOT NULL,`kind` TEXT NOT NULL,`title` TEXT NOT NULL,`folder_id` TEXT,`folder_name` TEXT,`collection_ids` TEXT,`favorite` INTEGER NOT NULL,`totp_seed` TEXT,`created_at_ms` INTEGER NOT NULL,`updated_at_ms` INTEGER NOT NULL,`last_used_at_ms` INTEGER,`url` TEXT,`username` TEXT,`contact_name` TEXT,`contact_email` TEXT,`contact_phone` TEXT,`deleted` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `item_id`))")
        // The chat tables use camelCase column names such as updatedAtMs and sessionId, unlike the
        // snake_case of the other tables. Room's check compares these names exactly.
        db.execSQL("CREATE TABLE IF NOT EXISTS `chat_sessions` (`session_id` TEXT NOT NULL,`topic` TEXT,`title` TEXT NOT NULL,`preview` TEXT NOT NULL,`updatedAtMs` INTEGER NOT NULL, PRIMARY KEY(`session_id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `chat_messages` (`messageId` TEXT NOT NULL,`sessionId` TEXT NOT NULL,`content` TEXT NOT NULL,`isUser` INTEGER NOT NULL,`createdAtMs` INTEGER NOT NULL, PRIMARY KEY(`messageId`))")
        // Diary dates are TEXT in yyyy-MM-dd form, so comparing the text matches date order. The
        // mood_tag column holds the tag string that the usage counts group by.
        db.execSQL("CREATE TABLE IF NOT EXISTS `diary_entries` (`diary_id` TEXT NOT NULL,`title` TEXT NOT NULL,`type` TEXT NOT NULL,`date` TEXT NOT NULL,`mood_tag` TEXT NOT NULL,`intensity` INTEGER NOT NULL,`content` TEXT NOT NULL,`ai_summary` TEXT,`trigger_event` TEXT,`session_id` TEXT,`created_at` INTEGER NOT NULL,`updated_at` INTEGER NOT NULL, PRIMARY KEY(`diary_id`))")
        db.execSQL("CREATE INDEX IF NOT EXISTS `idx_plain_diaries_type` ON `diary_entries` (`type`)")
        // Indexes the date text for the month queries. The type and session_id indices beside it
        // serve the other filters.
        db.execSQL("CREATE INDEX IF NOT EXISTS `idx_plain_diaries_date` ON `diary_entries` (`date`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `idx_plain_diaries_session_id` ON `diary_entries` (`session_id`)")
        // Mood tags have their own text id. Sort order is INTEGER, and the enabled and is_builtin
        // flags are INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `mood_tags` (`id` TEXT NOT NULL,`name` TEXT NOT NULL,`color_hex` TEXT NOT NULL,`icon_key` TEXT NOT NULL,`sort_order` INTEGER NOT NULL,`enabled` INTEGER NOT NULL,`is_builtin` INTEGER NOT NULL,`created_at` INTEGER NOT NULL,`updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`))")
    }
}
