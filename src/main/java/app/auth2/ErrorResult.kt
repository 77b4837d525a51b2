/*
 * Login outcome that carries the error which caused the failure.
 */
package app.auth2

data class ErrorResult(val error: Throwable) : LoginOutcome() {
    override fun toString(): String = "Error(error=$error)"
}
