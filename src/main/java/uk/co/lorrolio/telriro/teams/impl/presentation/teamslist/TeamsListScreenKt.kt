/*
 * Draws the team members screen by calling the Compose Composer API directly. TeamsListScreen
 * reads TeamsListState through teamListState and builds a top bar with a back icon and an optional
 * settings icon. It then hands x6_2.a the loading flag, the one-time error, a remembered T2_2 and
 * a content lambda, and passes the one-time message holder to an effect. TeamsListContent lays out
 * a filter section and a divider, then either MemberList or EmptyTeamMembersText. MemberItem draws
 * one row and picks its status colour by comparing the status text with localized strings. Each
 * function opens a restart group, folds per-argument change flags into dirty, skips when nothing
 * changed, emits otherwise, then closes the group and attaches a restart object.
 */
@file:JvmName("TeamsListScreenKt")

package uk.co.lorrolio.telriro.teams.impl.presentation.teamslist

import app.theme.color.DojoColorPalette

import app.ui.users.TeamMemberInvite
import app.ui.users.UiActiveUserItemEntity
import app.ui.users.UiInActiveUserItemEntity

import lambdas.RestartLambda
import screenlambdas.TeamsListScreenRestartLambda

import androidx.compose.foundation.layout.C0_2
import androidx.compose.foundation.layout.Arrangement as j_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.material3.Typography as M3_2
import androidx.compose.material3.O3_2
import androidx.compose.material3.T2_2
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.r3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.J_2
import androidx.compose.ui.graphics.y_2
import androidx.compose.ui.platform.j0_2

import com.google.android.gms.internal.mlkit_common.m_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.n5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o5_2
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.SecondaryNavTopBarConfig
import com.ui.dojo.theme.LocalDojoColors

import kotlinx.coroutines.flow.StateFlow

import uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList.PriveDexListLambda
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.ActionRunnable
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.orderstab.OrderTabLazyListBuilder
import uk.co.lorrolio.telriro.core.common.CommonBase
import uk.co.lorrolio.telriro.debugsettings.ThrottledAction
import uk.co.lorrolio.telriro.pci.impl.presentation.pcihome.PciHomeComposeLambda
import uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.activate.PreviewScreensLambda

import kotlin.NoWhenBranchMatchedException

import uk.co.lorrolio.telriro.R

/**
 * Lays out the list body. The changed mask gives each parameter a 3-bit slot starting at bit 1:
 * isLoading uses bits 1-3, canAddMember 4-6, uiTeamMembers 7-9 and so on, up to filterCount at
 * 19-21. Bit 0 forces recomposition.
 */
