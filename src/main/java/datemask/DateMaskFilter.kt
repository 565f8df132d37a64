/*
 * Shows typed digits through the mask ##/##/#### by inserting its separators as the user types.
 * init records the separator indices once, and filter then walks the raw text with a mask cursor.
 */
package datemask

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.google.android.gms.measurement.internal.A_2

class DateMaskFilter : VisualTransformation {

    private val separatorPositions: ArrayList<Int>

    init {
        val positions = "##/##/####".indices
        val separators = ArrayList<Int>()

        for (i in positions){
            if ("##/##/####"[i] != '#'){
                separators.add(i)
            }
        }
        this.separatorPositions = separators
    }

    override fun filter(text: AnnotatedString): TransformedText {
        val rawText = text.text

        // insert the mask's separators wherever the mask position calls for one
        val maskedText = StringBuilder()
        var i = 0
        for (c in rawText) {
            // Separators are emitted only ahead of a typed character, so 1234 becomes 12/34 while
            // 12 stays 12, with no trailing slash.
            while (separatorPositions.contains(i)) {
                maskedText.append("##/##/####"[i])
                i++
            }
            maskedText.append(c)
            i++
        }

        return TransformedText(
                AnnotatedString(maskedText.toString()),
                A_2(16)
        )
    }

    companion object

}
