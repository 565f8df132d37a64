package app.metadata.types

import com.google.android.gms.internal.mlkit_vision_barcode.B0_2
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

/**
 * Holds the [ProtoBuf.Type] list of a [ProtoBuf.TypeTable].
 * If a [ProtoBuf.TypeTable] has the first_nullable property, all types from that index on
 * are marked as nullable.
 */
internal class TypeTableList(types: List<ProtoBuf.Type>) : Continuation2 {

    /**
     * Types at index firstNullable and after are rebuilt with nullable set, and earlier ones are
     * kept as they are. E.g. firstNullable 2 over three types marks only the third.
     */
    constructor(table: ProtoBuf.TypeTable) : this(
        if (table.hasFirstNullable()) {
            val firstNullable = table.firstNullable
            table.typeList.mapIndexed { i, type ->
                if (i >= firstNullable) {
                    type.toBuilder().setNullable(true).build()
                } else {
                    type
                }
            }
        } else {
            table.typeList
        }
    )

    val types: List<ProtoBuf.Type> = types

    fun getType(i: Int) = types[i]

    override fun then(task: Task): Any {
        // Passes a fresh copy, so the held list is never handed over.
        val list = ArrayList(types)
        return B0_2.e(list)
    }
}
