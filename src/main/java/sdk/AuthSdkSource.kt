package sdk

/** The dependency graph's name for the password-strength source, password.strength.PasswordStrength. */
typealias AuthSdkSource = password.strength.PasswordStrength
