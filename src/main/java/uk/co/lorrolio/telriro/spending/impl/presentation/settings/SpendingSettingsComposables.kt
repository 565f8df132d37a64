/*
 * Draws the spending settings screen for a card and connects it to SpendingSettingsViewModel. The
 * view model's uiState supplies a SpendingSettingsState that drives the top bar subtitle, the
 * settings list and the bottom sheet, while taps and dismissals go back to the view model as
 * method references. Navigation events travel the other way, from the view model to the caller's
 * onNavigation. Each SettingItem becomes a row that ends in a switch for a ToggleSettingItem and
 * in a chevron otherwise.
 */
@file:JvmName("SpendingSettingsComposables")

package uk.co.lorrolio.telriro.spending.impl.presentation.settings

import actions.ContextAction
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.google.android.gms.internal.mlkit_common.m_2
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.google.android.gms.internal.mlkit_vision_common.J2_2
import com.google.android.gms.internal.mlkit_vision_common.K2_2
import com.ui.dojo.components.AppBarButtons
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.SubtitleTopBar
import com.ui.dojo.theme.LocalDojoColors
import effects.OnLifecycleEvent
import app.payment.model.SettingItem
import model.ToggleSettingItem
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.ScreenConfig

/**
 * viewModel has a default but sits before required parameters, so Kotlin callers that rely on the
 * default must name the arguments that follow it.
 */
@Composable
fun SpendingSettingsScreen(
  viewModel: SpendingSettingsViewModel = hiltViewModel(),
  configuration: ScreenConfig?,
  onNavigation: OneArgAction,
) {
  val owner = LocalLifecycleOwner.current

  // With the Unit key, this starts once when the screen enters composition. flowWithLifecycle
  // defaults to STARTED, so navigation events are collected only while the owner is at least
  // started, and collection restarts when it returns to that state.
  LaunchedEffect(Unit) {
    viewModel.navigation
      .flowWithLifecycle(owner.lifecycle)
      .collect { onNavigation(it) }
  }

  OnLifecycleEvent { _, event ->
    if (event == Lifecycle.Event.ON_RESUME) {
      // A new LifecycleResumeObserver is built on each resume and called at once with the current
      // owner and event.
      LifecycleResumeObserver(viewModel)(owner, event)
    }
  }

  // The effects above are declared before this early return, so navigation collection and the
  // resume hook run even before the first state arrives. Until then nothing else is drawn.
  val state: SpendingSettingsState = viewModel.uiState.observeAsState().value ?: return

  val topBar = SubtitleTopBar(
    title = stringResource(R.string.card_settings_navigation_title),
    subTitle = stringResource(R.string.spending_sort_account_number,
      state.bankAccount?.accountNumber ?: "",
      state.bankAccount?.sortCode ?: ""),
    navigationIcon = AppBarButtons.backButton(true, onClick = viewModel::onBack)
  )

  x6_2.a(null, topBar, state.status, null, configuration) {
    // The section's back callback builds a new SettingsClickHandler on every press, while select
    // and item clicks go straight to the view model.
    SettingsSection(
      state = state,
      onBack = { SettingsClickHandler(viewModel, 2).invoke() },
      onSelect = viewModel::onSelect,
      onClick = viewModel::onItemClicked
    )

    ModalSheet(
      state = state,
      onClick = viewModel::onItemClicked,
      onDismiss = viewModel::hideBottomSheet,
      onAction = viewModel::onBottomSheetAction
    )
  }

  // System back goes to onBack, as the toolbar back button does (an open sheet takes its own dismissal).
  BackHandler { viewModel.onBack() }
}

/**
 * The screen in the form its Java callers (SpendingSettingsLambda) draw it by: every argument given,
 * so no defaults mask.
 */
@Composable
@JvmName("SpendingSettingsScreen")
fun SpendingSettingsScreenWithViewModel(
  viewModel: SpendingSettingsViewModel,
  configuration: ScreenConfig?,
  onNavigation: OneArgAction,
) = SpendingSettingsScreen(viewModel, configuration, onNavigation)

/**
 * The background is applied before the padding, so the 64dp bands above and below the spinner are
 * coloured too.
 */
@Composable
fun LoadingIndicator() {
  Box(
    modifier = Modifier
      .background(m_2.b(LocalDojoColors.current))
      .padding(vertical = 64.dp)
      .fillMaxWidth()
      .fillMaxHeight(),
    contentAlignment = Alignment.Center
  ) {
    CircularProgressIndicator(
      modifier = Modifier.align(Alignment.Center),
      color = m_2.j(LocalDojoColors.current)
    )
  }
}

