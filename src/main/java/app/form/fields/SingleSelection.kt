/*
 * Holds a header and the list of options for a one-choice field.
 */
package app.form.fields

import com.google.android.gms.internal.mlkit_vision_barcode.D7_2

data class SingleSelection(
    val header: String,
    val options: List<SingleSelectionOption>
) : D7_2()
