package com.ui.dojo.components

/** An app bar icon (back or close), under the name the package instructions screen builds it by. */
typealias DojoNavigationAction = AppBarIcon

/** The secondary top bar titled [title] with [navigation] as its navigation icon. */
fun DojoTopBar(title: String, navigation: AppBarIcon?): SecondaryNavTopBar =
    SecondaryNavTopBar(title = title, navigationIcon = navigation)

/** The scaffold's bottom button: [textCTA], tapped -> [onClickCTA], enabled while [enableOutlined]. */
fun DojoBottomButton(textCTA: String, onClickCTA: () -> Unit, enableOutlined: Boolean = true): BottomButton =
    BottomButton(text = textCTA, onClick = onClickCTA, enabled = enableOutlined)