@Composable
private fun SettingsButton(
  text: String,
  enabled: Boolean,
  onClick: OneArgAction,
  onLongClick: NoArgAction,
) {
  // The Box stacks its children, so LoadingIndicator, composed last, draws over the transparent
  // field.
  Box {
    // The field is hidden while the loading overlay is shown on top of it
    val alpha = if (enabled) 0f else 1f
    // A new ContextAction is created from the current context and onLongClick on each
    // recomposition.
    val action = ContextAction(LocalContext.current, onLongClick)
    J2_2.a(
      text,
      Modifier
        .padding(top = 8.dp)
        .alpha(alpha),
      true,
      action,
      null,
      { onClick(it) }
    )
    if (enabled) {
      LoadingIndicator()
    }
  }
}

@Composable
internal fun SettingsSection(
  state: SpendingSettingsState,
  onBack: NoArgAction,
  onSelect: NoArgAction,
  onClick: OneArgAction
) {
  Column(
    Modifier.verticalScroll(rememberScrollState())
  ) {
    // Controls can be used only once loading has finished.
    val enabled = !state.isLoading
    val colors = LocalDojoColors.current

    K2_2.c(
      Modifier.background(m_2.p(colors)),
      false,
      enabled,
      state.card,
      null,
      onBack,
      onSelect
    )

    // Every row gets the same checked and enabled values. For example, with isCardFrozen true,
    // every toggle row shows as on whatever its own isChecked value is. Clicking a row passes that
    // row's item to onClick.
    state.settingItems.forEach { item ->
      SpendingItemRow(
        item = item,
        checked = state.isCardFrozen,
        enabled = state.areSettingsEnabled,
        onItemClicked = { onClick(item) }
      )
      // A 16dp spacer follows every row, including the last one.
      DojoComponents.VerticalSpacer(16.dp)
    }
  }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ModalSheet(
  state: SpendingSettingsState,
  onClick: OneArgAction,
  onDismiss: NoArgAction,
  onAction: NoArgAction
) {
  // skipPartiallyExpanded opens the sheet straight to full height, with no half-expanded stop.
  // remember keeps this state across recompositions.
  val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

  // Visibility follows state.isBottomSheetVisible alone. A user dismissal calls onDismiss, and the
  // view model must clear the flag for the sheet to stay closed.
  DojoComponents.ModalBottomSheet(onDismiss, null, state.isBottomSheetVisible, sheetState) {
    Column(
      Modifier.fillMaxWidth()
    ) {
      Spacer(
        modifier = Modifier
          .height(8.dp)
      )
    }
  }
}

@Composable
fun SpendingItemRow(
  item: SettingItem,
  checked: Boolean,
  enabled: Boolean,
  onItemClicked: NoArgAction
) {
  // IntrinsicSize.Min fixes the row's height to its tallest child's minimum, which gives the
  // chevron's fillMaxHeight a bounded height to fill.
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .padding(horizontal = 16.dp, vertical = 24.dp)
      .height(IntrinsicSize.Min)
      .clickable(enabled = enabled || item !is ToggleSettingItem) { onItemClicked() }
  ) {
    // Labels
    Column(
      modifier = Modifier
        .weight(1f)
    ) {
      Text(
        text = stringResource(item.title),
        color = DojoComponents.textPrimary().compositeOver(LocalContentColor.current),
        style = MaterialTheme.typography.bodyLarge
      )

      Text(
        text = stringResource(item.subtitle),
        modifier = Modifier.padding(top = 8.dp),
        color = DojoComponents.textSecondary().compositeOver(LocalContentColor.current),
        style = MaterialTheme.typography.bodyMedium
      )
    }
    Column(
      modifier = Modifier.widthIn(min = 48.dp),
      verticalArrangement = Arrangement.Center
    ) {
      if (item is ToggleSettingItem) {
        // The switch shows item.isChecked OR checked, so it is on if either one is true. Its new
        // value is ignored and the same click callback runs, so the switch changes only when new
        // state arrives.
        Switch(
          checked = item.isChecked || checked,
          onCheckedChange = { onItemClicked() },
          modifier = Modifier.align(Alignment.End),
          enabled = enabled
        )
      } else {
        Icon(
          painter = painterResource(R.drawable.ic_outline_chevron_right_24px),
          contentDescription = "Right chevron",
          modifier = Modifier
            .fillMaxHeight()
            .align(Alignment.End)
        )
      }
    }
  }
}
