package app.graphql

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

/**
 * The root field of an operation's data, under the root type ("Query" or "Mutation"). The
 * operations here hold their documents and adapters but no compiled selections, so the field has
 * none: the normalized cache stores no records for them and they are always read from the network.
 */
fun dataField(rootType: String): CompiledField =
    CompiledField.Builder("data", ObjectType.Builder(rootType).build()).build()
