package uk.co.lorrolio.telriro.domain.interactor.locations

import adoption.OrderProduct
import androidx.navigation.NavType
import app.form.field.ChildOption
import app.form.field.FilterField
import app.form.field.FromTo
import app.form.field.GroupOption
import customer.PciComplianceDocumentSignedUrl
import customer.PciDocumentSignedUrlData

// The members LocationLambdas reads under the names its kinds use.

/** The navigation argument types: o is a String argument, l a Boolean one (hasCustomers). */
internal val NavType.Companion.o: NavType<String?> get() = NavType.StringType
internal val NavType.Companion.l: NavType<Boolean> get() = NavType.BoolType

/** Whether the product was ordered; null when the answer holds none. */
internal val OrderProduct.success: Boolean? get() = ordered

/** The operation's data itself (the signed URL sits right under it). */
internal val PciDocumentSignedUrlData.data: PciDocumentSignedUrlData get() = this

/** The signed URL, or null when the answer is not a PciSignedUrl. */
internal val PciComplianceDocumentSignedUrl.signedUrl: String? get() = onPciSignedUrl?.signedUrl

/** The range as its row shows it (dates formatted). */
internal fun FromTo.displayText(): String = getDisplayText()

/** The chosen options of the field as its row lists them. */
internal fun FilterField.value(): Any = values

/** A group counts as multi-select once more than one of its options is chosen. */
internal val GroupOption.isMultiSelect: Boolean get() = subOptions.count { it.isSelected } > 1

internal val GroupOption.options: List<ChildOption> get() = subOptions

/** The one chosen option's title, or the group's own title when none is chosen. */
internal val GroupOption.selectedText: String get() = subOptions.firstOrNull { it.isSelected }?.title ?: title

internal fun ChildOption.isSelected(): Boolean = isSelected
