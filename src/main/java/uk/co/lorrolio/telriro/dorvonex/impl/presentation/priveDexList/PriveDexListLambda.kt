/*
 * Draws one of seven screen contents from four untyped captured values and the two invoke
 * arguments. Branch 0 shows the card machine list, 1 the debug settings, 2 the invite screen, 3
 * the wrong account screen, 4 location details, 5 content built from a SharePaymentLinkState, and
 * any other id the teams list. Each branch casts the captures to the types its screen needs, and
 * the order differs from branch to branch. A caller therefore has to supply values in the layout
 * its id expects, which the two secondary constructors encode; a mismatch throws
 * ClassCastException during composition.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList

import androidx.compose.foundation.ScrollState as h0_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController as K_2
import com.google.android.gms.internal.mlkit_vision_barcode.P6
import com.ui.dojo.components.DojoComponents.HeightSpacer as Spacer
import eventhandlers.ScreenEventHandler
import uk.co.lorrolio.telriro.debugsettings.AppLinkSection
import uk.co.lorrolio.telriro.debugsettings.BranchItems
import uk.co.lorrolio.telriro.debugsettings.DebugInformation
import uk.co.lorrolio.telriro.debugsettings.DebugToggle
import uk.co.lorrolio.telriro.debugsettings.NotificationsSection
import uk.co.lorrolio.telriro.debugsettings.PermissionsSection
import uk.co.lorrolio.telriro.debugsettings.SettingsState
import uk.co.lorrolio.telriro.debugsettings.SettingsViewModel
import uk.co.lorrolio.telriro.invite.impl.presentation.invite.InviteScreen
import uk.co.lorrolio.telriro.invite.impl.presentation.wrongaccount.WrongAccountScreen
import uk.co.lorrolio.telriro.locations.details.LocationDetailsContent
import uk.co.lorrolio.telriro.payments.impl.presentation.sharepaymentlink.SharePaymentLinkState
import uk.co.lorrolio.telriro.teams.impl.presentation.teamslist.TeamsListContent
import uk.co.lorrolio.telriro.teams.impl.presentation.teamslist.TeamsListState

// Screen content shared by several screens; [id] selects which content is drawn from the captured values.
internal class PriveDexListLambda(
    val id: Int, 
    val capture: Any?,
    val capture2: Any?,
    val capture3: Any?,
    val capture4: Any?
) : @Composable (Any?, Any?) -> Unit {

    /** The form the invite graph's content builds: the four captured values, then [id]. */
    constructor(capture: Any?, capture2: Any?, capture3: Any?, capture4: Any?, id: Int) :
        this(id, capture, capture2, capture3, capture4)

    /**
     * The form the teams list's scaffold content builds (the branch past 5): its three callbacks,
     * then the state holder.
     */
    constructor(onItemClicked: Any?, onAddMemberClicked: Any?, onFilterClicked: Any?, state: androidx.compose.runtime.State<*>) :
        this(6, state, onItemClicked, onAddMemberClicked, onFilterClicked)
    
    /**
     * scope is never read; value is read only by branch 5.
     */
    @Composable
    override operator fun invoke(scope: Any?, value: Any?) {
        when (id) {
            0 -> {
                // capture is the state snapshot; capture2 is the entity click handler, capture3
                // the filter handler and capture4 the order-more handler.
                val state = capture as DorvoNexListState
                PriveDexContent(
                    isLoading = state.isLoading,
                    contentCard = state.contentCard,
                    priveDexList = state.dorvoNexEntityList,
                    onEntityClick = capture2 as (Any?) -> Unit,
                    filterCount = state.filterCount,
                    onFilterClick = capture3 as () -> Unit,
                    isHeaderOrderMoreEnabled = state.isHeaderOrderMoreEnabled,
                    onOrderMoreClick = capture4 as () -> Unit
                )
            }
            1 -> {
                // A null SettingsState returns early, so nothing is drawn; capture3 holds the
                // debug toggle's checked state, which the notifications section also uses below.
                val state = capture as SettingsState? ?: return Unit
                val checkedState = capture3 as MutableState<Boolean>
                DebugToggle(
                    debugEnabled = checkedState,
                    state = state
                )
                // The sections scroll together with a remembered scroll state and 16 dp of side
                // padding; 24 dp spacers separate them and also sit before the first section and
                // after the last.
                Column(
                    modifier =
                        Modifier
                            .padding(horizontal = 16.dp)
                            .verticalScroll(rememberScrollState())
                ) {
                    Spacer(height = 24.dp)
                    BranchItems(state, capture4 as SettingsViewModel)
                    Spacer(height = 24.dp)
                    DebugInformation(state)
                    Spacer(height = 24.dp)
                    // remember without keys builds this action once, from checkedState and code 5,
                    // and reuses it on every recomposition.
                    val onPushNotificationsCheckedChanged = remember { PriveDexListAction(checkedState, 5) }
                    NotificationsSection(
                        onNotify = capture2 as (Any?) -> Unit,
                        onShowDeepLinks = onPushNotificationsCheckedChanged
                    )
                    Spacer(height = 24.dp)
                    AppLinkSection()
                    Spacer(height = 24.dp)
                    PermissionsSection(state.permissions)
                    Spacer(height = 24.dp)
                }
            }
            2 -> {
                // The first argument is null; capture is the invite list, capture2 the
                // NavHostController, and capture3 and capture4 are two callbacks.
                InviteScreen(
                    null,
                    capture as List<Nothing>,
                    capture2 as K_2,
                    capture3 as () -> Unit,
                    capture4 as () -> Unit
                )
            }
            3 -> {
                val temp = capture2 as K_2
                val onDismiss = capture4 as () -> Unit
                // The handler is rebuilt only when the nav controller or the dismiss callback
                // changes; otherwise the same instance is kept across recompositions.
                val onNavigateBack =
                    remember(temp, onDismiss) {
                        ScreenEventHandler(temp, onDismiss)
                    }
                WrongAccountScreen(
                    capture as String,
                    capture3 as () -> Unit,
                    onNavigateBack,
                )
            }
            4 -> {
                // capture, capture3 and capture4 are the three lists, in that order, and capture2
                // is the event callback.
                val templates = capture as List<Nothing>
                val myPath = capture3 as List<Nothing>
                val textureView = capture4 as List<Nothing>
                val onEvent = capture2 as (Any?) -> Unit
                // The wrapper is keyed on onEvent, so LocationDetailsContent receives the same
                // callback until onEvent itself changes.
                val onNavigateBack =
                    remember(onEvent) {
                        { event: Any? -> onEvent(event) }
                    }
                LocationDetailsContent(
                    templates,
                    myPath,
                    textureView,
                    onNavigateBack
                )
            }
            5 -> {
                val variable = capture3 as () -> Unit
                // value is cast to Dp, so callers of branch 5 must pass a Dp as the second invoke
                // argument.
                P6.b(
                    capture as SharePaymentLinkState,
                    variable,
                    capture2 as (Any?) -> Unit,
                    capture4 as h0_2,
                    value as Dp
                )
            }
            else -> {
                // The MutableState is read here during composition, so a change to its value
                // recomposes this branch.
                val state = (capture as MutableState<TeamsListState>).value
                // Per the secondary constructor, capture2 is the item click handler, capture3 the
                // add-member handler and capture4 the filter handler, whatever these local names
                // suggest.
                val isWrongAccount = capture2 as (Any?) -> Unit
                val onNavigateBack = capture3 as () -> Unit
                val onInviteShared = capture4 as () -> Unit
                TeamsListContent(
                    state.isLoading,
                    state.canAddMember,
                    state.teamMemberInvites,
                    isWrongAccount,
                    onNavigateBack,
                    onInviteShared,
                    state.filterCount, androidx.compose.runtime.currentComposer, 0
                )
            }
        }
    }
}
