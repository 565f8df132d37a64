/*
 * Lets GraphQL responses carry Joda DateTime values: fromJson parses the next JSON string as an
 * ISO date-time, and toJson writes the value's ISO text. A failed read is logged and rethrown as a
 * RuntimeException whose message names the reader, not the offending text.
 */
package app.datetime

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import logging2.Logger2
import org.joda.time.DateTime

class DateTimeAdapter : Adapter<DateTime> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DateTime {
        return try {
            val dateString = reader.nextString()
            DateTime(dateString)
        } catch (e: Exception) {
            Logger2.e(e)
            throw RuntimeException("Cannot parse date time: $reader")
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DateTime) {
        val dateTimeString = value.toString()
        writer.value(dateTimeString)
    }

}
