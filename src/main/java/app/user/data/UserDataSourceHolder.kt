/*
 * Lazily opens the vault database with the given KeyManager, then its user DAO, so neither is
 * created until first accessed.
 */
package app.user.data

import app.auth.KeyManager
import android.content.Context
import com.zaldefen.core.vault.db.VaultDatabase

class UserDataSourceHolder(
    context: Context,
    val remote: KeyManager,
) {
    val database = lazy { VaultDatabase.getInstance(context, remote) }

    val userDao = lazy { database.value.userDao() }
}
