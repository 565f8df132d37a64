package uk.co.lorrolio.telriro.transferpresentation.list

import androidx.constraintlayout.compose.d_2
import androidx.constraintlayout.compose.e_2
import androidx.constraintlayout.compose.f_2
import androidx.constraintlayout.compose.h
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2

class ConstrainAlignBlock(
    private val constraintSet: e_2,
    private val anchor: h,
    private val variant: Int
) : (d_2) -> Unit {
    override fun invoke(param: d_2) {
        // Variant 0 also links param.e to constraintSet.f; every other value skips that link and
        // keeps the rest.
        when (variant) {
            0 -> {
                f_2.a(param.e, constraintSet.f, 4f, 4)
                f_2.a(param.g, param.c.f, 20f, 4)
                f_2.b(param.d, constraintSet.c, 0f, 6)
                f_2.b(param.f, anchor, 0f, 6)
                z0_2.D(null, "spread", param)
            }
            else -> {
                f_2.a(param.g, param.c.f, 20f, 4)
                f_2.b(param.d, constraintSet.c, 0f, 6)
                f_2.b(param.f, anchor, 0f, 6)
                z0_2.D(null, "spread", param)
            }
        }
    }
}
