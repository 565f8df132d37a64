package uk.co.lorrolio.telriro.queues.impl.presentation.details

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.presets.OnceValue
import app.status.ActionRequiredStatus
import app.status.ApplicationStatus
import app.status.NoneStatus
import app.status.ReviewingStatus
import app.status.SettingUpStatus
import app.status.UnlabeledStatus
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.SecondaryNavTopBar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import presentation.ui.text.LocalizedText
import uk.co.lorrolio.telriro.presentation.resolveText

// The application details screen's names, pointed at the members that hold them.

/** The status of [name] (an argument of the details route): a known status, else a NoneStatus of it. */
fun ApplicationStatus.Companion.from(name: String): ApplicationStatus =
    listOf(ReviewingStatus, SettingUpStatus, ActionRequiredStatus, UnlabeledStatus)
        .firstOrNull { it.getStatusName() == name } ?: NoneStatus(name)

/** The status's label and its colour; none for a status without a label. */
@Composable
internal fun ApplicationStatus.label(): Pair<String, Color>? = getLabelAndColor()

/** The details' title: the location the application is for. */
internal val ApplicationDetailsState.title: LocalizedText get() = locationName

/** The details' scaffold: [topBarParams] titled with [title] over [content]. */
@Composable
internal fun x6_2.a(topBarParams: SecondaryNavTopBar, title: LocalizedText, content: @Composable () -> Unit) =
    a(topBar = topBarParams.copy(title = resolveText(title))) { padding ->
        Box(modifier = Modifier.padding(padding)) { content() }
    }

/** The system back calling the close action [onBack]. */
@Composable
internal fun BackHandler(onBack: Function0<*>) = androidx.activity.compose.BackHandler { onBack() }

/** A top bar icon whose click runs the close action [onClick]. */
internal fun AppBarIcon(resId: Int, isSecondary: Boolean, onClick: Function0<*>, testTag: String, contentDescription: String) =
    AppBarIcon(resId = resId, isSecondary = isSecondary, onClick = { onClick() }, testTag = testTag, contentDescription = contentDescription)

/** The pending navigation events (none before the first). */
internal suspend fun Flow<OnceValue<*>?>.collect(collector: NavigationCollector) = filterNotNull().collect(collector)
