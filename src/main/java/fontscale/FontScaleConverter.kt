/*
 * Holds two paired float tables, sp values and their dp counterparts, and converts in either
 * direction by passing the input and both tables to E_2.a, with the table order swapped for the
 * reverse direction. The constructor rejects tables that differ in length or are empty, so both
 * conversions always get at least one pair. Equality, hashing and the string form go by array
 * contents, not array identity.
 */
package fontscale

import com.google.android.gms.measurement.internal.E_2

class FontScaleConverter(
    val fromSpValues: FloatArray,
    val toDpValues: FloatArray,
) : ScaleConverter {

    init {
        // Index i of fromSpValues pairs with index i of toDpValues; sizes 3 and 2, or 0 and 0,
        // both throw here.
        if (fromSpValues.size != toDpValues.size || fromSpValues.isEmpty()) {
            throw IllegalArgumentException("Array lengths must match and be nonzero")
        }
    }

    override fun dpToSp(dp: Float): Float {
        return E_2.a(dp, toDpValues, fromSpValues)
    }

    override fun spToDp(sp: Float): Float {
        return E_2.a(sp, fromSpValues, toDpValues)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (other !is FontScaleConverter) return false
        return ((fromSpValues.contentEquals(other.fromSpValues)) &&
                (toDpValues.contentEquals(other.toDpValues)))
    }

    override fun hashCode(): Int {
        var result = fromSpValues.contentHashCode()
        result = 31 * result + toDpValues.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "FontScaleConverter{" +
                "fromSpValues=" + fromSpValues.contentToString() +
                ", toDpValues=" + toDpValues.contentToString() +
                "}"
    }
}
