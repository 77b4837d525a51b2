/*
 * Holds app-level settings, which the About row reads through aboutUrl.
 */
package config

/**
 * Settings of the app that are not the user's own: for now the address the About row opens.
 * A blank address means "not configured".
 */
data class AppConfig(
    val aboutPageUrl: String = "",
) {
    /**
     * Returns the stored address as it is, with no blank check.
     */
    fun aboutUrl(): String = aboutPageUrl

    companion object {
        /**
         * Every field takes its default, and AppConfigRepository falls back to these values.
         */
        val DEFAULT = AppConfig()
    }
}
