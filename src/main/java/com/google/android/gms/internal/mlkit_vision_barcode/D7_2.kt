package com.google.android.gms.internal.mlkit_vision_barcode

/**
 * The input a form field asks for: a whole number (IntegerInput) or an amount of money
 * (MoneyInput).
 */
abstract class D7_2
