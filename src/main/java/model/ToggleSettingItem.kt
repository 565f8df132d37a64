package model

/** The settings row with a switch: the freeze card toggle. */
typealias ToggleSettingItem = app.payment.model.AccountSpendingItem
