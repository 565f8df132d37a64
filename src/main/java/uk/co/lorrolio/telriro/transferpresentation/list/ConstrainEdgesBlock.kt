package uk.co.lorrolio.telriro.transferpresentation.list

import androidx.constraintlayout.compose.d_2
import androidx.constraintlayout.compose.f_2

/**
 * Holds no state, so one shared instance serves every layout.
 */
object ConstrainEdgesBlock : (d_2) -> Unit {
    override fun invoke(param: d_2) {
        val parent = param.c
        f_2.b(param.f, parent.e, 4f, 4)
        f_2.a(param.e, parent.d, 4f, 4)
    }
}
