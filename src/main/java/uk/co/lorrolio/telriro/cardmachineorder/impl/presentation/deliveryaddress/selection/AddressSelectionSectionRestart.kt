package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.deliveryaddress.selection

import androidx.compose.runtime.Composer
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.common.SectionHeading

/**
 * The restart block of the order confirmation's section heading: kind 1 of the merged restart
 * lambda AddressSelectionSectionComposable.java (whose other kinds restart headings of other parts
 * not built yet); the heading of the string [value] again with the caller's changed flags. Once
 * that class builds, it replaces this (same name).
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
internal fun AddressSelectionSectionComposable(value: Int, changedFlags: Int, kind: Int): (Composer, Int) -> Unit =
    { composer, _ -> SectionHeading(value, composer, changedFlags or 1) }