public fun TeamsListContent(
    isLoading: Boolean,
    canAddMember: Boolean,
    uiTeamMembers: List<TeamMemberInvite>,
    onItemClicked: (TeamMemberInvite) -> Unit,
    onAddMemberClicked: () -> Unit,
    onFilterClicked: () -> Unit,
    filterCount: String?,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer
    composerImpl.startRestartGroup(1567082258)
    // A slot the caller left at 0 is uncertain, so the composer is asked and the slot gets 2 for
    // same or 4 for different, shifted into place. Slots already set by the caller are kept.
    // Example: with changed 0 and isLoading flipping from false to true, bits 1-3 of dirty become
    // 4.
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changed(isLoading)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(canAddMember)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // The list and the lambdas are compared with changedInstance, while the Booleans and the
        // String use changed.
        dirty = dirty or (if (composerImpl.changedInstance(uiTeamMembers)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onItemClicked)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onAddMemberClicked)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onFilterClicked)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composerImpl.changed(filterCount)) 1048576 else 524288)
    }
    // 0x92493 keeps bit 0 plus the low same bit of each of the seven slots. Equality with 599186
    // (0x92492) means force is off and every argument reported same. A single slot holding 4
    // (different) clears its low bit and fails the test.
    if ((dirty and 0x92493) == 599186 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val modifier = androidx.compose.ui.Modifier
        val measurePolicy = t_2.a(j_2.Top, androidx.compose.ui.Alignment.Start, composerImpl, 0)
        val compositeKeyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = androidx.compose.ui.a.d(composerImpl, modifier)
        val constructor = androidx.compose.ui.node.g.b
        // Opens a reusable node, creating it on first insert and reusing it otherwise. It then
        // passes measurePolicy, localMap and materializedModifier to c_2.S, and endNode closes it.
        // Children emitted in between belong to this node.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.c_2.S(androidx.compose.ui.node.g.f, composerImpl, measurePolicy)
        androidx.compose.runtime.c_2.S(androidx.compose.ui.node.g.e, composerImpl, localMap)
        val setCompositeKeyHash = androidx.compose.ui.node.g.g
        // The key hash is written only on insert or when it differs from the remembered value, so
        // an unchanged hash is not rewritten on each recomposition.
        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
            androidx.compose.runtime.c_2.w(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.c_2.S(androidx.compose.ui.node.g.d, composerImpl, materializedModifier)
        val filterSectionModifier = androidx.compose.foundation.layout.b_2.w(
            j0_2.A(modifier, "team_members_filter_section"),
            0.0f,
            8f,
            1,
        )
        // The label is resolved on every pass, whatever canAddMember holds.
        val addMemberLabel = g5_2.h(composerImpl, R.string.team_add_member_add_member_action)
        // Re-packs dirty into n5_2.a's slots. onFilterClicked moves from bits 16-18 to 4-6 (0x70)
        // and filterCount from 19-21 to 7-9 (0x380), while onAddMemberClicked stays at 13-15
        // (0xe000). The 6 marks the first argument static, and the label slot stays 0 (uncertain).
        val shiftedDirty = dirty shr 12
        // The add member action is only offered when the user may add members.
        n5_2.a(
            filterSectionModifier,
            onFilterClicked,
            filterCount,
            if (canAddMember) addMemberLabel else null,
            onAddMemberClicked,
            composerImpl,
            (shiftedDirty and 0x380) or ((shiftedDirty and 0x70) or 6) or (dirty and 0xe000),
            0,
        )
        // Separates the filter section from whichever branch follows.
        DojoComponents.Divider(null, composerImpl, 0, 1)
        // While loading, the list branch is kept even with no members, so the empty text appears
        // only when loading is false and the list is empty.
        if (isLoading || !uiTeamMembers.isEmpty()) {
            // The two branches use different group keys, so switching between list and empty text
            // replaces the group instead of reusing the other branch's slots.
            composerImpl.startReplaceableGroup(1172784803)
            // (dirty shr 6) and 0x7e moves uiTeamMembers (bits 7-9) and onItemClicked (bits 10-12)
            // into MemberList's first two slots, bits 1-6.
            MemberList(uiTeamMembers, onItemClicked, composerImpl, (dirty shr 6) and 0x7e)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceableGroup(1172734459)
            EmptyTeamMembersText(composerImpl, 0)
            composerImpl.endReplaceGroup()
        }
        composerImpl.endNode()
    }
    // A scope comes back only when this group can be recomposed on its own. It receives every
    // argument plus the caller's original changed, not dirty.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = TeamsListContentLambda(
            isLoading,
            canAddMember,
            uiTeamMembers,
            onItemClicked,
            onAddMemberClicked,
            onFilterClicked,
            filterCount,
            changed,
        )
    }
}

/**
 * Shows the localized empty-team text inside a single-child layout aligned at Alignment.TopStart.
 */
