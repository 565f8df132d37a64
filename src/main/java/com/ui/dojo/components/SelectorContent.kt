package com.ui.dojo.components

/** A selector option's trailing count, shown as "(count)". */
data class SelectorContent(val count: Int)
