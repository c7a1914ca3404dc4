/*
 * Holds one code list entry as read through Gson, with each JSON key bound by SerializedName;
 * every field is nullable with a null default, so any absent key simply stays null.
 */
package io.zalvivel.calsalor.data.pojo

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Serializable lets an instance be passed whole; the JvmName pair names isStar's accessors
 * getIsStar and setIsStar instead of Kotlin's default isStar getter, and content alone is
 * read-only.
 */
data class CodeListVo(
    @SerializedName("id")
    var id: Long? = null,
    //用户名
    @SerializedName("username")
    var username: String? = null,
    //码类型
    @SerializedName("codeType")
    var codeType: Int? = null,
    //画质
    @SerializedName("quality")
    var quality: Int? = null,
    //标题
    @SerializedName("title")
    var title: String? = null,
    //游戏类型
    @SerializedName("gameType")
    var gameType: Int? = null,
    @SerializedName("watch")
    var watch: Int? = null,
    @SerializedName("star")
    var star: Int? = null, //热度
    @SerializedName("enjoy")
    var enjoy: Int? = null, //点赞
    @SerializedName("used")
    var used: Int? = null, //使用
    @SerializedName("integration")
    var integration: Int? = null, //用户功勋
    //是否收藏
    @SerializedName("isStar")
    @get:JvmName("getIsStar")
    @set:JvmName("setIsStar")
    var isStar: Int? = null,
    //文件Url
    @SerializedName("content")
    val content: String? = null,
) : Serializable
