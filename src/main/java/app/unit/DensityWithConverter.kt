/*
 * Converts between sp and px by handing both directions to converter, while density and fontScale
 * are only carried along. Equality and hashing cover density, fontScale and converter, so two
 * instances match only when their converters are also equal.
 */
package app.unit

import com.google.android.gms.internal.mlkit_vision_barcode.O5_2
import fontscale.ScaleConverter

/**
 * A [Density] whose sp conversions go through [converter].
 *
 * @param density the logical density of the screen.
 * @param fontScale the font scaling factor.
 */
class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    val converter: ScaleConverter
) : Density {

    override fun toPx(sp: Long): Float {
        // check throws IllegalStateException when the packed value's unit type differs from the
        // constant. Only the numeric part reaches the converter.
        check(TextUnitType.equalTypes(TextUnit.unitTypeOf(sp), 0x100000000L)) { "Only Sp can convert to Px" }
        return converter.convertSpToPx(TextUnit.unitValueOf(sp))
    }

    override fun toSp(px: Float): Long = O5_2.d(converter.convertPxToSp(px), 0x100000000L)

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is DensityWithConverter) return false

        // compareTo treats NaN as equal to NaN and 0.0f as different from -0.0f. Float.hashCode
        // draws the same lines, which keeps equals and hashCode consistent.
        if (density.compareTo(o.density) != 0) return false
        if (fontScale.compareTo(o.fontScale) != 0) return false
        if (converter != o.converter) return false

        return true
    }

    override fun hashCode(): Int {
        var result = density.hashCode()
        result = 31 * result + fontScale.hashCode()
        result = 31 * result + converter.hashCode()
        return result
    }

    override fun toString(): String = "DensityWithConverter(density=$density, fontScale=$fontScale, converter=$converter)"
}
