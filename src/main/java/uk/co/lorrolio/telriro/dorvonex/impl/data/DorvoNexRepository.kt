package uk.co.lorrolio.telriro.dorvonex.impl.data

/** The card machine gateway (binding 35) under the name the view-model switching provider reads it by (id 20). */
typealias DorvoNexRepository = DorvoNexGatewayImpl
