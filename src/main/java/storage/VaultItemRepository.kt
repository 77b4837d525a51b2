package storage

import index.VaultItemIndex

/**
 * The VaultItemIndex the dependency graph provides. No caller uses a member of it.
 */
class VaultItemRepository : VaultItemIndex
