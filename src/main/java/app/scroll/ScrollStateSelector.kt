/*
 * Selector lambdas that read a candidate's depth or bounds height, plus a no-op Long callback.
 */
package app.scroll

internal val ignoreLong: (Long) -> Unit = {}

internal val candidateDepth: (ScrollCandidate) -> Comparable<*>? = { candidate ->
    candidate.depth
}

internal val candidateHeight: (ScrollCandidate) -> Comparable<*>? = { candidate ->
    candidate.bounds.height
}
