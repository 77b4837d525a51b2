package storage

/**
 * File store of vault items, as the dependency graph builds it. No caller uses a member of it.
 */
class FileVaultItemStore
