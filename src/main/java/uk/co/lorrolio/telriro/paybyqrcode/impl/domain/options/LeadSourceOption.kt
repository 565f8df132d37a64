/*
 * Five choices visible only inside this module; ordinal values follow the declaration order.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.domain.options

internal enum class LeadSourceOption {
    PaymentConsultant, InAppPromotion, DojoApp, EmailCampaign, WordOfMouth
}
