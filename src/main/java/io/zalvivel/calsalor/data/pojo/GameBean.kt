package io.zalvivel.calsalor.data.pojo

import android.graphics.drawable.Drawable

import java.io.Serializable

data class GameBean (
    val name: String?, // APP Application name
    val vCode: Long?, // APP version number
    val vName: String?, // APP version name
    val packageName: String?, // APP Package name
    @Transient val icon: Drawable?

): Serializable{

    /**
     * toString is overridden though data classes generate one; it prints the same fields, so keep
     * it in step with the constructor.
     */
    override fun toString(): String {
        return "GameBean(name=$name, vCode=$vCode, vName=$vName, packageName=$packageName, icon=$icon)"
    }
}
