package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.teams.entity.RolesDescriptionEntity
import uk.co.lorrolio.telriro.R
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.LiveData
import app.compose.lambdas.composeCompiledValue
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData
import uk.co.lorrolio.telriro.teams.impl.presentation.teamslearnmore.LearnMoreScreen
import uk.co.lorrolio.telriro.teams.impl.presentation.teamslearnmore.TeamsLearnMoreState
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.deliveryaddress.selection.SectionHeading

/**
 * An R8-merged holder of list composables. [c] draws a list's rows by the kind of its items: team
 * role descriptions (the roles "learn more" page). Other item kinds and the holder's other roles
 * are added here by the screens that use them. [a] is the roles "learn more" page itself.
 */
object d7_2 {

    /** The compiled form of the rows of [items], called with the [composer]. */
    @JvmStatic
    fun c(items: List<*>, composer: Composer, changed: Int) {
        // A composable lambda is a ComposableLambda (each of Function2..21): a cast to the function type would check its arity (2) and fail, so it is invoked as what it is.
        @Suppress("UNCHECKED_CAST")
        (rowsBody as androidx.compose.runtime.internal.ComposableLambda).invoke(items, composer, 0)
    }

    private val rowsBody: @Composable (List<*>) -> Unit = { items ->
        RoleDescriptions(items.filterIsInstance<RolesDescriptionEntity>())
    }

    /** Each role's name over what it may do, then its learn-more text. */
    @Composable
    private fun RoleDescriptions(roles: List<RolesDescriptionEntity>) {
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            roles.forEach { role ->
                roleLabel(role.role.ordinal)?.let { label ->
                    Text(text = stringResource(label), style = MaterialTheme.typography.titleMedium)
                }
                Text(text = role.description, style = MaterialTheme.typography.bodyMedium)
                uk.co.lorrolio.telriro.teams.impl.presentation.teamslearnmore.RoleDescriptionCardContent(role)
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }

    /** The role names by declaration position, as LocalizedLabels.roleLabel reads them. */
    private fun roleLabel(ordinal: Int): Int? = when (ordinal) {
        6 -> R.string.global_role_owner
        5 -> R.string.global_role_admin
        4 -> R.string.global_role_manager
        3 -> R.string.global_role_staff
        2 -> R.string.global_role_viewer
        1 -> R.string.global_role_developer
        else -> null
    }

    /**
     * The roles "learn more" page from its view model's [state] (nothing until the first state),
     * closed through [onBack]; [networkState] is the screen's network state, which the page does
     * not show.
     */
    @Composable
    @JvmStatic
    @JvmName("rolesLearnMore")
    internal fun a(state: LiveData<TeamsLearnMoreState>, @Suppress("UNUSED_PARAMETER") networkState: NetworkStateLiveData, onBack: () -> Unit) {
        state.observeAsState().value?.let { LearnMoreScreen(it, onBack) }
    }

    /** The form of [a] that takes the composer, as the hand-expanded callers hold it. */
    @JvmStatic
    @JvmName("a")
    @Suppress("UNCHECKED_CAST")
    fun a(state: LiveData<*>, networkState: NetworkStateLiveData, onBack: Function0<*>, composer: Composer, changed: Int) =
        composeCompiledValue(composer) { a(state as LiveData<TeamsLearnMoreState>, networkState, onBack as () -> Unit) }

    /**
     * Role d: a section heading of the string [headingId] in its compiled form (kind 5 of the
     * restart lambda AddressSelectionSectionComposable replays it). Only the address selection's
     * heading composable in the tree takes this shape, so the heading is drawn as that one.
     */
    @JvmStatic
    fun d(headingId: Int, composer: Composer, changed: Int) =
        composeCompiledValue(composer) { SectionHeading(headingId) }

    /**
     * Role b: a section heading of the string [headingId] in its compiled form (kind 6 of the
     * restart lambda AddressSelectionSectionComposable replays it). Only the address selection's
     * heading composable in the tree takes this shape, so the heading is drawn as that one.
     */
    @JvmStatic
    fun b(headingId: Int, composer: Composer, changed: Int) =
        composeCompiledValue(composer) { SectionHeading(headingId) }
}
