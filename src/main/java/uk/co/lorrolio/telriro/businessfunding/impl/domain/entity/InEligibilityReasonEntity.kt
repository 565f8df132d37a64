/*
 * Two ineligibility reasons; any lookup by name must match these PascalCase constants exactly.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.domain.entity

enum class InEligibilityReasonEntity {
    InternationalAccount, UnsupportedAccount
}
