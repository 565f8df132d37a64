package vision

import com.google.mlkit.common.sdkinternal.f_2

/** The barcode scanner component, made from the scanner dependency of its container. */
class ScannerComponent(val dependency: f_2)
