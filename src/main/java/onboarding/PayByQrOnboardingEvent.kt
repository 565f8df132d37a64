package onboarding

/**
 * What a screen of the pay-by-QR onboarding flow asks the flow to do next: open one of its steps,
 * go back a step, or leave the flow.
 */
enum class PayByQrOnboardingEvent {
    GetStarted,
    SelectFeatures,
    LeadSourceSelection,
    InsertEpos,
    LearnMore,
    Back,
    Close,
    PayAtTable,
    SelectEpos,
}
