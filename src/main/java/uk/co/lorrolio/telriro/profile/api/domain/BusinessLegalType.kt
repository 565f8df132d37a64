/*
 * Fixed set of business legal types a profile can report.
 */
package uk.co.lorrolio.telriro.profile.api.domain

enum class BusinessLegalType {
    LIMITEDCOMPANY,
    SOLETRADER,
    PARTENRSHIP,
    CLUBORSOCIETY
}
