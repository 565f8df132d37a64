package detailitems

/** A details row that offers to call [phoneNumber] (the details screen opens the dialer for it). */
abstract class DialerDetailItem(val phoneNumber: String, showDivider: Boolean) : DetailItem(showDivider)
