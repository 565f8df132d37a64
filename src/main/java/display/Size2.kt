package display

import coil.size.Dimension as I0_2
import coil.size.Dimension.Undefined as DefaultDimension

/**
 * Represents a generic size value with width and height values
 */
class Size2(
    // Width is horizontal dimension
    val width: I0_2,
    // Height is vertical dimension
    val height: I0_2,
) {

    /**
     * Sizes are equal by width and height alone, matching what hashCode combines.
     */
    override fun equals(other: Any?): Boolean {
        // Equal reference is also equal image size
        if (this === other) {
            return true
        }
        // Must be an image size
        if (other !is Size2) {
            return false
        }
        // Width must be same
        if (width != other.width) {
            return false
        }
        // Height must be same
        if (height != other.height) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        // Width is multiplied before height is added, so a size and its swapped size usually hash
        // differently.
        result = 31 * result + height.hashCode()
        return result
    }

    override fun toString(): String {
        return "Size(width=$width, height=$height)"
    }

    companion object {
        /**
         * Default size with both width and height set to [DefaultDimension]
         */
        val DEFAULT = Size2(DefaultDimension, DefaultDimension)
    }
}
