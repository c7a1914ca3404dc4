/*
 * Supplies Retrofit with string, request-body and response-body converters, choosing between two
 * families by the mode given at construction. Mode 0 uses ToStringConverter,
 * JsonRequestBodyConverter and the adapter-only JsonResponseConverter. Any other value hands
 * string conversion back to the base factory and builds converters backed by the Gson TypeAdapter
 * for the declared type. Retrofit calls each override per parameter or return type, so one factory
 * applies the same mode to every converter it creates.
 */
package app.converter

import body.JsonRequestBodyConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import retrofit2.Retrofit
import app.network.json.GsonRequestBodyConverter
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import text.ToStringConverter
import java.lang.reflect.Type

// mode 为 0 时使用本项目的转换器，其余值使用基于 Gson TypeAdapter 的转换器
class GsonConverterFactory(
    private val gson: Gson,
    private val mode: Int
): Converter.Factory() {
    override fun stringConverter(
        type: Type,
        annotations: Array<out Annotation?>,
        retrofit: Retrofit
    ): Converter<*, String>? {
        return when (mode) {
            0 -> ToStringConverter()
            else -> super.stringConverter(
                type,
                annotations,
                retrofit
            )
        }
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation?>,
        methodAnnotations: Array<out Annotation?>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        return when (mode) {
            0 -> JsonRequestBodyConverter(gson)
            else -> GsonRequestBodyConverter(
                gson,
                gson.getAdapter(TypeToken.get(type))
            )
        }
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        return when (mode) {
            // Here Gson is used only to look up the adapter; the single-argument constructor is
            // what makes the response converter run its own mode 0 path.
            0 -> JsonResponseConverter(
                gson.getAdapter(TypeToken.get(type))
            )
            else -> JsonResponseConverter(
                gson,
                gson.getAdapter(TypeToken.get(type))
            )
        }
    }
}
