/*
 * Implements one three-argument Compose lambda whose behaviour is fixed by kind, so a single class
 * serves many call sites. Kinds 0, 1, 2, 6, 12 and every value outside 0 to 12 treat p0 as a
 * Modifier. Those branches remember a wrapper around onClick and return the result of an f_2 call
 * built from it. Kinds 3, 4, 5, 7, 8, 9, 10 and 11 treat p0 as a lazy item scope, draw content
 * wired to onClick and return Unit. In every branch p1 must be the current Composer and p2 a
 * Number holding change flags, or the casts throw ClassCastException.
 */
package app.bridge

import app.inputfield.lambda.ClickAction
import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.N7_2
import com.google.android.gms.internal.mlkit_vision_barcode.j7_2
import com.ui.dojo.components.NullableCallbackAction
import kotlin.Function0 as NoArgAction
import kotlin.Function3 as ThreeArgAction
import presentation.ui.text.StringResource
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.debugsettings.ThrottledAction
import uk.co.lorrolio.telriro.homepage.presentation.screen.errorWithRetry
import uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.epos.EmptyEposListContent
import uk.co.lorrolio.telriro.pci.impl.presentation.pcihome.HelpBanner
import uk.co.lorrolio.telriro.transactions.impl.presentation.bankingwindow.UnitActionWrapper

