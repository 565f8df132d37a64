package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.result

import com.ui.dojo.components.AppBarButtons
import com.ui.dojo.components.AppBarIcon
import androidx.navigation.NavController

/** The result screen's close button; a disabled one does nothing when tapped. */
internal fun AppBarButtons.closeButton(enabled: Boolean, onClick: () -> Unit): AppBarIcon =
    closeButton(onClick = if (enabled) onClick else ({}))

/** The result screen's navigation (0 = up, else back to the queues landing) as a plain callback. */
internal fun NavigationAction(navController: NavController, kind: Int): () -> Unit =
    { ResultNavigationAction(navController, kind).invoke() }

/** The result screen's button (0 = done, else success) as a plain callback. */
internal fun ResultButtonAction(viewModel: RmsResultViewModel, kind: Int): () -> Unit =
    { ResultActionHandler(viewModel, kind).invoke() }
