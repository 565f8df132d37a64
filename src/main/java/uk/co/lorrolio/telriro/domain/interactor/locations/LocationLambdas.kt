/*
 * Bundles many single-argument functions into one Function1 whose branch is chosen by the integer
 * kind given at construction. Each branch casts the untyped argument to the type it expects, so a
 * value of another type throws ClassCastException. Some branches convert the value into
 * application items, display text, tracker details or a transition. Others run a side effect such
 * as logging, marking a heading or setting a navigation argument type, then return Unit.
 */
package uk.co.lorrolio.telriro.domain.interactor.locations

import adoption.AdoptionRecord
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading as a
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType.Companion as X_2
import app.dorvonex.data.CustomerContactEntity
import customer.PciDocumentSignedUrlData
import entry.TcEntry
import app.epos.SupportedEposData
import app.form.field.ChildOption
import app.form.field.FieldOption
import app.form.field.FilterField
import app.form.field.FromTo
import app.form.field.GroupOption
import holder.StringHolder
import logging.Logger
import notifications2.SetUserPushPreferenceData
import adoption.OrderProductData
import payment.PaymentSourceRegistry
import payment.PaymentStatusRegistry
import status.ApplicationItem
import app.status.ApplicationStatus
import app.status.fromValue
import app.status.NoneStatus
import app.tracking3.TrackerDetails

/**
 * kind is fixed per instance and read on every invoke, so one instance always runs the same
 * branch.
 */
class LocationLambdas(val kind: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (this.kind) {
        // Keeps the first record per product before parsing its status, then drops items equal to
        // NoneStatus("Unknown"). For records A(unknown), A(active), B, only B survives because the
        // second A was already discarded.
        24 -> (value as List<AdoptionRecord>)
            .distinctBy { it.product }
            .map { record ->
                ApplicationItem(
                    record.id,
                    ApplicationStatus.fromValue(record.status),
                    record.product,
                    record.description,
                    record.details,
                )
            }
            .filterNot { item -> item.status == NoneStatus("Unknown") }
        1 -> (value as CustomerContactEntity)
            .let { row -> TrackerDetails(row.customerId, row.contactId, row.marketId) }
        // Returns the argument unchanged, only checking that it is a String.
        15 -> value as String
        18 -> value as String
        21 -> StringHolder(value as String)
        // Finds the source whose class simple name matches the given text
        17 -> (value as String).let { source ->
            PaymentSourceRegistry.sources.find { source == it::class.simpleName.toString() }
        }
        13 -> (value as SupportedEposData).supportedEpos
        // A null success flag counts as false.
        23 -> (value as OrderProductData).orderProduct.success ?: false
        // Throws when either pciComplianceDocumentSignedUrl or its signedUrl is null.
        20 -> (value as PciDocumentSignedUrlData).data.pciComplianceDocumentSignedUrl?.signedUrl
            ?: throw IllegalStateException("Null response")
        12 -> {
            // A null setUserPushPreference becomes an exception; any non-null value yields Unit.
            if ((value as SetUserPushPreferenceData).setUserPushPreference == null) {
                throw IllegalStateException("Error Setting Notification Categories")
            }
            Unit
        }
        // Finds the status whose class simple name matches the given text
        16 -> (value as String).let { status ->
            PaymentStatusRegistry.statuses.find { status == it::class.simpleName.toString() }
        }
        5 -> (value as TcEntry).value
        4 -> (value as FilterField).value()
        6 -> (value as TcEntry).value
        // FromTo is checked first. A multi-select group joins the titles of its selected options,
        // so A and C give "A, C" and none gives "". A single-select group uses selectedText, and
        // any other option uses its title.
        2 -> when (val option = value as FieldOption) {
            is FromTo -> option.displayText()
            is GroupOption -> if (option.isMultiSelect) {
                option.options
                    .filter { it.isSelected() }
                    .joinToString(", ") { it.title }
            } else {
                option.selectedText
            }
            else -> option.title
        }
        3 -> (value as ChildOption).title
        14 -> {
            // Logs the throwable and swallows it, returning Unit.
            Logger.logError(value as Throwable)
            Unit
        }
        28 -> {
            (value as NavArgumentBuilder).type = X_2.o
            Unit
        }
        26 -> {
            (value as NavArgumentBuilder).type = X_2.o
            Unit
        }
        // True only for lists with two or more elements.
        0 -> (value as List<*>).size > 1
        // Ignore the argument and return Unit.
        19, 25 -> Unit
        22 -> {
            (value as SemanticsPropertyReceiver).a()
            Unit
        }
        27 -> {
            (value as NavArgumentBuilder).type = X_2.o
            Unit
        }
        11 -> {
            (value as NavArgumentBuilder).type = X_2.o
            Unit
        }
        10 -> {
            (value as NavArgumentBuilder).type = X_2.l
            Unit
        }
        9 -> {
            (value as NavArgumentBuilder).type = X_2.o
            Unit
        }
        8 -> {
            (value as NavArgumentBuilder).type = X_2.o
            Unit
        }
        // Ignores the argument and builds a transition that fades new content in while the old
        // fades out.
        7 -> fadeIn() togetherWith fadeOut()
        else -> {
            (value as NavArgumentBuilder).type = X_2.o
            Unit
        }
    }
}
