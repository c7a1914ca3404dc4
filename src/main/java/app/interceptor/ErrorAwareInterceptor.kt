/*
 * An OkHttp interceptor whose behaviour is fixed by its mode. Mode 0 proceeds with the chain,
 * buffers the full response body, and for status 500 to 599 with a JSON object body parses it as a
 * SpringBootErrorBean and throws NoMoreItemsException; any other response passes on unchanged.
 * Other modes send the request over the chain's exchange themselves: headers, then the body when
 * allowed (honouring Expect: 100-continue), then finish, then the response headers, skipping one
 * informational response, before attaching the body and checking Connection and Content-Length
 * rules.
 */
package app.interceptor

import com.google.gson.Gson
import com.google.gson.JsonObject
import app.compose.common.StringResources
import app.api.error.NoMoreItemsException
import okhttp3.internal.http2.ConnectionShutdownException
import io.zalvivel.calsalor.data.response.SpringBootErrorBean
import method.HttpMethods
import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.internal.connection.ua4_2
import okhttp3.internal.connection.uc1_2
import okhttp3.internal.connection.uc5_2
import pipeline.RequestCodec
import sink.Sinks
import java.io.IOException
import java.net.ProtocolException
import java.nio.charset.StandardCharsets

class ErrorAwareInterceptor(private val mode: Int): Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        when (mode) {
            0 -> {
                val request = chain.request
                val response = chain.proceed(request)
                val responseBody = response.`Û`

                val source = responseBody?.`Ã`()
                // Pulls the whole body into the source's buffer; reading a clone below leaves
                // those bytes in place, so the returned response still has its full body.
                source?.request(Long.MAX_VALUE)
                val buffer = source?.buffer()

                // 获取响应内容的字符集
                val contentType = responseBody?.contentType()
                val charset = contentType?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8

                // 读取响应内容
                val responseContent = buffer?.clone()?.readString(charset)

                // 5xx 且响应体是 JSON 对象时，按 Spring Boot 错误结构解析并抛出
                if(response.`Ø` in 500..599) {
                    val isJsonObject = try {
                        // A null body makes the !! throw, and the catch turns that, like any text
                        // that fails to parse, into false, so such a 5xx is returned as is.
                        if(StringResources.parseJson(responseContent!!) is JsonObject) true else false
                    } catch (e: Exception) {
                        false
                    }
                    if(isJsonObject) {
                        val bean = Gson().fromJson(responseContent, SpringBootErrorBean::class.java)

                        throw NoMoreItemsException(bean.error, bean.message)
                    }
                }

                return response
            }
            else -> {
                // 写出请求并读取服务器响应
                val exchange = chain.exchange!!
                val request = chain.request
                val requestBody = request.body as RequestBody?
                val sentRequestMillis = System.currentTimeMillis()

                var invokeStartEvent = true
                var responseBuilder: Response.Builder? = null
                var sendRequestException: IOException? = null
                val codec = exchange.`¥` as RequestCodec
                val call = exchange.`£` as uc1_2
                try {
                    try {
                        codec.writeHeaders(request)
                    } catch (e: IOException) {
                        exchange.`º`(e)
                        throw e
                    }

                    if (HttpMethods.permitsBody(request.method as String) && requestBody != null) {
                        // The headers are flushed and exchange.`µ`(true) is called at once; a
                        // builder from it skips writing the body and serves as the response, while
                        // null means the body is written as usual.
                        if ("100-continue".equals(request.header("Expect"), ignoreCase = true)) {
                            try {
                                codec.flush()
                            } catch (e: IOException) {
                                exchange.`º`(e)
                                throw e
                            }
                            responseBuilder = exchange.`µ`(true)
                            invokeStartEvent = false
                        }
                        if (responseBuilder == null) {
                            // The buffered sink is closed right after writing, so all body bytes
                            // reach the codec before codec.finish runs.
                            val contentLength = (request.body as RequestBody?)!!.contentLength()
                            val bufferedRequestBody = Sinks.buffered(
                                ua4_2(exchange, codec.createBodySink(request, contentLength), contentLength)
                            )
                            requestBody.`¤`(bufferedRequestBody)
                            bufferedRequestBody.close()
                        } else {
                            call.`À`(exchange, true, false, null)
                            // 非多路复用连接上不再复用
                            if ((exchange.`ª` as uc5_2).`º` == null) {
                                codec.connection().markClosed()
                            }
                        }
                    } else {
                        call.`À`(exchange, true, false, null)
                    }

                    try {
                        codec.finish()
                    } catch (e: IOException) {
                        exchange.`º`(e)
                        throw e
                    }
                } catch (e: IOException) {
                    // A ConnectionShutdownException, or a false exchange.`¢`, ends the call at once.
                    // Otherwise the send error is held so that a response can still be read.
                    if (e is ConnectionShutdownException) {
                        throw e
                    }
                    if (!exchange.`¢`) {
                        throw e
                    }
                    sendRequestException = e
                }

                try {
                    if (responseBuilder == null) {
                        // Without a builder from the 100-continue step, the headers are read here,
                        // and the !! requires exchange.`µ`(false) to return a builder.
                        responseBuilder = exchange.`µ`(false)!!
                        if (invokeStartEvent) {
                            invokeStartEvent = false
                        }
                    }
                    // sentRequestMillis was taken before the headers were written, so the two
                    // stamps span the whole send and wait.
                    responseBuilder.`¢` = request
                    responseBuilder.`ª` = (exchange.`ª` as uc5_2).`ª`
                    responseBuilder.`Ã` = sentRequestMillis
                    responseBuilder.`Ä` = System.currentTimeMillis()
                    var response = responseBuilder.`¢`()
                    var code = response.`Ø`

                    // 服务器先返回了 1xx 中间响应，再读取一次真正的响应头
                    if (code == 100 || code in 102..199) {
                        val continueBuilder = exchange.`µ`(false)!!
                        continueBuilder.`¢` = request
                        continueBuilder.`ª` = (exchange.`ª` as uc5_2).`ª`
                        continueBuilder.`Ã` = sentRequestMillis
                        continueBuilder.`Ä` = System.currentTimeMillis()
                        response = continueBuilder.`¢`()
                        code = response.`Ø`
                    }

                    val builder = response.`Ã`()
                    builder.`º` = exchange.`¤`(response)
                    response = builder.`¢`()

                    // Connection: close on either response.`Ô` or the response itself marks the
                    // codec's connection closed.
                    if ("close".equals(response.`Ô`.header("Connection"), ignoreCase = true) ||
                        "close".equals(response.header("Connection"), ignoreCase = true)) {
                        (exchange.`¥` as RequestCodec).connection().markClosed()
                    }

                    // A body length above zero fails, while an unknown length of -1 or a missing
                    // body passes; for example, a 204 with Content-Length 12 throws
                    // ProtocolException.
                    if ((code == 204 || code == 205) && (response.`Û`?.contentLength() ?: -1L) > 0L) {
                        throw ProtocolException(
                            "HTTP $code had non-zero Content-Length: ${response.`Û`?.contentLength()}"
                        )
                    }
                    return response
                } catch (e: IOException) {
                    // When sending had already failed, that earlier error is thrown with the read
                    // error added as suppressed, so the send failure stays the primary cause.
                    if (sendRequestException != null) {
                        sendRequestException.addSuppressed(e)
                        throw sendRequestException
                    }
                    throw e
                }
            }
        }
    }
}
