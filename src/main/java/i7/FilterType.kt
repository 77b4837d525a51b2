/*
 * Lists the vault filters the home vault can apply.
 */
package i7

/**
 * Which vaults the home vault lists.
 */
enum class FilterType {
    /**
     * This is the only constant, so a when over FilterType has a single branch.
     */
    ALL_VAULTS,
}
