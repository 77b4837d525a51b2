/*
 * Supplies the SQL text for fixed, non-entity statements on devices, diary entries, items, users
 * and vault item metadata. The variant picks the text, and Room's SharedSQLiteStatement compiles
 * it once and reuses it. Callers must bind arguments in the placeholder order of the chosen
 * variant.
 */
package mood.vault.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class VaultStatements extends SharedSQLiteStatement {
    // Selects which shared statement this instance builds.
    public final int variant;

    public VaultStatements(RoomDatabase roomDatabase, int variant) {
        super(roomDatabase);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                return "UPDATE devices SET status = 'revoked' WHERE device_id = ?";
            case 1:
                return "DELETE FROM diary_entries WHERE diary_id = ?";
            case 2:
                return "UPDATE items SET deleted = 1 WHERE item_id = ? AND user_id = ?";
            case 3:
                return "DELETE FROM items WHERE item_id = ? AND user_id = ?";
            case 4:
                return "DELETE FROM users WHERE user_id = ?";
            case 5:
                return "UPDATE vault_item_meta SET deleted = 1 WHERE item_id = ? AND user_id = ?";
            case 6:
                return "DELETE FROM vault_item_meta WHERE item_id = ? AND user_id = ?";
            case 7:
                // The new timestamp comes first here, so callers bind it at index 1, then item_id,
                // then user_id.
                return "\n        UPDATE vault_item_meta \n        SET last_used_at_ms = ? \n        WHERE item_id = ? AND user_id = ?\n    ";
            case 8:
                // The toggle flips 1 to 0 and turns any other stored value, NULL included, into 1.
                return "\n        UPDATE vault_item_meta \n        SET favorite = CASE WHEN favorite = 1 THEN 0 ELSE 1 END \n        WHERE item_id = ? AND user_id = ?\n    ";
            case 9:
                return "\n        UPDATE vault_item_meta \n        SET folder_id = ? \n        WHERE item_id = ? AND user_id = ?\n    ";
            case 10:
                // This binds only user_id and purges every soft-deleted row for that user at once.
                return "\n        DELETE FROM vault_item_meta \n        WHERE user_id = ? AND deleted = 1\n    ";
            // The default serves variant 11 and any other number, and clears the soft-delete flag
            // on one item.
            default:
                return "\n        UPDATE vault_item_meta \n        SET deleted = 0 \n        WHERE item_id = ? AND user_id = ?\n    ";
        }
    }
}
