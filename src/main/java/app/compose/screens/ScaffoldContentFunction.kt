package app.compose.screens

/** Scaffold content in its compiled form: (scope, inner padding, Composer, changed flags). */
typealias ScaffoldContentFunction = app.functions.ScaffoldContentFunction
