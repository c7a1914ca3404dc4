package io.zalvivel.calsalor

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.Test

/** The app starts: MainActivity draws its main screen and counts the start on the server. */
class StartAppTest : AppTest() {
    @Test
    fun startsOnTheMainScreen() {
        waitForText(app.activity.getString(R.string.tab_feature))
        waitUntil { server.startCount() == 1 }
        val view = app.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
