/*
 * Maps UserPushPreferences to and from a JSON object holding four boolean flags. fromJson reads
 * the keys in any order into nullable locals and stops once selectName no longer returns an index
 * into RESPONSE_NAMES, then requires all four. toJson writes the four names in the order of
 * RESPONSE_NAMES and does not open or close the object itself.
 */
package app.preferences.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import notifications2.UserPushPreferences

object PreferenceSettingsAdapter : Adapter<UserPushPreferences> {
    /**
     * Indices 0 to 3 of this list correspond to the four when branches in fromJson, so a new flag
     * needs a name here, a branch there and a write in toJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("preferenceServiceAlerts", "preferenceTipsAndNews", "preferenceOffersAndPromotions", "preferenceFeedbackAndSurveys")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserPushPreferences {
        var preferenceServiceAlerts: Boolean? = null
        var preferenceTipsAndNews: Boolean? = null
        var preferenceOffersAndPromotions: Boolean? = null
        var preferenceFeedbackAndSurveys: Boolean? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> preferenceServiceAlerts = BooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> preferenceTipsAndNews = BooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> preferenceOffersAndPromotions = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> preferenceFeedbackAndSurveys = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All four flags are required: a key absent from the JSON leaves its local null and the !!
        // throws NullPointerException, so no partly filled object is ever built.
        return UserPushPreferences(
            preferenceServiceAlerts = preferenceServiceAlerts!!,
            preferenceTipsAndNews = preferenceTipsAndNews!!,
            preferenceOffersAndPromotions = preferenceOffersAndPromotions!!,
            preferenceFeedbackAndSurveys = preferenceFeedbackAndSurveys!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserPushPreferences) {
        writer.name("preferenceServiceAlerts")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.preferenceServiceAlerts)
        writer.name("preferenceTipsAndNews")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.preferenceTipsAndNews)
        writer.name("preferenceOffersAndPromotions")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.preferenceOffersAndPromotions)
        writer.name("preferenceFeedbackAndSurveys")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.preferenceFeedbackAndSurveys)
    }
}
