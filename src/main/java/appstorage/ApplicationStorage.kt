package appstorage

import android.app.Application

/** The application's storage, over the application (the DI root's binding 56). */
class ApplicationStorage(val application: Application)
