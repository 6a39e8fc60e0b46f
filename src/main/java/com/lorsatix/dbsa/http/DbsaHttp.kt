package com.lorsatix.dbsa.http

import android.content.Context
import com.appdynamics.eumagent.runtime.networkrequests.OkHttp3
import okhttp3.Authenticator
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Credentials
import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import com.lorsatix.dbsa.Dbsa
import com.lorsatix.dbsa.utils.CommonUtils
import com.lorsatix.dbsa.utils.Dlog
import com.lorsatix.dbsa.utils.StatusClass
import com.google.gson.GsonBuilder
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.URL
import java.net.URLEncoder
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import okhttp3.Request
import okhttp3.Response

/**
 * Single shared HTTP helper: the private constructor leaves the companion's obj as the only
 * instance, and the class holds no fields, so every request builds its own client and keystore and
 * reports back only through the callback it was given.
 */
class DbsaHttp private constructor() {

    /**
     * Sends a GET and reports through callback with a status: -7 when pinning is on but no
     * keystore could be built, -2 when an exception is thrown synchronously inside this call, and
     * otherwise whatever make reports. With pinning on, the request starts only from inside
     * generateKeyStore's callback, so it runs whenever that callback runs.
     */
    fun doGet(
        context: Context,
        uri: String,
        shouldUseSSLPinning: Boolean,
        callback: (results: DbsaHttpResponse, status: Int, e: Exception?) -> Unit
    ) {
        Dlog.i(context,"URI:" + uri)
        try {
            if (shouldUseSSLPinning) {
                generateKeyStore(context,uri.toString()) { keystore ->
                    var status: Int
                    if (keystore == null) {
                        status = -7
                        callback(DbsaHttpResponse(null as Response?), status, RuntimeException("Certificate Name is isEmpty"))
                    } else {
                        this.get(keystore, context, uri, callback)
                    }
                }
            } else {
                this.get(null, context, uri, callback)
            }
        } catch (e: Exception) {
            // Only exceptions thrown while control is still inside doGet land here; failures of
            // the enqueued call come back through make's own callback paths instead.
            callback(DbsaHttpResponse(null as Response?), -2, e)
        }
    }
    
    /**
     * Same flow as doGet, but for a POST: header becomes the request's HTTP headers and json the
     * body. jsonOrFormParam is passed through to post, where it only chooses which log line is
     * written. The status codes for a missing keystore (-7) and synchronous exceptions (-2) match
     * doGet.
     */
    fun doPost(
        context: Context,
        uri: String,
        shouldUseSSLPinning: Boolean,
        header: Map<String, String>,
        json: String,
        jsonOrFormParam : String,
        callback: (results: DbsaHttpResponse, status: Int, e: Exception?) -> Unit
    ) {
        Dlog.i(context, "URI:" + uri)
        Dlog.i(context, "json:" + json)
        try {
            if (shouldUseSSLPinning) {
                generateKeyStore(context,uri.toString()) { keystore ->
                    if (keystore == null) {
                        callback(DbsaHttpResponse(null as Response?), -7, RuntimeException("Certificate Name is isEmpty or Certificate is Empty"))
                    } else {
                        Dlog.i(context,"Posting the request")
                        this.post(keystore, context, uri, header, json,jsonOrFormParam, callback)
                    }
                }
            } else {
                this.post(null, context, uri, header, json,jsonOrFormParam, callback)
            }
        } catch (e: Exception) {
            callback(DbsaHttpResponse(null as Response?), -2, e)
        }
    }

    /**
     * Builds a plain GET with no custom headers on a fresh client, then hands it to make; a
     * malformed uri makes URL throw here, which reaches the caller's catch and becomes -2.
     */
    private fun get (ks : KeyStore?, context: Context, uri: String, httpCallback: (results: DbsaHttpResponse, status: Int, e: Exception?) -> Unit) {
        val client: OkHttpClient = this.createClient(context, ks)
        val url =  URL(uri)
        val builder: Request.Builder = Request.Builder().get()
        builder.url(url)
        // Each request builder is passed to the AppDynamics agent hook just before build(), in
        // every place a request is built in this class.
        OkHttp3.Request.Builder.build.Enter(builder)
        val request: Request = builder.build()
        Dlog.i(context,"Get Request = $request")
        this.make(context, client, request, httpCallback)
    }

