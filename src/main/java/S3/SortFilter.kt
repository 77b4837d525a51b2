/*
 * Holds the home vault's sort order and vault filter together; favourites is the only order
 * defined.
 */
package S3

import i7.FilterType

/**
 * How the home vault orders its items and which vaults it shows.
 */
data class SortFilter(
    val sortOrder: SortOrder,
    val filterType: FilterType,
)

enum class SortOrder {
    FAVORITES,
}
