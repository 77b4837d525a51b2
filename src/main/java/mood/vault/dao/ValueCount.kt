package mood.vault.dao

/**
 * One row of the mood-tag usage count query: a diary_entries mood_tag and how many entries use it.
 */
data class ValueCount(
    val moodTag: String,
    val count: Int,
)
