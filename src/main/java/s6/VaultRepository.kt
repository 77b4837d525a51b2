package s6

/**
 * HomeVaultViewModel's name for the VaultItemIndex that the dependency graph passes it.
 */
typealias VaultRepository = index.VaultItemIndex
