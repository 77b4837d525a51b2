package app.error

/** A failure to store or remove the user or the profile, with its cause. */
class StorageException(message: String, cause: Throwable?) : Exception(message, cause)
