package uk.co.lorrolio.telriro.spending.impl.data.repository

import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import uk.co.lorrolio.telriro.spending.impl.data.network.SpendingApi

/** The spending card's REST client, with the converters the app gives it, pointed at [baseUrl]. */
fun spendingApiOf(baseUrl: String): SpendingApi = Retrofit.Builder().baseUrl(baseUrl).client(OkHttpClient())
    .addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create(Gson()))
    .build().create(SpendingApi::class.java)
