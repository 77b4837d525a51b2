/*
 * Reads the app config from PrefsStore afresh on each load, with no caching.
 */
package config

import crypto.kdf.PrefsStore

/**
 * Loads the [AppConfig] kept in the app's preferences (key "app_config_about_url"); values that
 * were never set fall back to [AppConfig.DEFAULT].
 */
class AppConfigRepository {
    /**
     * The elvis operator also covers a null from PrefsStore.getString, so aboutPageUrl is never
     * null.
     */
    fun load(): AppConfig = AppConfig(
        aboutPageUrl = PrefsStore.getString(KEY_ABOUT_URL, AppConfig.DEFAULT.aboutPageUrl) ?: AppConfig.DEFAULT.aboutPageUrl,
    )

    private companion object {
        const val KEY_ABOUT_URL = "app_config_about_url"
    }
}
