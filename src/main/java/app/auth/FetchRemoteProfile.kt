/*
 * Loads the stored profile off the main thread, passes its passport through the injected
 * transform, and saves the profile with the returned passport, which it then returns. A missing
 * profile, missing passport or null transform result returns null without saving anything.
 */
package app.auth

import app.vault.profile.Passport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchRemoteProfile(
    private val session: AuthSession,
    private val transform: (Passport) -> Passport?
) {
    suspend fun execute(): Passport? {
        val profileRepo = session.profileRepository
        // 1. Get local profile
        val currentProfile = withContext(Dispatchers.IO) {
            profileRepo.loadProfile()
        } ?: return null
        
        // 2. Transform the current passport
        val remotePassport = transform(currentProfile.passport ?: return null) ?: return null
        
        // 3. Update profile and save
        val updated = currentProfile.withPassport(remotePassport)
        
        // The save runs only after the transform has produced a passport, so the stored profile is
        // never left holding a null passport.
        profileRepo.saveProfile(updated)
        return remotePassport
    }
}
