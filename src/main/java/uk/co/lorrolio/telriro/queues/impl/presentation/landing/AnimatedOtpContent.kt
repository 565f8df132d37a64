/*
 * Supplies Compose content as a (Composer, Int) function object whose body depends on variant. The
 * themed variant builds a variant-0 instance for the same fragment, passes it to b_2.c and gives
 * the result to DojoTheme. That variant-0 instance remembers a QueuesLandingOnCreateViewAction for
 * the fragment and calls T6_2.b with the parent fragment manager, that action and the fragment's
 * NavController.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.landing

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.b_2
import androidx.navigation.fragment.findNavController
import com.google.android.gms.internal.mlkit_vision_barcode.T6_2
import com.ui.dojo.theme.DojoTheme

// variant 0 renders the nav host content; any other variant wraps that content in the theme
class AnimatedOtpContent(
    private val fragment: QueuesLandingFragment,
    private val variant: Int
) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // When the low two bits of changed equal 2, no input changed, so a skipping
                // composer keeps its previous output.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fragmentManager = fragment.parentFragmentManager
                    composer.startReplaceGroup(-81467435)
                    val invalid = composer.changedInstance(fragment)
                    var action = composer.rememberedValue()
                    // A new action is built only on first composition or when the fragment
                    // instance has changed, so recompositions reuse one object.
                    if (invalid || action === Composer.Empty) {
                        action = QueuesLandingOnCreateViewAction(fragment)
                        composer.updateRememberedValue(action)
                    }
                    composer.endReplaceGroup()
                    T6_2.b(fragmentManager, action as Function2<*, *, *>, fragment.findNavController(), composer, 0)
                }
            }

            else -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    DojoTheme(false, b_2.c(-758276729, AnimatedOtpContent(fragment, 0), composer), composer, 48, 1)
                }
            }
        }
    }
}