    /**
     * Reads the whole stream line by line and re-adds "\n" after each line, so line endings come
     * out normalised and there is always a trailing newline; for example "a\r\nb" becomes
     * "a\nb\n". Any exception is logged and turns into null rather than being thrown.
     */
    private fun getResponseFromInputStream(context: Context, inputStream: InputStream): String? {
        try {
            val sb = StringBuilder()
            var reader: BufferedReader? = null
            try {
                reader = BufferedReader(InputStreamReader(inputStream))
                while (true) {
                    val line = reader.readLine() ?: break
                    sb.append(line)
                    sb.append("\n")
                }
            } finally {
                // The stream is closed before the reader, and both are closed even when reading
                // fails.
                inputStream.close()
                reader?.close()
            }
            return sb.toString()
        } catch (e: Exception) {
            Dlog.i(context, CommonUtils.obj.convertStackTraceToString(e))
            return null
        }
    }

    /**
     * Reads proxy settings from app resources and applies them to the builder only when
     * PROXY_ENABLED is true. The address and the credentials are checked separately: a blank host
     * or a port of 0 or less skips the proxy address, while a blank user or password skips the
     * authenticator.
     */
    private fun setProxy(
        context: Context,
        builder: OkHttpClient.Builder
    ): OkHttpClient.Builder {
        var builder = builder
        if (context.resources.getBoolean(com.lorsatix.dbsa.R.bool.PROXY_ENABLED)) {
            Dlog.i(context,"Proxy is enabled")
            val proxyHost = context.resources.getString(com.lorsatix.dbsa.R.string.PROXY_HOST)
            val proxyPort = context.resources.getInteger(com.lorsatix.dbsa.R.integer.PROXY_PORT)
            val proxyUser = context.resources.getString(com.lorsatix.dbsa.R.string.PROXY_USER)
            val proxyPassword = context.resources.getString(com.lorsatix.dbsa.R.string.PROXY_PASSWORD)
            if (!proxyHost.isBlank() && proxyPort > 0) {
                Dlog.i(context,"Setting Host and port")
                builder = builder.proxy(
                    Proxy(
                        Proxy.Type.HTTP,
                        InetSocketAddress(proxyHost, proxyPort)
                    )
                )
            }
            if (!proxyUser.isBlank() && !proxyPassword.isBlank()) {
                Dlog.i(context,"Setting user name and password")
                // Adds basic proxy credentials to the request that was challenged by the proxy
                val proxyAuthenticator =
                    Authenticator { route, response ->
                        val credential = Credentials.basic(proxyUser, proxyPassword)
                        // OkHttp calls this authenticator when the proxy challenges a request; it
                        // answers by re-issuing the challenged request with a Basic
                        // Proxy-Authorization header built from the resource values.
                        val builder = response.request.newBuilder()
                        builder.header("Proxy-Authorization", credential)
                        OkHttp3.Request.Builder.build.Enter(builder)
                        builder.build()
                    }
                builder = builder.proxyAuthenticator(proxyAuthenticator)
            }
        } else {
            Dlog.i(context,"Proxy is not enabled")
        }
        return builder
    }

    /**
     * Rejects a blank body with status -5 before any client is built, so nothing goes to the
     * network. The body is always sent as application/json, whatever isIclSrvc holds.
     */
    private fun post(
        ks: KeyStore?,
        context: Context,
        uri: String,
        headers: Map<String, String>,
        jsonData: String,
        isIclSrvc : String,
        httpCallback: (results: DbsaHttpResponse, status: Int, e: Exception?) -> Unit
    ) {
        if(jsonData.isBlank()){
            httpCallback(DbsaHttpResponse(null), -5, RuntimeException("Input data json is isEmpty" ))
            return
        }

        val client: OkHttpClient = createClient(context, ks)
        val url = URL(uri)
        if(isIclSrvc.equals("1",true)){
            Dlog.i(context,"if loop Uploading request: "+jsonData)
        }else{
            Dlog.i(context,"else loop Uploading request: "+jsonData)
        }
        val request: Request = createPostRequest(context, url, headers, "application/json", jsonData)
        make(context,  client, request, httpCallback)
    }

