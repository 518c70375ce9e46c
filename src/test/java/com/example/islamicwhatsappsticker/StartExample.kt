package com.example.islamicwhatsappsticker

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Starts the app as Android does: the Application, then the launcher activity that the manifest
 * names. Waits out the splash, taps "Let's start", prints the home list and saves the screen to
 * target/home-screen.png. Run it with the README's start command.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartExample : AppTest() {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = start(launch)
        shadowOf(Looper.getMainLooper()).idleFor(4, TimeUnit.SECONDS)
        splash.view(R.id.letStartBtn).performClick()
        val main = start(shadowOf(splash).nextStartedActivity)
        idle(40)
        val list = main.view(R.id.homeRecycler) as RecyclerView
        println("Home screen of ${main.getString(R.string.app_name)}:")
        (0 until list.childCount).forEach {
            println("  pack: " + list.getChildAt(it).findViewById<TextView>(R.id.packName)!!.text)
        }
        val screen = main.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        File("target/home-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved to target/home-screen.png")
    }

    private fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
}