public fun EmptyTeamMembersText(composer: Composer, changed: Int) {
    val composerImpl = composer
    composerImpl.startRestartGroup(-131052044)
    // With no parameters there is nothing to compare, so the body is skipped only when the caller
    // passed 0 and the composer allows skipping.
    if (changed == 0 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val modifier = androidx.compose.ui.Modifier
        val fillMaxSize = C0_2.c
        val measurePolicy = androidx.compose.foundation.layout.n_2.e(androidx.compose.ui.Alignment.TopStart, false)
        val compositeKeyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = androidx.compose.ui.a.d(composerImpl, fillMaxSize)
        val constructor = androidx.compose.ui.node.g.b
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.c_2.S(androidx.compose.ui.node.g.f, composerImpl, measurePolicy)
        androidx.compose.runtime.c_2.S(androidx.compose.ui.node.g.e, composerImpl, localMap)
        val setCompositeKeyHash = androidx.compose.ui.node.g.g
        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
            androidx.compose.runtime.c_2.w(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.c_2.S(androidx.compose.ui.node.g.d, composerImpl, materializedModifier)
        val boxScope = androidx.compose.foundation.layout.q_2.a
        // The text comes from R.string.team_overview_empty_team_members. Its modifier is aligned
        // to Alignment.Center in the box scope and labelled "team_members_empty_result_text".
        val text = g5_2.h(composerImpl, R.string.team_overview_empty_team_members)
        val textModifier = j0_2.A(
            androidx.compose.foundation.layout.b_2.w(boxScope.a(modifier, androidx.compose.ui.Alignment.Center), 32f, 0.0f, 2),
            "team_members_empty_result_text",
        )
        composerImpl.startReplaceGroup(1932810568)
        // The typography is read inside its own replace group, and only its bodyLarge style is
        // used below.
        val typography = composerImpl.consume(O3_2.a) as M3_2
        composerImpl.endReplaceGroup()
        val textStyle = typography.bodyLarge
        // The colour starts from LocalContentColor at this point in the tree and is combined with
        // DojoComponents.getMediumAlpha at the call below.
        val contentColor = y_2.a(composerImpl.consume(LocalContentColor))
        r3_2.b(
            text,
            textModifier,
            y_2.b(DojoComponents.getMediumAlpha(composerImpl, 0), contentColor),
            0L,
            null,
            null,
            null,
            0L,
            null,
            androidx.compose.ui.text.style.h(3),
            0L,
            0,
            false,
            0,
            0,
            null,
            textStyle,
            composerImpl,
            0,
            0,
            65016,
        )
        composerImpl.endNode()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // Only changed is captured, since there are no other inputs.
        scope.d = PreviewScreensLambda(changed, 7)
    }
}

/**
 * Passes the members to a call from the foundation lazy package. uiTeamMembers uses bits 1-3 and
 * onItemClicked bits 4-6.
 */
public fun MemberList(
    uiTeamMembers: List<TeamMemberInvite>,
    onItemClicked: (TeamMemberInvite) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer
    composerImpl.startRestartGroup(-533147561)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changedInstance(uiTeamMembers)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onItemClicked)) 32 else 16)
    }
    // 0x13 keeps bit 0 and both low same bits. 18 (0x12) means both arguments are unchanged and
    // force is off.
    if ((dirty and 0x13) == 18 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        composerImpl.startReplaceableGroup(132929438)
        // The builder is rebuilt when the onItemClicked slot reads 32 (different) or the composer
        // reports a new list instance. Otherwise the remembered builder is reused. Example: a new
        // list object with the same callback makes changedInstance true and triggers a rebuild.
        val invalid = ((dirty and 0x70) == 32) or composerImpl.changedInstance(uiTeamMembers)
        var remembered = composerImpl.rememberedValue()
        if (invalid || remembered == androidx.compose.runtime.Composer.Empty) {
            remembered = OrderTabLazyListBuilder(uiTeamMembers, onItemClicked as (Any?) -> Any?, 5)
            composerImpl.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val listContent = remembered as (Any?) -> Unit
        composerImpl.endReplaceGroup()
        // listContent is the only argument set here; everything else is null, false or zero.
        androidx.compose.foundation.lazy.b_2.a(null, null, null, false, null, null, null, false, listContent, composerImpl, 0, 255)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // Captures changed, the callback and the members.
        scope.d = RestartLambda(changed, 15, onItemClicked, uiTeamMembers)
    }
}

/**
 * Draws one member row: a clickable column with title, subtitle, status and status colour passed
 * to o5_2.a, followed by a divider. item uses bits 1-3 and onItemClicked bits 4-6.
 */
