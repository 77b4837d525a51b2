package app.auth

import app.user.data.GetCurrentUserJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the user on the IO dispatcher and returns its id, or null on failure.
 */
internal suspend fun UserIdLoader(owner: AuthSession): String? {
    // Both a null user and any thrown Exception give null, so callers cannot tell them apart.
    return try {
        val userRepo = owner.userRepository
        val user = withContext(Dispatchers.IO) {
            GetCurrentUserJob(userRepo).execute()
        }
        user?.user_id
    } catch (_: Exception) {
        null
    }
}
