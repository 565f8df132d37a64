/*
 * Maps the top-level data of the remove-contact mutation. Its one required removeContact field
 * goes through RemoveContactResultAdapter, wrapped with obj(true) so the object is buffered and
 * the result adapter can rewind over it to read its fragments.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.invite.RemoveContact
import app.invite.RemoveContactData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RemoveContactDataAdapter : Adapter<RemoveContactData> {

    val RESPONSE_NAMES = listOf("removeContact")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveContactData {
        var removeContact: RemoveContact? = null
        loop@ while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> removeContact = RemoveContactResultAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A missing removeContact field leaves the local null, and !! throws NullPointerException.
        return RemoveContactData(
            removeContact = removeContact!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveContactData) {
        writer.name("removeContact")
        RemoveContactResultAdapter.obj(true).toJson(writer, customScalarAdapters, value.removeContact)
    }
}
