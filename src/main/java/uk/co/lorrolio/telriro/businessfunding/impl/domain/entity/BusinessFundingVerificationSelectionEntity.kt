/*
 * Two verification choices; unlike AccountVerificationMethodEntity it has no NO_STATEMENTS option.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.domain.entity

enum class BusinessFundingVerificationSelectionEntity {
    MANUAL, OPEN_BANKING
}
