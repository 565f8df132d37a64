package uk.co.lorrolio.telriro.locations.details

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

/** The trailing icon of a details row, or no trailing content when [resourceId] is null. */
fun TrailingIcon(resourceId: Int?): (@Composable () -> Unit)? =
    resourceId?.let { id -> { Icon(painter = painterResource(id), contentDescription = null) } }
