package app.scanning

/** Processes the camera frames of a barcode scan. */
interface ScanProcessor
