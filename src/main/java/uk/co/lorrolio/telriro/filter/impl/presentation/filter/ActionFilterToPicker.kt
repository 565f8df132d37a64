/*
 * Navigation target that carries a filter id and a field id to the destination reached by
 * action_filter_to_picker, with value equality over both ids.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.filter

import android.os.Bundle
import androidx.navigation.NavDirections
import uk.co.lorrolio.telriro.R

internal class ActionFilterToPicker(
    val filterId: String,
    val fieldId: String
) : NavDirections {
    override val actionId: Int = R.id.action_filter_to_picker
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("filterId", this@ActionFilterToPicker.filterId)
            putString("fieldId", this@ActionFilterToPicker.fieldId)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionFilterToPicker) return false

        if (filterId != other.filterId) return false
        if (fieldId != other.fieldId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = filterId.hashCode()
        result = 31 * result + fieldId.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionFilterToPicker(filterId=$filterId, fieldId=$fieldId)"
    }
}