// Shared body for several click modifiers and lazy list items; [kind] picks which one runs.
class ActionComposables(
    @JvmField val onClick: NoArgAction<Any?>,
    @JvmField val kind: Int,
) : ThreeArgAction<Any?, Any?, Any?, Any?> {
    /**
     * Compose calls this with the receiver, the Composer and the change flags; kind and onClick
     * are vals set at construction, so one instance always runs the same branch with the same
     * callback.
     */
    override fun invoke(
        p0: Any?,
        p1: Any?,
        p2: Any?,
    ): Any? {
        // Any kind without its own branch, such as 13 or -1, falls through to the else branch at
        // the end.
        return when (kind) {
            0 -> {
                val modifier = p0 as androidx.compose.ui.Modifier
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val composerImpl = composer as androidx.compose.runtime.Composer
                // Opens two nested replaceable groups whose keys must stay the same between
                // recompositions so slots line up; the inner one is closed first by the matching
                // endReplaceGroup below, the outer one last.
                composerImpl.startReplaceableGroup(-337751946)
                composerImpl.startReplaceableGroup(-1118364051)
                val action = onClick
                // changed stores onClick in its own slot and reports whether it differs from the
                // previous composition; it uses a slot, so it must stay before rememberedValue to
                // keep slot positions identical on every pass.
                val changed = composerImpl.changed(action)
                var remembered = composerImpl.rememberedValue()
                // A new wrapper is built only on first composition (the slot still holds Empty) or
                // when onClick changed; otherwise the stored wrapper is reused, so the same action
                // object reaches the modifier across recompositions.
                if (changed || remembered === androidx.compose.runtime.Composer.Empty) {
                    remembered = ClickAction(action, 10)
                    composerImpl.updateRememberedValue(remembered)
                }
                val clickAction = remembered as NoArgAction<Unit>
                // Closes the inner group before the modifier call, leaving the outer group open
                // until the result exists.
                composerImpl.endReplaceGroup()
                // Passes the receiver modifier and the remembered wrapper to f_2.k; its return
                // value becomes the branch result.
                val result = androidx.compose.foundation.f_2.k(modifier, false, null, clickAction, 7)
                composerImpl.endReplaceGroup()
                result
            }

            1 -> {
                val modifier = p0 as androidx.compose.ui.Modifier
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val composerImpl = composer as androidx.compose.runtime.Composer
                // Same remember pattern as kind 0 with its own group keys; only the ClickAction's
                // second argument differs, 11 instead of 10.
                composerImpl.startReplaceableGroup(-1058735807)
                composerImpl.startReplaceableGroup(-398022761)
                val action = onClick
                val changed = composerImpl.changed(action)
                var remembered = composerImpl.rememberedValue()
                if (changed || remembered === androidx.compose.runtime.Composer.Empty) {
                    remembered = ClickAction(action, 11)
                    composerImpl.updateRememberedValue(remembered)
                }
                val clickAction = remembered as NoArgAction<Unit>
                composerImpl.endReplaceGroup()
                val result = androidx.compose.foundation.f_2.k(modifier, false, null, clickAction, 7)
                composerImpl.endReplaceGroup()
                result
            }

            2 -> {
                val modifier = p0 as androidx.compose.ui.Modifier
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceableGroup(-1432026175)
                composerImpl.startReplaceableGroup(291525441)
                val action = onClick
                val changed = composerImpl.changed(action)
                var remembered = composerImpl.rememberedValue()
                if (changed || remembered === androidx.compose.runtime.Composer.Empty) {
                    // Unlike kinds 0 and 1, the remembered wrapper here is a
                    // NullableCallbackAction.
                    remembered = NullableCallbackAction(action, 5)
                    composerImpl.updateRememberedValue(remembered)
                }
                val clickAction = remembered as NoArgAction<Unit>
                composerImpl.endReplaceGroup()
                val result = androidx.compose.foundation.f_2.k(modifier, false, null, clickAction, 7)
                composerImpl.endReplaceGroup()
                result
            }

            3 -> {
                p0 as androidx.compose.foundation.lazy.c_2
                val composer = p1 as Composer
                val changedFlags = (p2 as Number).toInt()
                // Skips only when the masked flags equal 16 and the composer is skipping: flags 16
                // give 16 and 0x11 = 16, so the body is skipped, while flags 17 give 17 and the
                // body runs; the item scope is cast but never compared.
                if ((changedFlags and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    // Hands onClick straight to N7_2.a with no remembered wrapper and change flags
                    // 0.
                    N7_2.a(onClick, composer, 0)
                }
                Unit
            }

            4 -> {
                p0 as androidx.compose.foundation.lazy.c_2
                val composer = p1 as Composer
                val changedFlags = (p2 as Number).toInt()
                // Same check and call as kind 3, so kinds 3 and 4 draw the same thing.
                if ((changedFlags and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    N7_2.a(onClick, composer, 0)
                }
                Unit
            }

            5 -> {
                val itemScope = p0 as androidx.compose.foundation.lazy.c_2
                val composer = p1 as Composer
                val changedFlags = (p2 as Number).toInt()
                // When the bits under mask 6 are both clear, the caller gave no answer about
                // itemScope, so the composer is asked and 4 (changed) or 2 (unchanged) is merged
                // in; flags 16 with an unchanged scope give 18.
                val dirty =
                    if ((changedFlags and 6) == 0) {
                        changedFlags or (if ((composer as androidx.compose.runtime.Composer).changed(itemScope)) 4 else 2)
                    } else {
                        changedFlags
                    }
                // Skips when dirty masked with 0x13 equals 18: dirty 18 gives 18 and is skipped if
                // the composer is skipping, while a changed scope gives dirty 20, then 20 and 0x13
                // = 16, so the item is drawn again.
                if ((dirty and 0x13) == 18 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    // Draws errorWithRetry with a modifier derived from the item scope, the
                    // location selector error text and onClick as its callback.
                    errorWithRetry(
                        androidx.compose.foundation.lazy.c_2.a(itemScope, androidx.compose.ui.Modifier),
                        StringResource(R.string.home_list_error_location_selector),
                        onClick,
                        composer,
                        0,
                    )
                }
                Unit
            }

            6 -> {
                val modifier = p0 as androidx.compose.ui.Modifier
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceableGroup(-1966926185)
                composerImpl.startReplaceableGroup(410139112)
                val action = onClick
                val changed = composerImpl.changed(action)
                var remembered = composerImpl.rememberedValue()
                if (changed || remembered === androidx.compose.runtime.Composer.Empty) {
                    // Modifier branch like kind 0, but onClick is remembered inside a
                    // ThrottledAction with 3 as its second argument.
                    remembered = ThrottledAction(action, 3)
                    composerImpl.updateRememberedValue(remembered)
                }
                val clickAction = remembered as NoArgAction<Unit>
                composerImpl.endReplaceGroup()
                val result = androidx.compose.foundation.f_2.k(modifier, false, null, clickAction, 7)
                composerImpl.endReplaceGroup()
                result
            }

            7 -> {
                val itemScope = p0 as androidx.compose.foundation.lazy.c_2
                val composer = p1 as Composer
                val changedFlags = (p2 as Number).toInt()
                val dirty =
                    if ((changedFlags and 6) == 0) {
                        changedFlags or (if ((composer as androidx.compose.runtime.Composer).changed(itemScope)) 4 else 2)
                    } else {
                        changedFlags
                    }
                if ((dirty and 0x13) == 18 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    // Same as kind 5 except that the products error text is shown.
                    errorWithRetry(
                        androidx.compose.foundation.lazy.c_2.a(itemScope, androidx.compose.ui.Modifier),
                        StringResource(R.string.home_list_error_products),
                        onClick,
                        composer,
                        0,
                    )
                }
                Unit
            }

            8 -> {
                val itemScope = p0 as androidx.compose.foundation.lazy.c_2
                val composer = p1 as Composer
                val changedFlags = (p2 as Number).toInt()
                val dirty =
                    if ((changedFlags and 6) == 0) {
                        changedFlags or (if ((composer as androidx.compose.runtime.Composer).changed(itemScope)) 4 else 2)
                    } else {
                        changedFlags
                    }
                if ((dirty and 0x13) == 18 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    // Same as kind 5 except that the total takings error text is shown.
                    errorWithRetry(
                        androidx.compose.foundation.lazy.c_2.a(itemScope, androidx.compose.ui.Modifier),
                        StringResource(R.string.home_list_error_total_takings),
                        onClick,
                        composer,
                        0,
                    )
                }
                Unit
            }

            9 -> {
                p0 as androidx.compose.foundation.lazy.c_2
                val composer = p1 as Composer
                val changedFlags = (p2 as Number).toInt()
                // Same skip rule as kind 3, so only the masked value 16 combined with a skipping
                // composer bypasses the content.
                if ((changedFlags and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    // This branch has a single group, opened inside the else path, so the skip
                    // path never opens or closes it.
                    composerImpl.startReplaceableGroup(-85405650)
                    val action = onClick
                    val changed = composerImpl.changed(action)
                    var remembered = composerImpl.rememberedValue()
                    if (changed || remembered === androidx.compose.runtime.Composer.Empty) {
                        // The retry action follows the remember rule of the modifier branches:
                        // rebuilt only when onClick changed or the slot is Empty.
                        remembered = ThrottledAction(action, 5)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val retryAction = remembered as NoArgAction<Unit>
                    composerImpl.endReplaceGroup()
                    // Passes the error message and button string ids plus the remembered retry
                    // action; composerImpl is the same object as composer.
                    j7_2.a(
                        R.string.locations_switch_bottom_sheet_error_message,
                        R.string.locations_switch_bottom_sheet_error_button,
                        retryAction,
                        composerImpl,
                        0,
                    )
                }
                Unit
            }

            10 -> {
                p0 as androidx.compose.foundation.lazy.c_2
                val composer = p1 as Composer
                val changedFlags = (p2 as Number).toInt()
                if ((changedFlags and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    // Passes onClick unwrapped to EmptyEposListContent with change flags 0.
                    EmptyEposListContent(onClick, composer, 0)
                }
                Unit
            }

            11 -> {
                val itemScope = p0 as androidx.compose.foundation.lazy.c_2
                val composer = p1 as Composer
                val changedFlags = (p2 as Number).toInt()
                val dirty =
                    if ((changedFlags and 6) == 0) {
                        changedFlags or (if ((composer as androidx.compose.runtime.Composer).changed(itemScope)) 4 else 2)
                    } else {
                        changedFlags
                    }
                // Same dirty computation and skip rule as kind 5, so an unchanged scope with flags
                // 16 is skipped while the composer is skipping.
                if ((dirty and 0x13) == 18 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    val modifier =
                        androidx.compose.foundation.lazy.c_2.a(itemScope, androidx.compose.ui.Modifier)
                    // HelpBanner receives 0, onClick unwrapped, the composer and a modifier
                    // derived from the item scope, in that order.
                    HelpBanner(0, onClick, composer, modifier)
                }
                Unit
            }

            12 -> {
                val modifier = p0 as androidx.compose.ui.Modifier
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceableGroup(962278949)
                composerImpl.startReplaceableGroup(359501483)
                val action = onClick
                val changed = composerImpl.changed(action)
                var remembered = composerImpl.rememberedValue()
                if (changed || remembered === androidx.compose.runtime.Composer.Empty) {
                    // Another ThrottledAction modifier branch, with 10 as the second argument
                    // instead of the 3 used in kind 6.
                    remembered = ThrottledAction(action, 10)
                    composerImpl.updateRememberedValue(remembered)
                }
                val clickAction = remembered as NoArgAction<Unit>
                composerImpl.endReplaceGroup()
                val result = androidx.compose.foundation.f_2.k(modifier, false, null, clickAction, 7)
                composerImpl.endReplaceGroup()
                result
            }

            else -> {
                val modifier = p0 as androidx.compose.ui.Modifier
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceableGroup(-1143596545)
                composerImpl.startReplaceableGroup(996241636)
                // Reads the first slot of the inner group: when it holds Empty,
                // c_2.j(composerImpl) supplies the value, otherwise the stored value is reused;
                // either way it must be an m_2 or the cast throws.
                val rememberedSource = composerImpl.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Empty
                val interactionSource =
                    (
                        if (rememberedSource === empty) {
                            androidx.compose.animation.c_2.j(composerImpl)
                        } else {
                            rememberedSource
                        }
                    ) as androidx.compose.foundation.interaction.m_2
                composerImpl.endReplaceGroup()
                // A second inner group keeps the remembered action in slots separate from the
                // interaction source.
                composerImpl.startReplaceableGroup(996243126)
                val action = onClick
                val changed = composerImpl.changed(action)
                var remembered = composerImpl.rememberedValue()
                // Compares against the same Empty value read above; the wrapper built here is a
                // UnitActionWrapper.
                if (changed || remembered === empty) {
                    remembered = UnitActionWrapper(action, 4)
                    composerImpl.updateRememberedValue(remembered)
                }
                val clickAction = remembered as NoArgAction<Unit>
                composerImpl.endReplaceGroup()
                // Unlike the other modifier branches this calls f_2.j and also passes the
                // interaction source, with 28 as the last argument.
                val result =
                    androidx.compose.foundation.f_2.j(modifier, interactionSource, null, false, null, clickAction, 28)
                // Closes the outer group opened first in this branch; both inner groups are
                // already closed at this point.
                composerImpl.endReplaceGroup()
                result
            }
        }
    }
}
