/*
 * Builds two-argument composable bodies, with caseIndex choosing one of eight cases and three
 * untyped captured slots cast to whatever that case needs. Every case reads its first argument as
 * the Composer and its second as the changed bitmask. Every case skips to the group end when
 * (changed and 3) == 2 and the composer is skipping. Cases that pass callbacks keep them in the
 * composition through rememberedValue and updateRememberedValue, each inside its own replace
 * group. Those callbacks are rebuilt only when the receiver or inputs they capture change, so
 * recomposition hands the same callback objects to the screens. The secondary constructor fills
 * the three slots from team-detail inputs.
 */
package app.compose

import androidx.compose.foundation.layout.w0_2
import androidx.compose.foundation.layout.z0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState as d0_2
import androidx.compose.ui.graphics.y_2
import androidx.navigation.NavHostController as K_2
import callbacks.BoundCallback
import com.google.android.gms.internal.mlkit_vision_barcode.G7
import com.google.android.gms.internal.mlkit_vision_barcode.O5_2
import com.google.android.gms.internal.mlkit_vision_barcode.Q0_2
import com.google.android.gms.internal.mlkit_vision_barcode.T0_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o7_2
import com.google.android.gms.internal.mlkit_vision_barcode.r5_2
import com.google.android.gms.internal.mlkit_vision_barcode.t0_2
import com.ui.dojo.components.AnnotatedTextItem
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.LinkableText
import details.DetailField
import functions.Function0
import functions.Function1
import functions.Function2
import labels.ColoredLabel
import rows.ToggleRowState
import screens.ScreenState
import teams.LocationClickAction
import teams.RoleClickAction
import teams.ui.TeamsDetailState
import teams.ui.UiLocationEntity
import teams.ui.UiRoleEntity
import teams.UiTeamMemberEntity
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList.DorvoNexListScreenKt
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList.DorvoNexListState
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList.PriveDexListCallback
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList.PriveDexListCallback2
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList.PriveDexListFragment
import uk.co.lorrolio.telriro.core.common.CommonBase
import uk.co.lorrolio.telriro.webview.impl.WebViewFragment
import webview.WebViewFragmentAction

