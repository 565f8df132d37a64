package uk.co.lorrolio.telriro.transactions.impl.presentation

import android.content.SharedPreferences
import app.preferences.AppPreferences

/** The SharedPreferences behind the app's preferences store, under the name CsvDownloader reads them by. */
internal val AppPreferences.sharedPreferences: SharedPreferences
    get() = preferences