public fun MemberItem(
    item: TeamMemberInvite,
    onItemClicked: (TeamMemberInvite) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer
    composerImpl.startRestartGroup(1525267719)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changed(item)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onItemClicked)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val modifier = androidx.compose.ui.Modifier
        val taggedModifier = j0_2.A(modifier, "team_members_member_item")
        composerImpl.startReplaceableGroup(-778171485)
        // The click action is rebuilt when item reads 4 in bits 1-3 or the callback reads 32 in
        // bits 4-6. Only dirty is consulted here.
        val invalid = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32)
        var remembered = composerImpl.rememberedValue()
        if (invalid || remembered == androidx.compose.runtime.Composer.Empty) {
            // ActionRunnable captures both the callback and this row's item.
            remembered = ActionRunnable(onItemClicked, 28, item)
            composerImpl.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = remembered as () -> Unit
        composerImpl.endReplaceGroup()
        var statusColor: androidx.compose.ui.graphics.Color? = null
        // onClick goes to f_2.k with the labelled modifier. The result is the modifier
        // materialized onto the row node below.
        val clickableModifier = androidx.compose.foundation.f_2.k(taggedModifier, false, null, onClick, 7)
        val measurePolicy = t_2.a(j_2.Top, androidx.compose.ui.Alignment.Start, composerImpl, 0)
        val compositeKeyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = androidx.compose.ui.a.d(composerImpl, clickableModifier)
        val constructor = androidx.compose.ui.node.g.b
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.c_2.S(androidx.compose.ui.node.g.f, composerImpl, measurePolicy)
        androidx.compose.runtime.c_2.S(androidx.compose.ui.node.g.e, composerImpl, localMap)
        val setCompositeKeyHash = androidx.compose.ui.node.g.g
        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
            androidx.compose.runtime.c_2.w(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.c_2.S(androidx.compose.ui.node.g.d, composerImpl, materializedModifier)
        val title: String
        // Only the two concrete types are accepted. Any other TeamMemberInvite throws
        // NoWhenBranchMatchedException during composition.
        if (item is UiActiveUserItemEntity) {
            title = item.title
        } else {
            if (item !is UiInActiveUserItemEntity) {
                throw NoWhenBranchMatchedException()
            }
            title = item.title
        }
        // subtitle and status come from the base type. status and statusText hold the same value.
        val subtitle = item.subtitle
        val status = item.status
        val statusText = item.status
        // Picks the status colour matching the localized invite status.
        composerImpl.startReplaceableGroup(1426175360)
        // Every comparison and every colour lookup sits in its own keyed group. Adding a status
        // therefore needs a matching start and end for each group.
        composerImpl.startReplaceableGroup(991830770)
        // Checks run in order and stop at the first match against strings resolved here. Pending
        // uses m_2.d, expired and rejected both use m_2.c, revoked uses m_2.l and active uses
        // m_2.o. Text from another locale or an unknown value leaves statusColor null.
        val isPending = statusText == g5_2.h(composerImpl, R.string.global_team_member_invite_status_pending)
        composerImpl.endReplaceGroup()
        if (isPending) {
            composerImpl.startReplaceableGroup(991833682)
            composerImpl.startReplaceGroup(2026645777)
            // The palette is read only in the branch that matched, under the same group key
            // 2026645777 in each branch.
            val colors = composerImpl.consume(LocalDojoColors) as DojoColorPalette
            composerImpl.endReplaceGroup()
            val color = m_2.d(colors, composerImpl)
            composerImpl.endReplaceGroup()
            statusColor = y_2(color)
        } else {
            composerImpl.startReplaceableGroup(991834290)
            val isExpired = statusText == g5_2.h(composerImpl, R.string.global_team_member_invite_status_expired)
            composerImpl.endReplaceGroup()
            if (isExpired) {
                composerImpl.startReplaceableGroup(991837199)
                composerImpl.startReplaceGroup(2026645777)
                val colors = composerImpl.consume(LocalDojoColors) as DojoColorPalette
                composerImpl.endReplaceGroup()
                val color = m_2.c(colors, composerImpl)
                composerImpl.endReplaceGroup()
                statusColor = y_2(color)
            } else {
                composerImpl.startReplaceableGroup(991837715)
                val isRejected = statusText == g5_2.h(composerImpl, R.string.global_team_member_invite_status_rejected)
                composerImpl.endReplaceGroup()
                if (isRejected) {
                    composerImpl.startReplaceableGroup(991840655)
                    composerImpl.startReplaceGroup(2026645777)
                    val colors = composerImpl.consume(LocalDojoColors) as DojoColorPalette
                    composerImpl.endReplaceGroup()
                    val color = m_2.c(colors, composerImpl)
                    composerImpl.endReplaceGroup()
                    statusColor = y_2(color)
                } else {
                    composerImpl.startReplaceableGroup(991841170)
                    val isRevoked = statusText == g5_2.h(composerImpl, R.string.global_team_member_invite_status_revoked)
                    composerImpl.endReplaceGroup()
                    if (isRevoked) {
                        composerImpl.startReplaceableGroup(991844086)
                        composerImpl.startReplaceGroup(2026645777)
                        val colors = composerImpl.consume(LocalDojoColors) as DojoColorPalette
                        composerImpl.endReplaceGroup()
                        val color = m_2.l(colors, composerImpl)
                        composerImpl.endReplaceGroup()
                        statusColor = y_2(color)
                    } else {
                        composerImpl.startReplaceableGroup(991844817)
                        val isActive = statusText == g5_2.h(composerImpl, R.string.global_team_member_invite_status_active)
                        composerImpl.endReplaceGroup()
                        if (isActive) {
                            composerImpl.startReplaceableGroup(991847697)
                            composerImpl.startReplaceGroup(2026645777)
                            val colors = composerImpl.consume(LocalDojoColors) as DojoColorPalette
                            composerImpl.endReplaceGroup()
                            val color = m_2.o(colors, composerImpl)
                            composerImpl.endReplaceGroup()
                            statusColor = y_2(color)
                        }
                    }
                }
            }
        }
        // Closes the outer group opened before the comparisons, after whichever branch ran.
        composerImpl.endReplaceGroup()
        // statusColor reaches o5_2.a as null when no label matched.
        o5_2.a(title, subtitle, status, statusColor, null, composerImpl, 0)
        // Every row ends with a divider whose modifier comes from b_2.y with 16f.
        DojoComponents.Divider(
            androidx.compose.foundation.layout.b_2.y(modifier, 16f, 0.0f, 0.0f, 0.0f, 14),
            composerImpl,
            6,
            0,
        )
        composerImpl.endNode()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // Captures changed, the item and the callback.
        scope.d = PciHomeComposeLambda(changed, 15, item, onItemClicked)
    }
}

