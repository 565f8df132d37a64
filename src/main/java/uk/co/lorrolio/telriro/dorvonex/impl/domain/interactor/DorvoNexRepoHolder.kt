package uk.co.lorrolio.telriro.dorvonex.impl.domain.interactor

import uk.co.lorrolio.telriro.dorvonex.impl.data.DorvoNexGatewayImpl

/**
 * Holds the card machines repository.
 */
class DorvoNexRepoHolder(val priveDexRepo: DorvoNexGatewayImpl)
