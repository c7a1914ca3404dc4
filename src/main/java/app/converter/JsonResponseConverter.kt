/*
 * Turns a Retrofit response body into a T through a Gson TypeAdapter, with the read path fixed by
 * which constructor built the converter. The adapter-only constructor sets mode 0, which reads the
 * body as text, may unwrap and decode a quoted payload, then parses it. The constructor taking
 * Gson sets mode 1, which parses the text held in the body's `Ô` field, fills it first when null,
 * and demands that the whole document be consumed.
 */
package app.converter

import com.bumptech.glide.ua5_2
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.TypeAdapter
import io.zalvivel.jni.YoJni
import okhttp3.ResponseBody
import okhttp3.ue1_2
import retrofit2.Converter
import com.google.gson.stream.JsonReader
import util.CharsetUtils
import java.io.StringReader

class JsonResponseConverter<T> : Converter<ResponseBody, T> {
    private val mode: Int
    private val adapter: TypeAdapter<T>

    constructor(gson: Gson, adapter: TypeAdapter<T>) {
        this.mode = 1
        this.adapter = adapter
    }

    constructor(adapter: TypeAdapter<T>) {
        this.mode = 0
        this.adapter = adapter
    }

    override fun convert(value: ResponseBody): T {
        when (mode) {
            0 -> {
                var content = value.`Ã`().use { source ->
                    val charset = value.contentType()?.charset(Charsets.UTF_8) ?: Charsets.UTF_8
                    // The Content-Type charset, or UTF-8 when absent, goes to
                    // CharsetUtils.detectCharset together with the source, and the text is read in
                    // the charset it returns.
                    source.readString(CharsetUtils.detectCharset(source, charset))
                }

                // 响应体为带引号的字符串时，先去掉引号并解码，再按 JSON 解析
                if (content.length > 2 && content[0] == '"') {
                    ua5_2.`Þ`()
                    // Keeps the text between the first character and the last quote, so a body of
                    // "abc" in quotes gives abc; a null from decode leaves the content empty.
                    val encoded = content.substring(1, content.lastIndexOf("\""))
                    content = YoJni.Companion.decode(encoded) ?: ""
                }

                return this.adapter.`£`(JsonReader(StringReader(content)))
            }
            else -> {
                var jsonString = value.`Ô`

                if (jsonString == null) {
                    jsonString = ue1_2(
                        value.`Ã`(),
                        value.contentType()?.charset(Charsets.UTF_8) ?: Charsets.UTF_8
                    )
                    value.`Ô` = jsonString
                }
                val jsonReader = JsonReader(jsonString)

                jsonReader.setMode(2)

                try {
                    val result: T = this.adapter.`£`(jsonReader)

                    // A token left after the adapter's read, such as a second top-level value,
                    // fails the conversion, and the finally still closes the body.
                    if (jsonReader.peek() != com.google.gson.stream.JsonToken.END_DOCUMENT)
                        throw JsonIOException("JSON document was not fully consumed.")

                    return result
                } finally {
                    value.close()
                }
            }
        }
    }
}
