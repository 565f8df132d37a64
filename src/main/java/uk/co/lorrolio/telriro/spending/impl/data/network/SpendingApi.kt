/*
 * Retrofit interface for the spending backend, which generates the implementation that makes the
 * HTTP calls. Each suspend method makes one call. Every method except startTransfer returns the
 * decoded body directly, so a non-2xx status reaches the caller as a thrown HttpException.
 * Requests go through whatever OkHttp client the Retrofit instance was built with.
 */
package uk.co.lorrolio.telriro.spending.impl.data.network

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import uk.co.lorrolio.telriro.spending.impl.data.network.request.GetClientAccessTokenRequest
import uk.co.lorrolio.telriro.spending.impl.data.network.request.KbaRequest
import uk.co.lorrolio.telriro.spending.impl.data.network.request.TransitionRequest
import uk.co.lorrolio.telriro.spending.impl.data.network.response.GetClientAccessTokenResponse
import uk.co.lorrolio.telriro.spending.impl.data.network.response.SpendingStateResponse
import uk.co.lorrolio.telriro.spending.impl.data.network.response.securityquestions.KbaQuestionResponse
import uk.co.lorrolio.telriro.spending.impl.data.network.response.transaction.SpendingTransactionResponse
import uk.co.lorrolio.telriro.spending.impl.data.network.response.transfer.StartTransferRequest
import uk.co.lorrolio.telriro.spending.impl.data.network.response.transfer.StartTransferResponse

interface SpendingApi {

    @GET("account/kba")
    suspend fun getKbaQuestion(): KbaQuestionResponse

    /**
     * Unit return means no response body is decoded.
     */
    @POST("account/kba")
    suspend fun submitKba(@Body request: KbaRequest)

    @GET("account/userprofile")
    suspend fun getUserProfile(): SpendingStateResponse

    @PUT("cards/transitions")
    suspend fun updateCardTransition(
        @Body body: TransitionRequest,
    )

    /**
     * Retrofit drops a query parameter whose value is null, so passing both before and after as
     * null sends only page_size.
     */
    @GET("transactions")
    suspend fun getTransactions(
        @Query("page_size") pageSize: Int,
        @Query("before") before: String?,
        @Query("after") after: String?
    ): SpendingTransactionResponse

    /**
     * The raw ResponseBody lets the caller read the PDF bytes itself; the caller must close it.
     */
    @GET("statements/pdf")
    @Headers("Accept: application/octet-stream")
    suspend fun getStatementsPdf(
        @Query("from") from: String,
        @Query("to") to: String
    ): ResponseBody

    /**
     * Same header, body and response types as requestOneTimeToken below; only the path differs.
     */
    @POST("token/clientaccess")
    suspend fun requestClientAccessToken(
        @Header("X-DOJO-SPENDING-OTP") oneTimeHeader: String,
        @Body body: GetClientAccessTokenRequest
    ): GetClientAccessTokenResponse

    @POST("token/onetime")
    suspend fun requestOneTimeToken(
        @Header("X-DOJO-SPENDING-OTP") oneTimeHeader: String,
        @Body body: GetClientAccessTokenRequest
    ): GetClientAccessTokenResponse

    /**
     * The leading slash resolves the path from the base URL's host root instead of appending it to
     * the base path. The Response wrapper returns HTTP errors instead of throwing them, so callers
     * must check isSuccessful.
     */
    @POST("/banktransfer/start")
    suspend fun startTransfer(
        @Body request: StartTransferRequest
    ): Response<StartTransferResponse>

    /**
     * Any as the return type leaves the decoded shape to the converter in use.
     */
    @POST("/token/otp/v2")
    suspend fun requestOtpV2(): Any
}
