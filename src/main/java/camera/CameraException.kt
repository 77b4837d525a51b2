package camera

/** An exception carrying a message and its cause. */
class CameraException(message: String, cause: Throwable?) : Exception(message, cause)