/**
 * The top-level screen. Slots: teamListState bits 1-3, onItemClicked 4-6, onAddMemberClicked 7-9,
 * onFilterClicked 10-12, onSettingsClicked 13-15, onBackClick 16-18 and commonBase 19-21.
 */
public fun TeamsListScreen(
    teamListState: StateFlow<TeamsListState>,
    onItemClicked: (TeamMemberInvite) -> Unit,
    onAddMemberClicked: () -> Unit,
    onFilterClicked: () -> Unit,
    onSettingsClicked: () -> Unit,
    onBackClick: () -> Unit,
    commonBase: CommonBase?,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer
    composerImpl.startRestartGroup(-908114086)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changedInstance(teamListState)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onItemClicked)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onAddMemberClicked)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onFilterClicked)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onSettingsClicked)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onBackClick)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        // commonBase is compared with changed when bit 0x200000 is clear and with changedInstance
        // when it is set.
        val commonBaseChanged = if ((changed and 0x200000) == 0) {
            composerImpl.changed(commonBase)
        } else {
            composerImpl.changedInstance(commonBase)
        }
        dirty = dirty or (if (commonBaseChanged) 1048576 else 524288)
    }
    // Uses the same seven-slot skip test as TeamsListContent.
    if ((dirty and 0x92493) == 599186 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        // Only teamListState's own slot is passed along. Every later read goes through
        // state.value.
        val state = androidx.lifecycle.compose.a.a(teamListState, composerImpl, dirty and 0xe)
        composerImpl.startReplaceableGroup(1823386723)
        var remembered = composerImpl.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (remembered == empty) {
            // Remembered with no key, so one T2_2 instance lasts while this call stays in
            // composition. The same instance is shared by x6_2.a and the effect.
            remembered = T2_2()
            composerImpl.updateRememberedValue(remembered)
        }
        val hostState = remembered as T2_2
        composerImpl.endReplaceGroup()
        val screenModifier = j0_2.A(androidx.compose.ui.Modifier, "team_members_screen")
        val title = g5_2.h(composerImpl, R.string.team_overview_page_title)
        // (shiftedDirty and 0xe000) moves commonBase from bits 19-21 to 13-15, the slot of
        // x6_2.a's fifth argument, which is commonBase. 0x30000006 marks the first argument (3 shl
        // 1) and the tenth argument (3 shl 28) static.
        val shiftedDirty = dirty shr 6
        composerImpl.startReplaceableGroup(-1253934272)
        // The back icon wraps onBackClick directly and is rebuilt on each pass. Only the settings
        // callback is remembered.
        val backIcon = AppBarIcon(2131165400, false, onBackClick, "appbar_back_button", "")
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceableGroup(1823400858)
        // The wrapper is rebuilt only when the onSettingsClicked slot reads 16384 (2 shl 13,
        // different).
        val invalid = (dirty and 0xe000) == 16384
        var rememberedSettings = composerImpl.rememberedValue()
        if (invalid || rememberedSettings == empty) {
            rememberedSettings = ThrottledAction(onSettingsClicked, 29)
            composerImpl.updateRememberedValue(rememberedSettings)
        }
        @Suppress("UNCHECKED_CAST")
        val onSettings = rememberedSettings as () -> Unit
        composerImpl.endReplaceGroup()
        val settingsIcon = AppBarIcon(R.drawable.ic_settings, true, onSettings, "appbar_settings_button", 16)
        // The settings button is only shown when roles can be edited.
        val actionIcon = if (state.value.canEditRoles) settingsIcon else null
        // actionIcon is null whenever canEditRoles is false.
        val secondaryNavTopBarConfig = SecondaryNavTopBarConfig(title, null, backIcon, actionIcon, 50)
        val isLoading = state.value.isLoading
        val errorEvent = state.value.error
        // Reading the one-time error clears it.
        val error: Throwable?
        if (errorEvent != null) {
            // The content is copied before it is cleared, so this composition still passes the
            // error on. Any later composition passes null until a new OnceValue arrives.
            val content = errorEvent.content
            errorEvent.content = null
            error = content
        } else {
            error = null
        }
        // The content lambda is wrapped by b_2.c under a fixed key. TeamsListScaffoldContent
        // receives a PriveDexListLambda that captures the three list callbacks and state, not the
        // StateFlow.
        x6_2.a(
            screenModifier,
            secondaryNavTopBarConfig,
            isLoading,
            null,
            commonBase,
            error,
            hostState,
            null,
            null,
            androidx.compose.runtime.internal.b_2.c(
                -132343374,
                TeamsListScaffoldContent(PriveDexListLambda(onItemClicked, onAddMemberClicked, onFilterClicked, state)),
                composerImpl,
            ),
            composerImpl,
            0x30000006 or (shiftedDirty and 0xe000),
            392,
        )
        val messageEvent = state.value.message
        // Reading the one-time message leaves it for the effect, which takes it out and shows it.
        val message: String?
        if (messageEvent != null) {
            val content = messageEvent.content
            message = content
        } else {
            message = null
        }
        // The effect is keyed on the message's holder, not on this flag: once it has taken the text, recompositions
        // do not restart it (which would dismiss its snackbar).
        val hasMessage = message != null
        composerImpl.startReplaceableGroup(1823422442)
        // A new TeamsListScreenEffect, capturing state and hostState, is built only when state
        // itself differs. Otherwise the remembered one is reused.
        val stateChanged = composerImpl.changed(state)
        var rememberedEffect = composerImpl.rememberedValue()
        if (stateChanged || rememberedEffect == empty) {
            rememberedEffect = TeamsListScreenEffect(state, hostState, null)
            composerImpl.updateRememberedValue(rememberedEffect)
        }
        @Suppress("UNCHECKED_CAST")
        val effect = rememberedEffect as (Any?, Any?) -> Any?
        composerImpl.endReplaceGroup()
        // The key passed with the effect is messageEvent, the OnceValue holder, rather than its
        // text.
        J_2.d(effect, composerImpl, messageEvent)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // Captures all seven arguments and the caller's original changed.
        scope.d = TeamsListScreenRestartLambda(
            teamListState,
            onItemClicked,
            onAddMemberClicked,
            onFilterClicked,
            onSettingsClicked,
            onBackClick,
            commonBase,
            changed,
        )
    }
}
