/*
 * Lists the item kinds the home vault can show.
 */
package vault

/**
 * The kinds of item the home vault lists, one per item group the vault screen offers (passwords,
 * contacts, secure notes).
 */
enum class ItemType {
    PASSWORD,
    CONTACT,
    SECURE_NOTE,
}
