package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail

/** The drop-off method's date row, under the name the return method list builds it by. */
typealias DropOffDateItem = UiDropOffDateEntity
