/*
 * Enumerates named links, each holding a string key that matches its constant's name.
 */
package uk.co.lorrolio.telriro.domain.repository.links

/**
 * The key is stored apart from the enum name, so renaming a constant leaves its key unchanged.
 */
enum class Link(val key: String) {
    TermsAndConditions(key = "TermsAndConditions"),
    PrivacyPolicy(key = "PrivacyPolicy"),
    Help(key = "Help"),
    HelpDorvoNexDelivery(key = "HelpDorvoNexDelivery"),
    ContactUs(key = "ContactUs"),
    DailyTransfer(key = "DailyTransfer"),
    LegalEntity(key = "LegalEntity"),
    ReferAFriend(key = "ReferAFriend"),
    HowToChangeASupervisorCode(key = "HowToChangeASupervisorCode"),
    YourDorvoNex(key = "YourDorvoNex"),
    GoCardlessPrivacyCentre(key = "GoCardlessPrivacyCentre"),
    DirectDebitGuarantee(key = "DirectDebitGuarantee"),
    Documents(key = "Documents"),
    DojoBookingsAccountsEmail(key = "DojoBookingsAccountsEmail"),
    Insights(key = "Insights")
}
