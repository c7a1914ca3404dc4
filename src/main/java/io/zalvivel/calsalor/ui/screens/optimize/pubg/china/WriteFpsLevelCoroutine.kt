package io.zalvivel.calsalor.ui.screens.optimize.pubg.china

import io.zalvivel.jni.YoJni
import io.zalvivel.calsalor.utils.io.pubg.FilePermissionScope
import org.json.JSONObject

// The save file is stored encoded: decode it, patch FPSLevel_0 and write it back encoded.
internal fun FilePermissionScope.writeFpsLevel(fps: Int) {
    val session = fileManager()
    // A null decode throws before any write, so the file stays unchanged.
    val decoded = YoJni.decode(session.readBytes()) ?: throw RuntimeException("帧率保存失败！请修复一次SAV权限后再试")
    val root = JSONObject(decoded)
    // put replaces any existing FPSLevel_0 entry; a missing root or properties object throws
    // JSONException.
    root.getJSONObject("root").getJSONObject("properties").put(
        "FPSLevel_0",
        JSONObject().put("Int", JSONObject().put("value", fps))
    )
    // A null encode throws before writeBytes runs, so nothing is written.
    session.writeBytes(YoJni.encode(root.toString())!!)
}
