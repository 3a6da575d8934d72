package com.bradetro.basic

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.bradetro.basic.pages.MainActivity
import com.bradetro.basic.pages.auth.WelcomeActivity
import com.bradetro.basic.support.Ui
import com.braravo.network.Url
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Starts the program: boots the app under Robolectric from its launcher, accepts the agreement on
 * first launch, waits out the countdown and lands on the main screen, then prints each screen
 * shown with its texts and saves screenshots under target/screens. It talks to the server at
 * [Url.baseUrl] (system property baseUrl). Not part of the test suite; see the README.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {
    @Test
    fun start() {
        println("server: ${Url.baseUrl}")
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog()?.let { dialog ->
            show("agreement dialog", dialog.window!!.decorView)
            Ui.tap(dialog.findViewById(R.id.tv_agree))
        }
        show(welcome)
        Ui.pass(4000)
        val main = Ui.next<MainActivity>()!!
        Ui.settle(2000)
        show(main)
    }

    private fun show(activity: Activity) = show(activity.javaClass.simpleName, activity.window.decorView)

    private fun show(name: String, root: View) {
        println("== $name")
        Ui.texts(root).forEach { println("   $it") }
        val dir = File("target/screens").apply { mkdirs() }
        val file = File(dir, name.replace(' ', '_') + ".png")
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   screenshot: ${file.path}")
    }
}
