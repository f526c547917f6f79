package com.example.gdemo.home

import android.content.Intent
import com.example.gdemo.TestServer
import com.example.gdemo.layOut
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CountryActivityTest {

    @Test
    fun typedTextFiltersThePlatformsAndTheTappedOneIsReturned() {
        // The extra is the raw JSON text of the array. Starting TestServer first also sets the
        // api.base.url property through its lazy initialisation.
        val list = TestServer.start().data.getAsJsonArray("withdrawTypes").toString()
        val intent = Intent(RuntimeEnvironment.getApplication(), CountryActivity::class.java).putExtra("list", list)
        val activity = Robolectric.buildActivity(CountryActivity::class.java, intent).setup().get()
        assertEquals(3, activity.adapter.data.size)
        // Simplified text finds the Traditional spelling
        activity.mBinding.etSearch.setText("龙门")
        // Idling lets any filtering work posted after the text change run before the adapter is
        // read.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("龍門商城"), activity.adapter.data.map { it.name })

        // findViewHolderForAdapterPosition returns null until the list has laid out its rows, so
        // the list is laid out first.
        layOut(activity.mBinding.recyclerView)
        activity.mBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val result = shadowOf(activity)
        // The click ends the screen with result code 5 and puts the row's name and code into the
        // result extras.
        assertEquals(5, result.resultCode)
        assertEquals("龍門商城" to "P3", result.resultIntent.let { it.getStringExtra("name") to it.getStringExtra("code") })
    }
}
