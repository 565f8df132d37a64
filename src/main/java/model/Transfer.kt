package model

import uk.co.lorrolio.telriro.spending.impl.domain.entity.SendMoneyStatusEntity

/** A started bank transfer, under the name the send-money repository uses. */
typealias Transfer = SendMoneyStatusEntity
