package app.user.data

import app.auth.KeyManager
import app.core3.BaseApplication
import com.zaldefen.core.vault.db.VaultDatabase

class UserDataSourceHolder(
    context: BaseApplication,
    val remote: KeyManager,
) {
    /**
     * Lazy, so the database opens on first access; reading userDao triggers it.
     */
    val database = lazy { VaultDatabase.getInstance(context, remote) }

    val userDao = lazy { database.value.userDao() }
}
