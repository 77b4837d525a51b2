package index

/**
 * Index of the vault's items, as the home vault screen takes it. No caller uses a member of it.
 */
interface VaultItemIndex
