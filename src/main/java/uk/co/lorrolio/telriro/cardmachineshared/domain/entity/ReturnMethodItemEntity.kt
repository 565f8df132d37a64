package uk.co.lorrolio.telriro.cardmachineshared.domain.entity

import app.returns.model.ReturnDetailBuilder

/** A return method (collection or drop-off) on the return detail step, under the name its click reads it by. */
typealias ReturnMethodItemEntity = ReturnDetailBuilder
