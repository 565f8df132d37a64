/*
 * Wraps model constructors and interactors so the return method list can call them by the names
 * and shapes it expects. The method and date-row builders add no logic and pass their arguments
 * straight through in the same order. The adapters run the chosen-location interactor, cast the
 * default-contact result to a nullable contact holder, and take a location's trading address,
 * which is null when the location is null.
 */
package uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.returnmethod

import app.constants.ConstantsHolder
import app.location.LocationItemEntity
import app.location.TradingAddressItemEntity
import app.location5.FeatureFlags
import app.returns.model.ReturnCollection
import app.returns.model.ReturnDropOff
import model.ContactEntity
import presentation.ui.text.LocalizedText
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.GetLocationInteractor
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.contact.GetDefaultReturnContactInteractor
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.ReturnDetailItem
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.SelectedReturnDetail
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.UiDropOffDateEntity
import java.time.LocalDate
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.UiCollectionDateEntity as CollectionDateRow

/*
 * The forms the return method list builds its methods and rows in; each is the model class with
 * its slots in the same order.
 */

internal fun ReturnDropOff(
    title: LocalizedText,
    content: LocalizedText,
    collapsed: Boolean,
    details: List<ReturnDetailItem>,
    returnDetail: SelectedReturnDetail,
    isValid: Boolean,
    isSingleOption: Boolean,
): ReturnDropOff = ReturnDropOff(title, content, collapsed, details, returnDetail, isValid, isSingleOption)

/**
 * Arguments go to the model positionally, so this order must match the model's own. Several
 * neighbours share a type (title and content, collapsed, isValid and isSingleOption), so a
 * reordering there would compile and quietly swap values.
 */
internal fun ReturnCollection(
    title: LocalizedText,
    content: LocalizedText,
    collapsed: Boolean,
    details: List<ReturnDetailItem>,
    returnDetail: SelectedReturnDetail,
    isValid: Boolean,
    isSingleOption: Boolean,
): ReturnCollection = ReturnCollection(title, content, collapsed, details, returnDetail, isValid, isSingleOption)

/**
 * The model is imported as CollectionDateRow so that this builder can keep the
 * UiCollectionDateEntity name. It passes title, subTitle, date and icon positionally.
 */
internal fun UiCollectionDateEntity(title: String, subTitle: String, date: LocalDate, icon: Int): CollectionDateRow =
    CollectionDateRow(title, subTitle, date, icon)

/**
 * This is the drop-off counterpart of the collection date builder, under a different name. It
 * passes its four slots positionally to UiDropOffDateEntity.
 */
internal fun DropOffDateItem(title: String, subTitle: String, date: LocalDate, icon: Int): UiDropOffDateEntity =
    UiDropOffDateEntity(title, subTitle, date, icon)

/** The chosen location, as the return method list reads it. */
internal fun GetLocationInteractor.getLocations() = invoke()

/** The merchant's default return contact. */
@Suppress("UNCHECKED_CAST")
internal suspend fun GetDefaultReturnContactInteractor.getDefaultContact(): ConstantsHolder<ContactEntity?> =
    invoke() as ConstantsHolder<ContactEntity?>

/** A return location's address row: its trading address. */
internal fun FeatureFlags.toTradingAddressItem(location: LocationItemEntity?): TradingAddressItemEntity? =
    location?.tradingAddress