    /**
     * Assembles the POST from the given headers and body; headers.toHeaders() throws
     * IllegalArgumentException for header names or values OkHttp does not accept, and that
     * exception goes back up to the caller.
     */
    private fun createPostRequest(
        context: Context,
        url: URL,
        headers: Map<String, String>,
        mediaType: String,
        jsonData: String
    ): Request {
        Dlog.i(context,"createPostRequest - Body Content = $jsonData")
        // toMediaTypeOrNull gives null for a string it cannot parse, which would leave the body
        // without a content type; the only caller shown passes application/json.
        val requestBody: RequestBody = jsonData.toRequestBody(mediaType.toMediaTypeOrNull())
        val builder: Request.Builder = Request.Builder().url(url).post(requestBody).headers(headers.toHeaders())
        OkHttp3.Request.Builder.build.Enter(builder)
        val request: Request = builder.build()
        Dlog.i(context,"createPostRequest - Request $request")
        Dlog.i(context,"createPostRequest - Request Body = ${request.body ?: "NULL"}")
        Dlog.i(context,"createPostRequest - Request Header = ${request.headers ?: "NULL"}")
        return request
    }

    /**
     * Builds a new OkHttpClient for each request. Dbsa.httpTimeOut is read as minutes for the
     * connect, read and write timeouts, so a value of 2 gives 2 minutes for each, and
     * retryOnConnectionFailure lets OkHttp retry on connection failures.
     */
    private fun createClient(context: Context, ks: KeyStore?): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(
                Dbsa.httpTimeOut(
                    context
                ).toLong(), TimeUnit.MINUTES
            )
            .readTimeout(
                Dbsa.httpTimeOut(context).toLong(),
                TimeUnit.MINUTES
            )
            .writeTimeout(
                Dbsa.httpTimeOut(context).toLong(),
                TimeUnit.MINUTES
            )
            .retryOnConnectionFailure(true)

        val finalBuilder = setProxy(context, builder)

        // When a keystore is given, the client trusts only the certificates it holds, through a
        // TLSv1.2 SSLContext. OkHttp needs the socket factory and the matching X509TrustManager
        // together, so the first X509 manager from the same factory is passed with it.
        if (ks!=null) {
            val tmf: TrustManagerFactory =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            tmf.init(ks)

            val sc: SSLContext = SSLContext.getInstance("TLSv1.2")
            sc.init(null, tmf.trustManagers, null)

            val x509TrustManagers = tmf.trustManagers.asIterable().filterIsInstance<X509TrustManager>()
            val x509TrustManagersList = x509TrustManagers.toList()
            Dlog.i(context,"X509 Trust manager size "+x509TrustManagersList.size)
            finalBuilder.sslSocketFactory(sc.socketFactory, x509TrustManagersList[0])
        }

