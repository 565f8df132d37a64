package uk.co.lorrolio.telriro.cardmachineshared.domain.entity

import app.returns.model.CarrierBuilder

/** An agreement the merchant ticks before a return (packaging, battery): the return's agreement items. */
typealias ReturnAgreeItemEntity = CarrierBuilder
