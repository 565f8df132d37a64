package app.walletclient

import android.os.IBinder

/** The wallet service's binder; calls are sent to [remote] as transactions. */
class OwServiceProxy(val remote: IBinder)
