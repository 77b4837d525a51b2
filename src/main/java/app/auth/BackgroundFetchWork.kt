package app.auth

import app.vault.profile.LocalUserProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the profile repository query on the IO dispatcher.
 */
internal suspend fun BackgroundFetchWork(owner: AuthSession): LocalUserProfile? {
    // The repository is read on the caller's thread before switching to IO.
    val repo = owner.profileRepository
    return withContext(Dispatchers.IO) {
        repo.loadProfile()
    }
}
