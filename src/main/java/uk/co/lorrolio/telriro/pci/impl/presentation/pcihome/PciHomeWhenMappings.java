/*
 * Builds two int tables indexed by ordinal, once at class load. In the Lifecycle.Event table
 * ON_CREATE maps to 1; in the ComplianceStatus table COMPLIANT maps to 1 and NOT_COMPLIANT to 2.
 * Every other entry is 0.
 */
package uk.co.lorrolio.telriro.pci.impl.presentation.pcihome;

import androidx.lifecycle.Lifecycle;

// Switch tables for lifecycle events and compliance status used in when expressions.
public abstract class PciHomeWhenMappings {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;
    public static final int[] $SwitchMap$uk$co$lorrolio$telriro$pci$impl$presentation$pcihome$ComplianceStatus;

    static {
        int[] is = new int[Lifecycle.Event.values().length];
        try {
            is[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = is;
        // Sized from ComplianceStatus.values(), so a new constant gets a slot automatically but
        // reads 0 until an entry is added here.
        int[] is1 = new int[ComplianceStatus.values().length];
        try {
            is1[ComplianceStatus.COMPLIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[ComplianceStatus.NOT_COMPLIANT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$co$lorrolio$telriro$pci$impl$presentation$pcihome$ComplianceStatus = is1;
    }
}
