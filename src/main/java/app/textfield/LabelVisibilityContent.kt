/*
 * Content lambda that renders a label through j_2.a with the stored enabled and readOnly flags and
 * a padded Modifier.
 */
package app.textfield

import androidx.compose.animation.o_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle as g
import com.google.android.gms.internal.mlkit_vision_common.j_2

class LabelVisibilityContent(
    val label: g?,
    val enabled: Boolean,
    val readOnly: Boolean
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(obj1: Any?, obj2: Any?, obj3: Any?): Any {
        val scopeInstance = obj1 as o_2
        val composer = obj2 as Composer
        (obj3 as Number).toInt()
        val padding = androidx.compose.foundation.layout.b_2.y(
            androidx.compose.ui.Modifier, 0f, 6, 0f, 0f, 13
        )
        // A null label never reaches j_2.a; a g built from (6, "", null) is passed instead.
        val labelText = label ?: g(6, "", null)
        j_2.a(labelText, enabled, readOnly, padding, composer, 3072)
        return Unit
    }
}
