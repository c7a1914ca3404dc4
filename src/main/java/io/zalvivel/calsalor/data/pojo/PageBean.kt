package io.zalvivel.calsalor.data.pojo

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * 分页参数公共基类
 */
open class PageBean (
    @SerializedName("page")
    var page :Int = 1,
    @SerializedName("limit")
    var limit :Int = 50,
):Serializable
