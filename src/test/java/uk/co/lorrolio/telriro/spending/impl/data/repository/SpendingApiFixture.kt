package uk.co.lorrolio.telriro.spending.impl.data.repository

import android.content.Context
import app.datetime.LocalDateTimes
import app.device.FlagProvider
import app.featureflags.FeatureFlags
import com.google.android.gms.measurement.internal.y_2
import com.google.gson.Gson
import com.google.mlkit.common.sdkinternal.b_2
import dateformat.DateFormatter
import dispatchers.DispatcherProvider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import spending.mapping.AccountMapper
import spending.mapping.CardStatusMapper
import spending.mapping.PaymentRequestFactory
import spending.mapping.TransactionMapper
import uk.co.lorrolio.telriro.data.common.datastore.DataStoreProviderImpl
import uk.co.lorrolio.telriro.spending.impl.data.network.SpendingApi

/** The spending card's REST client, with the converters the app gives it, pointed at [baseUrl]. */
fun spendingApiOf(baseUrl: String): SpendingApi = Retrofit.Builder().baseUrl(baseUrl).client(OkHttpClient())
    .addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create(Gson()))
    .build().create(SpendingApi::class.java)

/** The spending repository joined as the app joins it, over [api], caching into [state]. */
fun spendingRepositoryOf(api: SpendingApi, context: Context, state: SpendingRepositoryState = SpendingRepositoryState()) = SpendingRepositoryImpl(
    api, PaymentRequestFactory(), AccountMapper(),
    TransactionMapper(b_2(), y_2(), DateFormatter(context.resources, LocalDateTimes), FeatureFlags, context.resources), FlagProvider(0), CardStatusMapper(),
    DataStoreProviderImpl(context), DispatcherProvider(), state, FeatureFlags, context.resources
)
