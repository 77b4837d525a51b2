package r6

/**
 * HomeVaultViewModel's name for the vault_item_meta DAO that the dependency graph passes it.
 */
typealias MetaDao = meta.VaultItemMetaDao
