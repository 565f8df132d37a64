/*
 * Two error categories; each type string differs from its constant name, e.g. GENERIC holds
 * ProcessTimeout.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.domain.entity

enum class BusinessFundingErrorTypeEntity(val type: String) {
    MISSING_INFORMATION("Api"), GENERIC("ProcessTimeout")
}
