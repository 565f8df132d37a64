package entity

/** A contact row of the selection lists (it prints itself as UiContactItemEntity). */
typealias UiContactItemEntity = app.checkout.items.ContactItemEntity
