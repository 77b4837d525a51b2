package auth

/** app.auth.KeyManager under the package name some callers import. */
typealias KeyManager = app.auth.KeyManager
