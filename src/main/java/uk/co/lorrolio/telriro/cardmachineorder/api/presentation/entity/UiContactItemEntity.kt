package uk.co.lorrolio.telriro.cardmachineorder.api.presentation.entity

/** A contact row of the order's contact list (it prints itself as UiContactItemEntity). */
typealias UiContactItemEntity = app.checkout.items.ContactItemEntity
