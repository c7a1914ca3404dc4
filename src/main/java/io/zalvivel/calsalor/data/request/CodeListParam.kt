/*
 * Query parameters for listing codes, adding filter and sort fields to the paging state inherited
 * from PageBean.
 */
package io.zalvivel.calsalor.data.request

import io.zalvivel.calsalor.data.pojo.PageBean

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Generated equals, hashCode, toString and copy see only these constructor fields, so PageBean
 * state is never compared and copy does not carry it over.
 */
data class CodeListParam(
    @SerializedName("keyword")
    val keyword: String? = null,
    @SerializedName("gameType")
    val gameType: Int? = 1,
    @SerializedName("codeType")
    val codeType: Int? = -1,
    @SerializedName("quality")
    val quality: Int? = 0,
    @SerializedName("starSort")
    val starSort: Int? = null,
    @SerializedName("enjoySort")
    val enjoySort: Int? = null
) : PageBean(), Serializable
