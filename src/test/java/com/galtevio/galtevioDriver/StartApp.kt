/*
 * Starts the server held by StandIn, launches the activity the manifest names as launcher under
 * Robolectric with native graphics, and waits until a view with id btn_submit exists. It then
 * prints each visible text of the window, depth first, and draws the decor view into
 * target/start-screen.png.
 */
package com.galtevio.galtevioDriver

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (not part of `mvn test`): the stand-in server, then the launcher
 * activity under Robolectric; prints what the first screen shows and saves a screenshot.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        // Reading the lazy server starts it and sets galtevio.api.url before the activity is
        // built.
        StandIn.server
        println("Stand-in server: " + System.getProperty("galtevio.api.url"))
        val intent = launcherIntent()
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(intent.component!!.className) as Class<android.app.Activity>
        val activity = Robolectric.buildActivity(launcher, intent).setup().get()
        waitFor("first screen") { activity.findViewById<View>(R.id.btn_submit) != null }
        val root = activity.window.decorView
        println("Screen ${activity.javaClass.simpleName} shows:")
        printTexts(root)
        // createBitmap throws on a zero width or height, so the decor view must already be laid
        // out here.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView) {
            val text = view.text?.toString().orEmpty()
            val hint = if (view is EditText) view.hint?.toString().orEmpty() else ""
            // Blank text falls back to the hint in brackets: an empty EditText with hint Mobile
            // prints [Mobile].
            if (text.isNotBlank() || hint.isNotBlank()) println("  " + text.ifBlank { "[$hint]" })
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
