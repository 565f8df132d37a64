/*
 * Wraps two composable bodies in one three-argument function object; the public constructors fix
 * kind, and invoke ignores its arguments, rendering only from the stored fields.
 */
package com.ui.dojo.components

import androidx.compose.material3.LocalContentColor
import androidx.paging.compose.LazyPagingItems
import uk.co.lorrolio.telriro.payments.impl.domain.entity.UiPaymentsEntity
import uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist.PaymentIdentifierLabel

class DojoButtonAndHeaderLambda private constructor(
    // Selects which content this instance renders
    val kind: Int,
    val index: Int,
    val value: Any
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Kind 0: index is used as the drawable id and value as the content description.
     */
    constructor(index: Int, value: String) : this(0, index, value)

    /**
     * Any other kind: the paging item at index must be a PaymentLinkMonthEntity, or the cast
     * fails.
     */
    constructor(value: LazyPagingItems<*>, index: Int) : this(1, index, value)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when(kind) {
            0 -> ResourceIcon(
                drawableId = index,
                colorFilter = LocalContentColor.current,
                contentDescription = value as String
            )
            else -> PaymentIdentifierLabel(
                identifier = (value as LazyPagingItems<*>)[index] as UiPaymentsEntity.PaymentLinkMonthEntity
            )
        }
        return Unit
    }
}
