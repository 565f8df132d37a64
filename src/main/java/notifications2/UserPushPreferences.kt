package notifications2

/**
 * The user's push settings; all four flags are required.
 */
data class UserPushPreferences(
    val preferenceServiceAlerts: Boolean,
    val preferenceTipsAndNews: Boolean,
    val preferenceOffersAndPromotions: Boolean,
    val preferenceFeedbackAndSurveys: Boolean,
)
