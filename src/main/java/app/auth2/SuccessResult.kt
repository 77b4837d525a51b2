package app.auth2

/**
 * Login outcome for success, carrying an integer password strength score.
 */
data class SuccessResult(val passwordStrength: Int) : LoginOutcome() {
    override fun toString(): String = "Success(passwordStrength=$passwordStrength)"
}
