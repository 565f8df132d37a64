/*
 * Three account verification methods, told apart only by constant name since no value is attached.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.domain.entity

enum class AccountVerificationMethodEntity {
    OPEN_BANKING, MANUAL, NO_STATEMENTS
}
