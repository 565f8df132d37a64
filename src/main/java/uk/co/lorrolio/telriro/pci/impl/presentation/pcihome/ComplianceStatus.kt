/*
 * Declares exactly two states: compliant and not compliant.
 */
package uk.co.lorrolio.telriro.pci.impl.presentation.pcihome

enum class ComplianceStatus {
    COMPLIANT,
    NOT_COMPLIANT,
}
