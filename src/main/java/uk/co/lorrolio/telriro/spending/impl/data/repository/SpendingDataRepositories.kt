package uk.co.lorrolio.telriro.spending.impl.data.repository

/** The spending card's insights data; held by app.compat.bridge.TaggedWrapper kind 25. */
interface SpendingInsightsRepository

/** The spending card's transactions data; held by app.compat.bridge.TaggedWrapper kind 24. */
interface SpendingTransactionsRepository
