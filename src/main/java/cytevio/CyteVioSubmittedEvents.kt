package cytevio

/** The lead source step of the CyteVio onboarding was submitted (its continue click's navigation event). */
object LeadSourceSubmitted

/** The pay-at-table step of the CyteVio onboarding was submitted (its continue click's navigation event). */
object PayAtTableSubmitted
