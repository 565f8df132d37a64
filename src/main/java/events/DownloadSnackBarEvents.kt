package events

/**
 * The transactions list's download snack bar, as its actions post it to the screen: show it (the
 * download icon or a retry), hide it (dismissed, or done after a download) and open the downloads.
 */
data object ShowDownloadSnackBar

data object HideDownloadSnackBar

data object SnackBarDownloadsEvent
