/*
 * Maps each notification category to a fixed string uid; the uids follow different naming styles,
 * so match them exactly as written.
 */
package uk.co.lorrolio.telriro.notification.category.impl.domain.entity

enum class NotificationCategoryIds(
    val uid: String,
) {
    TRANSFER("Transfer"),
    PAYMENT_LINKS("PaymentLinks"),
    SERVICE_ALERT("preferenceServiceAlerts"),
    TIPS_NEWS("preferenceTipsAndNews"),
    OFFER_PROMOTIONS("preferenceOffersAndPromotions"),
    FEEDBACK_SURVEYS("preferenceFeedbackAndSurveys"),
    ;

    companion object
}
