package cardinfo

/** The short names the preset lists use for the card scheme categories. */
typealias CardSchemeAmex = CardSchemeAmexEntity
typealias CardSchemeDiners = CardSchemeDinersEntity
typealias CardSchemeDiscover = CardSchemeDiscoverEntity
typealias CardSchemeJcb = CardSchemeJcbEntity
typealias CardSchemeMaestro = CardSchemeMaestroEntity
typealias CardSchemeMastercard = CardSchemeMastercardEntity
typealias CardSchemeOther = CardSchemeOtherEntity
typealias CardSchemeUnionPay = CardSchemeUnionPayEntity
typealias CardSchemeVisa = CardSchemeVisaEntity