        return finalBuilder.build()
    }

    /**
     * Enqueues the call on OkHttp's dispatcher, so the callback runs later on an OkHttp thread
     * rather than inside the coroutine. An HTTP error such as 404 still goes through onResponse
     * with its real code; -6 means a transport failure and -1 means enqueue itself threw.
     */
    private fun make(
        context: Context,
        client: OkHttpClient,
        request: Request,
        httpCallback: (results: DbsaHttpResponse, status: Int, e: Exception?) -> Unit
    ) {
        val job = GlobalScope.async {
            try {
                    client.newCall(request).enqueue(object : Callback {
                        public override fun onFailure(call: Call, e: IOException) {
                            // A failed TLS handshake starts a fresh certificate download, so later
                            // pinned requests can load the new file; the current call is still
                            // reported as failed.
                            if (e is SSLHandshakeException) {
                                val url = call.request().url.toString()
                                reDownloadCertificate(context,url)
                            }
                            httpCallback(DbsaHttpResponse(null), -6, e)
                             }

                        public override fun onResponse(call: Call, response: Response) {
                            httpCallback(DbsaHttpResponse(response), response.code, null)
                        }
                        })

            }catch (e :Exception){
                Dlog.e(context,"Error While Executing  "+request.url,e)
                Dlog.i(context, CommonUtils.obj.convertStackTraceToString(e))
                httpCallback(DbsaHttpResponse(null), -1, e)
            }
        }
        // The Deferred is never awaited, so this handler is the only place a throwable that ends
        // the async block gets logged.
        job.invokeOnCompletion {
            if (it != null) {
                Dlog.e(context,"Error in DbsaHttp :",it)
            }
        }
    }

    /**
     * Builds an in-memory keystore holding the one pinned certificate that SSLPinning maps to the
     * URL, and hands it to the callback. A blank certificate name gives null, which callers turn
     * into -7. The callback runs only from inside getCertificateAsStream's callback.
     */
    @Throws(IOException::class, KeyStoreException::class, NoSuchAlgorithmException::class, CertificateException::class)
    private fun generateKeyStore(
        context: Context,
        url: String,
        httpCallback: (keystore: KeyStore?) -> Unit
    ) {
        val keyStore: KeyStore = KeyStore.getInstance(KeyStore.getDefaultType())
        // load(null, null) initialises an empty keystore; entries cannot be added until it has
        // been loaded.
        keyStore.load(null, null)
        val cert_name: String = SSLPinning.obj.getCertificateName(url)
        if (cert_name.isBlank()) {
            httpCallback(null)
        } else {
            val cf: CertificateFactory = CertificateFactory.getInstance("X.509")
            SSLPinning.obj.getCertificateAsStream(context, cert_name){
                stream-> val inputStream : InputStream = stream
                try {
                val ca: Certificate = cf.generateCertificate(
                    inputStream
                )
                // The keystore is new on each call, so this fixed alias always holds the single
                // pinned certificate.
                keyStore.setCertificateEntry("ca3", ca)
                inputStream.close()

                    httpCallback(keyStore)
            } catch (e: Exception) {
                // If the certificate cannot be parsed, the stream is closed, a fresh download of
                // the same certificate is requested and null is returned. The current request
                // fails with -7, while later requests can use the downloaded file.
                inputStream.close()
                e.printStackTrace()
                Dlog.i(context,"Issue occured in generating keystore "+Unit)
                SSLPinning.obj.downloadCertificate(context,cert_name){
                    Dlog.i(context,"Certificate is downloaded again  ")

                }
                httpCallback(null)
            }
            }

        }

    }

    /**
     * Called from make after an SSL handshake failure; URLs that SSLPinning maps to no certificate
     * name trigger no download, and the download's completion callback does nothing.
     */
    internal fun reDownloadCertificate(context: Context,url:String){
        Dlog.e(context,"Error While Executing  "+url,null)
        Dlog.i(context, "SSL certificates have been expired")
        Dlog.i(context,"Deleting Local SSL certificates")
        val cert_name: String = SSLPinning.obj.getCertificateName(url)
        if(!cert_name.isBlank())
        SSLPinning.obj.downloadCertificate(context,cert_name){}
    }

    /**
     * Builds an application/x-www-form-urlencoded string in the map's iteration order. A null map
     * gives "", blank keys are skipped, and a blank value gives just "key=". For example {"a
     * b":"x&y", "":"z", "c":""} gives "a+b=x%26y&c=".
     */
    fun mapToURLEncodedString(context: Context,input: Map<String, String>?): String {

        if (input == null) {
            Dlog.i(context,"mapToURLEncodedString -  Input map is null")
            return ""
        }
        val sb = StringBuilder()
        for (entry in input.entries) {
            val key: String = entry.key
            val value: String = entry.value
            if (key.isBlank()) {
                Dlog.i(context,"Key is null or isEmpty. Skipping addition")
                continue
            }
            // The separator goes in before every pair except the first, so the result never starts
            // or ends with '&'.
            if (!sb.isBlank()) sb.append('&')
            try {
                //URL encoder
                sb.append(URLEncoder.encode(key, "UTF-8"))
                sb.append('=')
                if(!value.isBlank()) {
                    sb.append(URLEncoder.encode(value, "UTF-8"))
                }
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
        }
        val str = sb.toString()

        Dlog.i(context,"URL Encoded String is: $sb")
        return str
    }

    /**
     * Sends one performance event as JSON, with pinning on, to the URL from StatusClass, and only
     * when analytics is enabled. The result is only logged, and nothing is returned or thrown to
     * the caller.
     */
    fun postPerformanceDataToAWS(
        context: Context,
        eventType: String,
        eventCategoryId: String,
        startTime: String,
        endTime: String,
        eventPayload: String,
        networkType: String,
        networkLatency: String,
        appSID: String
    ) {
        if (!Dbsa.isAnalyticsEnabled(context)) {
            Dlog.i(context,"Analytics is Not enabled")
            return
        }
        Dlog.i(context,"Uploading Performance data to AWS")
        var deviceID = EMPTY_DEVICEUUID
        try {
            if (appSID == "") {
                deviceID = EMPTY_DEVICEUUID
                Dlog.i(context,"Empty deviceUUID, so setting constant value: $deviceID")
            } else {
                // A non-empty appSID is joined to the app id with an underscore, so appSID "abc"
                // and app id "X" give "abc_X".
                deviceID = "$appSID" + "_" + Dbsa.appId(context)
                Dlog.i(context,"Empty deviceUUID, so setting deviceid value: $deviceID")
            }
        } catch (ex: Exception) {
            Dlog.i(context,"Some exception occured in deviceUUID generation. Setting Empty Device ID")
        }
        Dlog.i(context,"DeviceUUID for PD Data is ; $deviceID")
        Dlog.i(context,"Performance Post deviceUDID is = $appSID")

        // A LinkedHashMap keeps insertion order, so the JSON fields come out in the order they are
        // put in below.
        val headers: MutableMap<String?, String?> =
            LinkedHashMap()
        headers["eventType"] = eventType
        headers["eventCategoryId"] = eventCategoryId
        headers["startTime"] = startTime
        headers["endTime"] = endTime
        headers["eventPayload"] = eventPayload
        headers["networkType"] = networkType
        headers["networkLatency"] = networkLatency
        headers["appIdx"] = Dbsa.appIDX(context)
        // appSID always goes out with an empty value; the appSID argument is used only to build
        // deviceUUID.
        headers.put("appSID", "")
        headers.put("deviceUUID", deviceID!!)

        val gson = GsonBuilder().disableHtmlEscaping().create()
        val payload1 = gson.toJson(
            headers,
            MutableMap::class.java
        )

        // These two entries go out as HTTP request headers on the POST, not as fields in the JSON
        // body.
        val customheader = HashMap(
            mapOf(
                Pair(
                    "dbsakey",
                    "YOUR_DBSA_KEY"
                ),
                Pair(
                    "dbsasecret",
                    "YOUR_DBSA_SECRET"
                )
            )
        )

        // This only catches failures raised before the request is enqueued, such as reading the
        // URL; network and HTTP results arrive in the callback below.
        try {
            val url = StatusClass.instance(context).postPerformanceDataWebserviceURL_AWS
            doPost(
                context,
                url.toString(),
                true,
                customheader,
                payload1, "1") { response: DbsaHttpResponse, status: Int, e: Exception? ->
                Dlog.i(context,"Performance Data Post To AWS Status code : $status exception: $e")
                // The response body is logged only when DbsaHttpResponse reports itself as not
                // empty; on failure paths it wraps a null response.
                if(!response.isEmpty){
                    Dlog.i(context,"Received response for Performance data = "+response.string)
                }
                if(e!=null){
                    Dlog.e(context,"Error in Performance data upload",e)
                }
            }
        } catch (e: Exception) {
            Dlog.i(context,"Some exception in posting Data to AWS")
        }

    }
    
    /**
     * The only instance of DbsaHttp, shared by every caller.
     */
    companion object {  val obj =  DbsaHttp()
        // Chosen value: no file shows it; "0" is the device UUID DeviceHelper sends before one is assigned.
        const val EMPTY_DEVICEUUID = "0"
    }
}
