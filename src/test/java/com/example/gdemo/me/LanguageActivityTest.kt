/*
 * Checks that choosing each language on the language screen starts MainActivity, and that its
 * fourth tab label then appears in that language.
 */
package com.example.gdemo.me

import android.content.Intent
import android.view.View
import com.example.gdemo.MainActivity
import com.example.gdemo.R
import com.example.gdemo.signIn
import com.example.gdemo.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LanguageActivityTest {

    /** Picks a language row and opens the MainActivity that the choice starts. */
    private fun choose(row: (LanguageActivity) -> View): MainActivity {
        val language = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        tap(row(language))
        // The intent started by the row tap is popped here and reused below to build MainActivity,
        // so the main screen starts exactly as the choice asked.
        val started: Intent = shadowOf(language).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        return Robolectric.buildActivity(MainActivity::class.java, started).setup().get()
    }

    @Test
    fun eachLanguageShowsOnTheMainScreen() {
        signIn()
        assertEquals("Home", choose { it.mBinding.en }.mBinding.tvTabFour.text.toString())
        // English was the last choice, so a freshly opened language screen must mark the English
        // row with the selected icon. The order of the choices matters here.
        val language = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        assertEquals(R.mipmap.ic_lang_select, shadowOf(language.mBinding.imgEn.drawable).createdFromResId)
        assertEquals("首頁", choose { it.mBinding.cnTw }.mBinding.tvTabFour.text.toString())
        assertEquals("首页", choose { it.mBinding.cn }.mBinding.tvTabFour.text.toString())
    }
}
