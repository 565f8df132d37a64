/*
 * Six status constants as a plain enum; declaration order fixes each ordinal.
 */
package uk.co.lorrolio.telriro.domain.entity.selectaccount

enum class DorvoNexStatus {
    BLOCKED, BLOCKREQUESTED, UNBLOCKREQUESTED, PENDINGACTIVATION, ACTIVE, CLOSED;
}
