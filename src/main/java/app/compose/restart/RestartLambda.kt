package app.compose.restart

import androidx.compose.runtime.Composer
import payments.bookings.FeatureList

/**
 * Recomposes a composable that takes no arguments but its flags; [kind] says which (2: the
 * bookings overview's feature list).
 */
class RestartLambda(private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            2 -> FeatureList(composer, androidx.compose.runtime.c_2.X(changed or 1))
            else -> throw IllegalArgumentException("No composable of kind $kind")
        }
    }
}
