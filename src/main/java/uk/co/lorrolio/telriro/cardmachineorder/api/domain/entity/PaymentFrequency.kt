/*
 * Domain payment frequency; the product collector maps only the API's Monthly value onto MONTHLY.
 */
package uk.co.lorrolio.telriro.cardmachineorder.api.domain.entity

enum class PaymentFrequency {
    MONTHLY
}
