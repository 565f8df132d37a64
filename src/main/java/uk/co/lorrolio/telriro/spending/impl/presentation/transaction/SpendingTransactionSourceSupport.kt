package uk.co.lorrolio.telriro.spending.impl.presentation.transaction

import android.content.res.Resources
import app.spending.entity.SpendingTransactionCursorsEntity
import app.ui.labels.LabelMapper

/** The resources the transactions list reads its payment method labels from. */
internal val LabelMapper.context: Resources get() = resources

/** The cursor of the next (older) page: the one the list passes back as the page key. */
internal val SpendingTransactionCursorsEntity.next: String? get() = after
