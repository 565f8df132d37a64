/*
 * Card states, each paired with its uppercase string form, such as "ACTIVE".
 */
package uk.co.lorrolio.telriro.spending.api.entity.card

enum class CardStatus(val status: String) {
    Unactivated("UNACTIVATED"),
    Active("ACTIVE"),
    Limited("LIMITED"),
    Suspended("SUSPENDED"),
    Terminated("TERMINATED"),
    Unknown("UNKNOWN")
}
