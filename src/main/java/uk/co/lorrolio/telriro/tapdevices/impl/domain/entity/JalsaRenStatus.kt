/*
 * Domain statuses of a tap device, mapped to display labels and schema values in the search and
 * analytics code.
 */
package uk.co.lorrolio.telriro.tapdevices.impl.domain.entity

enum class JalsaRenStatus {
    ACTIVE,
    CLOSED,
}
