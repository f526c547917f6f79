package com.example.gdemo

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import com.blankj.utilcode.util.Utils
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

/**
 * The README's start command, `mvn -B -q test -Dtest=StartApp`: starts the API stand-in, launches
 * the manifest's launcher activity under Robolectric, accepts the first-run dialog and saves the
 * screen it reaches to target/start.png. Its name is not a test's (*Test), so the normal test run
 * leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        println("API stand-in on " + TestServer.start().baseUrl)
        val launcher = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        answerFirstRunDialog(agree = true)
        val screen = launch(startedBy(launcher))
        // its first calls answered
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        val root = screen.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(320), root.height.coerceAtLeast(480), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        FileOutputStream("target/start.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Reached ${screen.javaClass.simpleName}; screenshot in target/start.png")
    }
}
