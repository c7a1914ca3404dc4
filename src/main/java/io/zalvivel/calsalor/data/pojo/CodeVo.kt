package io.zalvivel.calsalor.data.pojo

import java.io.Serializable

import kotlin.jvm.JvmName

import com.google.gson.annotations.SerializedName

/**
 * @param id long
 * @param username string
 * @param codeType int
 * @param content string
 * @param quality int
 * @param title string
 * @param gameType int
 * @param watch int
 * @param star int
 * @param enjoy int
 * @param used int
 *
 */
data class CodeVo(
    @field:SerializedName("id")
				var id: Long? = null,

    @field:SerializedName("username")
				var username: String? = null,

    @field:SerializedName("codeType")
				var codeType: Int? = null,

    @field:SerializedName("content")
				var content: String? = null,

    @field:SerializedName("quality")
				var quality: Int? = null,

    @field:SerializedName("title")
				var title: String? = null,

    @field:SerializedName("gameType")
				var gameType: Int? = null,

    @field:SerializedName("watch")
				var watch: Int? = null,

    @field:SerializedName("star")
				var star: Int? = null,

    @field:SerializedName("enjoy")
				var enjoy: Int? = null,

    @field:SerializedName("used")
				var used: Int? = null,

    @field:SerializedName("integration")
				var integration: Int? = null,

    @get:JvmName("getIsStar")
				@set:JvmName("setIsStar")
				@field:SerializedName("isStar")
				var isStar: Int? = null,

    @field:SerializedName("isLike")
				var isLike: Int? = null
				
) : Serializable
