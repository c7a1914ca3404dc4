/*
 * Models an error response body whose four keys are all optional; unlike the other beans here, it
 * does not implement Serializable.
 */
package io.zalvivel.calsalor.data.response

import com.google.gson.annotations.SerializedName

data class SpringBootErrorBean(
    @field:SerializedName("timestamp")
    val timestamp: String? = null,
    @field:SerializedName("status")
    val status: Int? = null,
    @field:SerializedName("error")
    val error: String? = null,
    @field:SerializedName("message")
    val message: String? = null
)
