package media.bitmap

/**
 * Resumes [SuspendRunner.run] with a null argument and returns its result.
 */
internal suspend fun ResumeContinuation(): Any? = SuspendRunner.run(null)
