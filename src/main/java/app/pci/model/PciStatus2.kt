package app.pci.model

import org.joda.time.DateTime

/**
 * The PCI home screen's status: the date shown (renewal date when compliant, due date when not)
 * and the two documents listed as articles, [notes1] the data security policy and [notes2] the
 * P2PE instruction manual.
 */
sealed class PciStatus2 {
    abstract val date: DateTime
    abstract val notes1: PciNote
    abstract val notes2: PciNote
}

/** The customer is compliant; [date] is when compliance is due for renewal. */
data class CompliantStatus(
    override val date: DateTime,
    override val notes1: PciNote,
    override val notes2: PciNote,
) : PciStatus2()

/**
 * The customer is not compliant by [date]; [notes] is when compliance was last completed (null
 * when never), which picks the button variant.
 */
data class NotCompliantStatus(
    override val date: DateTime,
    val notes: DateTime?,
    override val notes1: PciNote,
    override val notes2: PciNote,
) : PciStatus2()
