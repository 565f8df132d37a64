package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail

import app.checkout.items.ContactItemEntity
import app.dorvonex.data.CustomerEntity
import app.dorvonex.data.LocationEntity
import kotlinx.coroutines.flow.Flow
import model.ContactEntity
import ui.labels.LocalizedLabels
import uk.co.lorrolio.telriro.domain.interactor.account.CustomerLoader
import uk.co.lorrolio.telriro.domain.interactor.locations.GetSelectableLocationsInteractor

/** The return detail screen's locations source: the selected customer's locations. */
internal typealias LocationsInteractor = GetSelectableLocationsInteractor

/** The return detail screen's account source: the selected customer. */
internal typealias AccountInteractor = CustomerLoader

/** The return detail screen's contact mapper: a saved contact as a contact row. */
internal typealias ContactItemMapper = LocalizedLabels

/** The selected customer's locations, cached ones first, then each network refresh. */
internal fun LocationsInteractor.observeLocations(): Flow<List<LocationEntity>> = getLocationsFlow()

/** The selected customer, again on every switch of customer. */
internal fun AccountInteractor.getSelectedCustomerFlow(): Flow<CustomerEntity> =
    getCustomersRepository().observeSelectedCustomer()

internal fun ContactItemMapper.map(contact: ContactEntity): ContactItemEntity = toContactItem(contact)

/** A return address row's main text: the location's nickname, else its trading name. */
internal val LocationEntity.description: String
    get() = nickname ?: tradingName

/** A return address row's second line: the trading address, when the location has one. */
internal val LocationEntity.secondary: String?
    get() = tradingAddress?.address
