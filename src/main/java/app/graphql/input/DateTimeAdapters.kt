package app.graphql.input

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The schema's DateTime scalar, mapped to Joda's DateTime. Adapters look its adapter up in the
 * client's CustomScalarAdapters by this type.
 */
object DateTimeAdapters {
    val type: CustomScalarType = CustomScalarType("DateTime", "org.joda.time.DateTime")

    val dateTime: CustomScalarType = type
}
