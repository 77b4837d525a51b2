package vault

/** The dependency graph's name for the PrivacyManager implementation, app.auth.AuthSession. */
typealias VaultManagerImpl = app.auth.AuthSession
