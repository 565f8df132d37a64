package uk.co.lorrolio.telriro.paybyqrcode.impl.domain

/** The name the DI files build the lead source step under: it sets the form's lead source. */
internal typealias SelectLeadSourceInteractor = SetLeadSourceInteractor
