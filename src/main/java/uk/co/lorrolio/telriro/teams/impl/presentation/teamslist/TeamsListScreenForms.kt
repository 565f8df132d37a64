package uk.co.lorrolio.telriro.teams.impl.presentation.teamslist

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.c_2
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.y_2
import app.ui.users.TeamMemberInvite
import app.ui.users.UiActiveUserItemEntity
import app.ui.users.UiInActiveUserItemEntity
import com.google.android.gms.internal.mlkit_vision_barcode.n5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o5_2
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.DesignComponents
import com.ui.dojo.components.DojoComponents
import kotlin.coroutines.Continuation

// The team list screen's calls in the compiled form (arguments, then the composer, its changed
// flags and, where there are defaults, the mask whose bit i set means the i-th argument takes its
// default), and the row and bar names it reads.

@Suppress("UNCHECKED_CAST")
private fun runCompiled(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** The recompose scope's block: setting it is [ScopeUpdateScope.updateScope]. */
@Suppress("UNCHECKED_CAST")
internal var ScopeUpdateScope.d: Any?
    get() = null
    set(block) = updateScope(block as (Composer, Int) -> Unit)

/** The list divider under [modifier] (bit 0 of [defaults]: a plain Modifier). */
internal fun DojoComponents.Divider(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
    runCompiled(composer) { Divider(if (defaults and 1 != 0) Modifier else modifier ?: Modifier) }

/** The medium-emphasis alpha read in the composition of [composer]. */
internal fun DojoComponents.getMediumAlpha(composer: Composer, changed: Int): Float =
    DesignComponents.getMediumAlpha(composer, changed)

/** A colour passed on as it is. */
internal operator fun y_2.invoke(color: Color): Color = color

/** The list filter row ([n5_2.a]) in the compiled form. */
internal fun n5_2.Companion.a(
    modifier: Modifier?,
    onFilterClicked: () -> Unit,
    query: String?,
    actionText: String?,
    onActionClicked: () -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = runCompiled(composer) {
    a(
        modifier = if (defaults and 1 != 0) Modifier else modifier ?: Modifier,
        onFilterClicked = onFilterClicked,
        query = query,
        actionText = if (defaults and 8 != 0) null else actionText,
        onActionClicked = if (defaults and 16 != 0) ({}) else onActionClicked,
    )
}

/** A list row with a status ([o5_2.a]) in the compiled form. */
internal fun o5_2.a(
    title: String,
    subtitle: String?,
    status: String?,
    statusColor: Color?,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
) = runCompiled(composer) { a(title, subtitle, status, statusColor, modifier) }

/** A top bar icon whose content description takes its default when bit 4 of [defaults] is set. */
internal fun AppBarIcon(icon: Int, isSecondary: Boolean, onClick: () -> Unit, testTag: String, defaults: Int) =
    AppBarIcon(resId = icon, isSecondary = isSecondary, onClick = onClick, testTag = testTag)

/** A member row's title: the member's name. */
internal val UiActiveUserItemEntity.title: String
    get() = name

/** An invite row's title: the address the invite went to. */
internal val UiInActiveUserItemEntity.title: String
    get() = email

/** A row's subtitle: the member's role. */
internal val TeamMemberInvite.subtitle: String?
    get() = role

/** The snackbar effect of the list screen: the one-time message shown once in [hostState]. */
@Suppress("UNUSED_PARAMETER")
internal fun TeamsListScreenEffect(
    state: State<TeamsListState>,
    hostState: SnackbarHostState,
    continuation: Continuation<*>?,
) = SnackbarMessageEffect(state, hostState)

/** Restart lambda of [TeamsListContent]: recomposes it with the captured arguments. */
internal class TeamsListContentLambda(
    private val isLoading: Boolean,
    private val canAddMember: Boolean,
    private val uiTeamMembers: List<TeamMemberInvite>,
    private val onItemClicked: (TeamMemberInvite) -> Unit,
    private val onAddMemberClicked: () -> Unit,
    private val onFilterClicked: () -> Unit,
    private val filterCount: String?,
    private val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        TeamsListContent(
            isLoading, canAddMember, uiTeamMembers, onItemClicked, onAddMemberClicked, onFilterClicked,
            filterCount, composer, c_2.X(changed or 1),
        )
    }
}

/** [TeamsListContent] in the named form the scaffold's content calls from a composable. */
@Composable
@JvmName("TeamsListContentNamed")
internal fun TeamsListContent(
    isLoading: Boolean,
    canAddMember: Boolean,
    uiTeamMembers: List<TeamMemberInvite>,
    onItemClicked: (TeamMemberInvite) -> Unit,
    onAddMemberClicked: () -> Unit,
    onFilterClicked: () -> Unit,
    filterCount: String?,
) {
    TeamsListContent(
        isLoading, canAddMember, uiTeamMembers, onItemClicked, onAddMemberClicked, onFilterClicked,
        filterCount, currentComposer, 0,
    )
}
