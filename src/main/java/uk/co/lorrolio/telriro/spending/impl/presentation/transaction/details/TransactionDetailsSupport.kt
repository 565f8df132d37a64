package uk.co.lorrolio.telriro.spending.impl.presentation.transaction.details

import androidx.compose.runtime.Composable
import com.ui.dojo.components.DojoComponents

/*
 * What the spending transaction details screen (TransactionDetailsComponentsKt) calls beside its
 * own composables.
 */

/** A details row: its value ([primaryText]) under its title ([secondaryText]). */
@Composable
internal fun DojoComponents.TextListItem(primaryText: String, secondaryText: String) =
    ListItem(text = primaryText, label = secondaryText)
