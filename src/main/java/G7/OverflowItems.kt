package G7

import vault.ItemType

/**
 * The item types the add-item dialog leaves out: none.
 */
val OverflowItems: Set<ItemType> = emptySet()
