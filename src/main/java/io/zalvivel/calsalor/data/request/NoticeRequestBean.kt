/*
 * Gson body for a paged notice query filtered by noticeType, which defaults to null.
 */
package io.zalvivel.calsalor.data.request

import io.zalvivel.calsalor.data.pojo.PageBean

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * The data class's generated equals and hashCode ignore the inherited PageBean fields.
 */
data class NoticeRequestBean(
    @SerializedName("noticeType")
    val noticeType: String? = null,
): PageBean(), Serializable