/** Composable content bodies, chosen by [caseIndex]. */
class ComposeLambda(
    val firstArg: Any?,
    val caseIndex: Int,
    val secondArg: Any?,
    val thirdArg: Any?,
) : Function2<Any?, Any?, Any?> {
    /**
     * Returns Unit in every case. A slot holding the wrong type for the chosen case throws
     * ClassCastException at its cast.
     */
    override fun invoke(o: Any?, o1: Any?): Any? =
        when (caseIndex) {
            0 -> {
                val composer = o as Composer
                // For example, changed = 2 gives 2 and 3 = 2, so the group may be skipped, while
                // changed = 0 or 3 always composes.
                if (((o1 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val onEvent = thirdArg as Function1<*, *>
                    // Passes the captured slots straight through: a ScreenState, the
                    // NavHostController alias K_2 and a Function1, followed by the composer and 0.
                    t0_2.b(firstArg as ScreenState, secondArg as K_2, onEvent, composer, 0)
                }
                Unit
            }

            1 -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // The same phoneNumber string is used twice: as the format argument of the
                    // description string and as the visible text of the phone link.
                    val phoneNumber = firstArg as String
                    val formattedString =
                        g5_2.g(
                            R.string.funding_yapily_about_connection_description,
                            arrayOf<Any?>(phoneNumber),
                            composer,
                        )
                    // Pairs each link with its own handler: the email link text comes from a
                    // string resource and uses secondArg, while the phone link uses thirdArg. The
                    // two casts fail if either slot is not a Function0.
                    val links =
                        arrayOf(
                            LinkableText(
                                g5_2.h(composer, R.string.funding_yapily_about_email),
                                AnnotatedTextItem.EMAIL,
                                secondArg as Function0<*>,
                            ),
                            LinkableText(
                                phoneNumber,
                                AnnotatedTextItem.PHONE,
                                thirdArg as Function0<*>,
                            ),
                        )
                    // The links array is converted by kotlin.collections.p_2.m before being passed
                    // with the formatted text; the trailing 60 is the last fixed argument.
                    DojoComponents.AnnotatedLinkText(
                        formattedString,
                        kotlin.collections.p_2.m(links),
                        null,
                        null,
                        0L,
                        0L,
                        composer,
                        0,
                        60,
                    )
                }
                Unit
            }

            2 -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // secondArg and thirdArg are holders, and only their current values are passed
                    // on, cast to DorvoNexListState and CommonBase.
                    val state = (secondArg as d0_2<*>).value as DorvoNexListState
                    val value = (thirdArg as d0_2<*>).value as CommonBase
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(-246110473)
                    val receiver = firstArg as PriveDexListFragment
                    // changedInstance compares by identity. A new fragment instance therefore
                    // rebuilds this callback, while the same instance reuses the stored one.
                    val changed1 = composerImpl.changedInstance(receiver)
                    var remembered1 = composerImpl.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    // Composer.Empty is what rememberedValue returns when nothing is stored yet,
                    // so on first composition every callback in this case is created.
                    if (changed1 || remembered1 === empty) {
                        // Function1 slots use PriveDexListCallback2 with indices 1 and 2, and
                        // Function0 slots use PriveDexListCallback with indices 0 to 5.
                        // Between slots of the same class, the index is the only argument that
                        // differs.
                        remembered1 = PriveDexListCallback2(receiver, 1)
                        composerImpl.updateRememberedValue(remembered1)
                    }
                    val onOrderMore = remembered1 as Function1<*, *>
                    composerImpl.endReplaceGroup()
                    composerImpl.startReplaceGroup(-246102164)
                    // Each of the eight callbacks repeats this identity check in its own group.
                    // Because all of them depend only on receiver, a new receiver rebuilds all
                    // eight in one pass.
                    val changed2 = composerImpl.changedInstance(receiver)
                    var remembered2 = composerImpl.rememberedValue()
                    if (changed2 || remembered2 === empty) {
                        remembered2 = PriveDexListCallback(receiver, 0)
                        composerImpl.updateRememberedValue(remembered2)
                    }
                    val onAppUpdated = remembered2 as Function0<*>
                    composerImpl.endReplaceGroup()
                    composerImpl.startReplaceGroup(-246095405)
                    val changed3 = composerImpl.changedInstance(receiver)
                    var remembered3 = composerImpl.rememberedValue()
                    if (changed3 || remembered3 === empty) {
                        remembered3 = PriveDexListCallback2(receiver, 2)
                        composerImpl.updateRememberedValue(remembered3)
                    }
                    val onActionAppData = remembered3 as Function1<*, *>
                    composerImpl.endReplaceGroup()
                    // The group keys are not in ascending order across the slots. Each key only
                    // has to stay fixed for its own slot, so a slot's key should not be changed or
                    // reused by another slot.
                    composerImpl.startReplaceGroup(-246098805)
                    val changed4 = composerImpl.changedInstance(receiver)
                    var remembered4 = composerImpl.rememberedValue()
                    if (changed4 || remembered4 === empty) {
                        remembered4 = PriveDexListCallback(receiver, 1)
                        composerImpl.updateRememberedValue(remembered4)
                    }
                    val onActionClear = remembered4 as Function0<*>
                    composerImpl.endReplaceGroup()
                    composerImpl.startReplaceGroup(-246092515)
                    val changed5 = composerImpl.changedInstance(receiver)
                    var remembered5 = composerImpl.rememberedValue()
                    if (changed5 || remembered5 === empty) {
                        remembered5 = PriveDexListCallback(receiver, 2)
                        composerImpl.updateRememberedValue(remembered5)
                    }
                    val onActionRemove = remembered5 as Function0<*>
                    composerImpl.endReplaceGroup()
                    composerImpl.startReplaceGroup(-246089122)
                    val changed6 = composerImpl.changedInstance(receiver)
                    var remembered6 = composerImpl.rememberedValue()
                    if (changed6 || remembered6 === empty) {
                        remembered6 = PriveDexListCallback(receiver, 3)
                        composerImpl.updateRememberedValue(remembered6)
                    }
                    val onConfirmClearClicked = remembered6 as Function0<*>
                    composerImpl.endReplaceGroup()
                    composerImpl.startReplaceGroup(-246082812)
                    val changed7 = composerImpl.changedInstance(receiver)
                    var remembered7 = composerImpl.rememberedValue()
                    if (changed7 || remembered7 === empty) {
                        remembered7 = PriveDexListCallback(receiver, 4)
                        composerImpl.updateRememberedValue(remembered7)
                    }
                    val onConfirmRemoveClicked = remembered7 as Function0<*>
                    composerImpl.endReplaceGroup()
                    composerImpl.startReplaceGroup(-246085995)
                    val changed8 = composerImpl.changedInstance(receiver)
                    var remembered8 = composerImpl.rememberedValue()
                    if (changed8 || remembered8 === empty) {
                        remembered8 = PriveDexListCallback(receiver, 5)
                        // This is the last slot, index 5, which completes indices 0 to 5 for
                        // PriveDexListCallback.
                        composerImpl.updateRememberedValue(remembered8)
                    }
                    val onDismiss = remembered8 as Function0<*>
                    composerImpl.endReplaceGroup()
                    // Positional order must match DorvoNexListScreen: two callbacks, then value
                    // before state, then six more callbacks.
                    DorvoNexListScreenKt.DorvoNexListScreen(
                        onOrderMore,
                        onAppUpdated,
                        value,
                        state,
                        onActionAppData,
                        onActionClear,
                        onActionRemove,
                        onConfirmClearClicked,
                        onConfirmRemoveClicked,
                        onDismiss,
                        composerImpl,
                        0,
                    )
                }
                Unit
            }

            3 -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val alignment = androidx.compose.ui.Alignment.CenterVertically
                    val modifier = androidx.compose.ui.Modifier
                    // The measure policy is built from Arrangement.Start and
                    // Alignment.CenterVertically with changed flags 48, then set on the node
                    // below.
                    val measurePolicy = w0_2.b(androidx.compose.foundation.layout.Arrangement.Start, alignment, composer, 48)
                    val composerImpl = composer as Composer
                    val compoundKeyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    // Resolves the plain Modifier against this composer before it is applied to
                    // the node.
                    val materialized = androidx.compose.ui.a.d(composer, modifier)
                    val factory = androidx.compose.ui.node.g.b
                    // Emits the row layout node, creating it when inserting and reusing it otherwise.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.c_2.S(androidx.compose.ui.node.g.f, composer, measurePolicy)
                    androidx.compose.runtime.c_2.S(androidx.compose.ui.node.g.e, composer, localMap)
                    val setCompositeKeyHash = androidx.compose.ui.node.g.g
                    // Rewrites the stored compound key hash only on insert or when the stored
                    // value no longer equals the current hash, avoiding a redundant update on
                    // every recomposition.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
                        androidx.compose.runtime.c_2.w(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.c_2.S(androidx.compose.ui.node.g.d, composer, materialized)
                    val rowScope = z0_2.a
                    // The label gets weight 1.0f with fill true from the row scope, then a further
                    // modifier from b_2.u with 16.
                    val labelModifier = androidx.compose.foundation.layout.b_2.u(rowScope.a(modifier, 1.0f, true), 16)
                    val item = firstArg as ToggleRowState
                    val labelText = item.label.asString()
                    // A null result from asString becomes an empty string, so the label call
                    // always receives non-null text.
                    val text = labelText ?: ""
                    r5_2.a(
                        labelModifier,
                        text,
                        O5_2.b(20),
                        null,
                        if (item.label is ColoredLabel) item.labelColor else null,
                        0L,
                        composer,
                        384,
                        40,
                    )
                    val empty = androidx.compose.runtime.Composer.Empty
                    // Toggleable rows and other rows sit in separate replace groups with different
                    // keys. Flipping isToggleable therefore swaps the whole group instead of
                    // reusing the other branch's slots.
                    if (item.isToggleable) {
                        composerImpl.startReplaceGroup(-1560179021)
                        val toggleModifier = rowScope.a(modifier, 1.0f, true)
                        composerImpl.startReplaceGroup(-1574343137)
                        val onToggle = secondArg as Function2<*, *, *>
                        // The stored callback is rebuilt when onToggle changes by equality or when
                        // item changes by identity.
                        val changed = composerImpl.changed(onToggle) or composerImpl.changedInstance(item)
                        var remembered = composerImpl.rememberedValue()
                        if (changed || remembered === empty) {
                            // Stores the callback made by coil.util.h from onToggle, 2 and item,
                            // so the checked-change handler carries the current row state.
                            remembered = coil.util.h(onToggle, 2, item)
                            composerImpl.updateRememberedValue(remembered)
                        }
                        val onCheckedChange = remembered as Function1<*, *>
                        composerImpl.endReplaceGroup()
                        T0_2.a(item.checked, 0, onCheckedChange, composer, toggleModifier)
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-1559905198)
                        val buttonModifier = rowScope.a(modifier, 1.0f, true)
                        composerImpl.startReplaceGroup(-1574335513)
                        val onSelect = thirdArg as Function1<*, *>
                        val changed = composerImpl.changed(onSelect) or composerImpl.changedInstance(item)
                        var remembered = composerImpl.rememberedValue()
                        if (changed || remembered === empty) {
                            // Binds onSelect to this item with 5 and false, and the result is used
                            // as a Function0 click handler.
                            remembered = BoundCallback(onSelect, 5, item, false)
                            composerImpl.updateRememberedValue(remembered)
                        }
                        val onClick = remembered as Function0<*>
                        composerImpl.endReplaceGroup()
                        Q0_2.a(0, onClick, composer, buttonModifier)
                        composerImpl.endReplaceGroup()
                    }
                    // Closes the node opened by startReusableNode above; every path through this
                    // case reaches it, so nodes stay paired.
                    composerImpl.endNode()
                }
                Unit
            }

            4 -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Only the value of the DetailField is passed on, not the field itself.
                    val detailValue = (secondArg as DetailField).value
                    // firstArg is the String first argument, followed by the field value and the
                    // Function1 from thirdArg.
                    o7_2.a(firstArg as String, detailValue, thirdArg as Function1<*, *>, composer, 0)
                }
                Unit
            }

            5 -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(770930926)
                    // The two actions capture the fragment from thirdArg, while firstArg and
                    // secondArg are the two strings passed to G7.b.
                    val receiver = thirdArg as WebViewFragment
                    val changed1 = composerImpl.changedInstance(receiver)
                    var remembered1 = composerImpl.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    if (changed1 || remembered1 === empty) {
                        // Indices 1 and 2 select the two WebViewFragmentAction callbacks; both are
                        // rebuilt only when the fragment instance changes.
                        remembered1 = WebViewFragmentAction(receiver, 1)
                        composerImpl.updateRememberedValue(remembered1)
                    }
                    val firstAction = remembered1 as Function0<*>
                    composerImpl.endReplaceGroup()
                    composerImpl.startReplaceGroup(770932998)
                    val changed2 = composerImpl.changedInstance(receiver)
                    var remembered2 = composerImpl.rememberedValue()
                    if (changed2 || remembered2 === empty) {
                        remembered2 = WebViewFragmentAction(receiver, 2)
                        composerImpl.updateRememberedValue(remembered2)
                    }
                    val secondAction = remembered2 as Function0<*>
                    composerImpl.endReplaceGroup()
                    // In this call the composer comes before the two strings: 0, both actions, the
                    // composer, then firstArg and secondArg.
                    G7.b(0, firstAction, secondAction, composerImpl, firstArg as String, secondArg as String)
                }
                Unit
            }

            6 -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else if ((firstArg as TeamsDetailState).isEditable) {
                    val modifier = androidx.compose.ui.Modifier
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(-1536948829)
                    val onEdit = thirdArg as Function1<*, *>
                    val editChanged = composerImpl.changed(onEdit)
                    val role = secondArg as UiRoleEntity
                    // changed compares by equality here, not identity, so an equal but different
                    // role object keeps the stored click action.
                    val changed = editChanged or composerImpl.changed(role)
                    var remembered = composerImpl.rememberedValue()
                    if (changed || remembered === androidx.compose.runtime.Composer.Empty) {
                        // Index 1 selects the role edit action that captures onEdit and role.
                        remembered = RoleClickAction(onEdit, role, 1)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composerImpl.endReplaceGroup()
                    DojoComponents.Icon(
                        R.drawable.ic_edit_24,
                        androidx.compose.foundation.f_2.k(modifier, false, null, onClick, 7),
                        null,
                        y_2.k,
                        composerImpl,
                        3072,
                        4,
                    )
                }
                Unit
            }

            else -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val state = firstArg as TeamsDetailState
                    val empty = androidx.compose.runtime.Composer.Empty
                    val modifier = androidx.compose.ui.Modifier
                    val editable = state.isEditable
                    val location = secondArg as UiLocationEntity
                    val onEdit = thirdArg as Function1<*, *>
                    // Unlike case 6, this case always shows an icon: an edit icon when editable, a
                    // chevron otherwise. Each branch has its own outer group key.
                    if (editable) {
                        val composerImpl = composer as Composer
                        composerImpl.startReplaceGroup(-400020761)
                        composerImpl.startReplaceGroup(-1536918941)
                        // The action is rebuilt when onEdit or location changes by equality. Both
                        // branches use the same check but different inner group keys, so each
                        // branch keeps its own stored action.
                        val changed = composerImpl.changed(onEdit) or composerImpl.changed(location)
                        var remembered = composerImpl.rememberedValue()
                        if (changed || remembered === empty) {
                            // Index 1 builds the edit action; the non-editable branch below uses
                            // index 2 on the same onEdit and location.
                            remembered = LocationClickAction(onEdit, location, 1)
                            composerImpl.updateRememberedValue(remembered)
                        }
                        val onClick = remembered as Function0<*>
                        composerImpl.endReplaceGroup()
                        DojoComponents.Icon(
                            R.drawable.ic_edit_24,
                            androidx.compose.foundation.f_2.k(modifier, false, null, onClick, 7),
                            null,
                            y_2.k,
                            composerImpl,
                            3072,
                            4,
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        val composerImpl = composer as Composer
                        composerImpl.startReplaceGroup(-399681900)
                        composerImpl.startReplaceGroup(-1536907421)
                        val changed = composerImpl.changed(onEdit) or composerImpl.changed(location)
                        var remembered = composerImpl.rememberedValue()
                        if (changed || remembered === empty) {
                            // Index 2 is the action behind the chevron, so a non-editable location
                            // still responds to clicks.
                            remembered = LocationClickAction(onEdit, location, 2)
                            composerImpl.updateRememberedValue(remembered)
                        }
                        val onClick = remembered as Function0<*>
                        composerImpl.endReplaceGroup()
                        DojoComponents.Icon(
                            R.drawable.ic_outline_chevron_right_24px,
                            androidx.compose.foundation.f_2.k(modifier, false, null, onClick, 7),
                            null,
                            y_2.k,
                            composerImpl,
                            3072,
                            4,
                        )
                        composerImpl.endReplaceGroup()
                    }
                }
                Unit
            }
        }

    /**
     * Fills the slots in a different order from the parameter list: state goes to firstArg, entity
     * to secondArg and onEdit to thirdArg.
     */
    constructor(state: TeamsDetailState, onEdit: Function1<*, *>, entity: UiTeamMemberEntity, caseIndex: Int) : this(
        state,
        caseIndex,
        entity,
        onEdit,
    )
}
