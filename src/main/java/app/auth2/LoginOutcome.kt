package app.auth2

/**
 * Result of a password-strength evaluation: SuccessResult with the 0-100 score, or ErrorResult.
 */
sealed class LoginOutcome
