package uk.co.lorrolio.telriro.transferpresentation.list

import androidx.constraintlayout.compose.d_2
import androidx.constraintlayout.compose.e_2
import androidx.constraintlayout.compose.f_2
import androidx.constraintlayout.compose.h
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2

/**
 * Variant 0 and 1 expect firstArg as h and secondArg as String?; any other variant expects
 * firstArg as Int? and secondArg as e_2.
 */
class ConstrainSpreadBlock private constructor(
    private val variant: Int,
    private val constraintSet: e_2,
    private val firstArg: Any?,
    private val secondArg: Any?
) : (d_2) -> Unit {

    /**
     * Always builds variant 2, which takes the else branch.
     */
    constructor(constraintSet: e_2, firstArg: Int?, secondArg: e_2) :
        this(2, constraintSet, firstArg, secondArg)

    /**
     * Pass 0 or 1 here, since any other variant makes the else branch cast an h to Int?.
     */
    constructor(firstArg: h, secondArg: String?, constraintSet: e_2, variant: Int) :
        this(variant, constraintSet, firstArg, secondArg)

    override fun invoke(param: d_2) {
        when (variant) {
            0 -> {
                val fab = param.c
                f_2.a(param.e, fab.d, 16f, 4)
                f_2.b(param.d, fab.c, 16f, 4)
                f_2.b(param.f, firstArg as h, 4f, 4)
                // A null secondArg links param.g to fab.f with 20f; otherwise it links to
                // constraintSet.d with 4f.
                if (secondArg as String? == null) {
                    f_2.a(param.g, fab.f, 20f, 4)
                } else {
                    f_2.a(param.g, constraintSet.d, 4f, 4)
                }
                // Called last in variants 0 and 1, while the else branch never calls it.
                z0_2.D(null, "spread", param)
            }
            1 -> {
                val fab = param.c
                f_2.a(param.e, fab.d, 16f, 4)
                f_2.b(param.d, fab.c, 16f, 4)
                // The only difference from variant 0 is here: 0f and 6 instead of 4f and 4.
                f_2.b(param.f, firstArg as h, 0f, 6)
                if (secondArg as String? == null) {
                    f_2.a(param.g, fab.f, 20f, 4)
                } else {
                    f_2.a(param.g, constraintSet.d, 4f, 4)
                }
                z0_2.D(null, "spread", param)
            }
            else -> {
                f_2.a(param.e, constraintSet.d, 0f, 6)
                f_2.a(param.g, constraintSet.f, 0f, 6)
                // The end edge follows the neighbouring reference only when a value is present
                if (firstArg as Int? != null) {
                    f_2.b(param.f, (secondArg as e_2).c, 8f, 4)
                } else {
                    f_2.b(param.f, param.c.e, 16f, 4)
                }
            }
        }
    }
}
