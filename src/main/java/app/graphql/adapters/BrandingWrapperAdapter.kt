/*
 * Reads the object that wraps a required branding object into RemotePaymentAppConfig and writes it
 * back, handing the inner object to BrandingAdapter.
 */
package app.graphql.adapters

import app.features.Branding
import app.features.RemotePaymentAppConfig
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

internal object BrandingWrapperAdapter : Adapter<RemotePaymentAppConfig> {
    private val RESPONSE_NAMES = listOf("branding")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemotePaymentAppConfig {
        var branding: Branding? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(false) wraps BrandingAdapter so the nested object's braces are consumed
                // around its fields. BrandingAdapter itself only reads names and values.
                0 -> branding = BrandingAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing branding key makes the !! throw NullPointerException.
        return RemotePaymentAppConfig(branding!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemotePaymentAppConfig) {
        writer.name("branding")
        BrandingAdapter.obj(false).toJson(writer, customScalarAdapters, value.branding)
    }
}
