package app.pci.home

import app.presets.OnceValue
import com.google.android.gms.internal.mlkit_vision_common.C4_2

/**
 * Immutable screen snapshot; date, notes, status and error may each be null.
 */
data class PciHomeState(
    val isLoading: Boolean,
    val date: PciDate?,
    val notes: PciNotes?,
    val status: PciStatus?,
    val showLearnMoreBanner: Boolean,
    val articles: List<*>,
    val buttonType: C4_2,
    val error: OnceValue?)
