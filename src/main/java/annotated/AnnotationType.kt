/*
 * Enumerates the three kinds of annotation span that a styled resource string can carry.
 */
package annotated

/**
 * The keys of the `<annotation>` spans in styled string resources (compared in uppercase): ARG
 * marks a placeholder, LINK a clickable link and EMPHASIS emphasised text.
 */
enum class AnnotationType {
    ARG,
    LINK,
    EMPHASIS,
}
