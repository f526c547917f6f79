/*
 * Drives the rating screen end to end: it picks platform P1 through the picker's result, sets the
 * rating bars, types an order and a description, and taps next. It then reads what reached the
 * test server's merchantReviews list. A full set must be sent with every field, while a missing
 * rating must be refused with a toast and send nothing.
 */
package com.example.gdemo.me

import android.content.Intent
import com.example.gdemo.R
import com.example.gdemo.TestServer
import com.example.gdemo.home.CountryActivity
import com.example.gdemo.signIn
import com.example.gdemo.tap
import com.example.gdemo.toastText
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RatingActivityTest {
    private val server = TestServer.start()
    /**
     * This is a getter, so every read looks up the server's current list and creates an empty one
     * if none exists.
     */
    private val reviews get() = server.state("merchantReviews") { ArrayList<JsonObject>() }

    /** The rating screen with platform P1 picked, the given ratings and an order number typed, and next tapped. */
    private fun rate(email: String, vararg ratings: Float): RatingActivity {
        signIn(email)
        val activity = Robolectric.buildActivity(RatingActivity::class.java).setup().get()
        // Tapping before the picker row has its listener would start nothing, and
        // nextStartedActivityForResult below would fail.
        TestServer.waitFor { activity.mBinding.selectLl.hasOnClickListeners() }
        tap(activity.mBinding.selectLl)
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CountryActivity::class.java.name, picker.intent.component!!.className)
        shadowOf(activity).receiveResult(picker.intent, 5, Intent().putExtra("name", "Mall 1").putExtra("code", "P1"))
        // zip stops at the shorter list. With two ratings only the first two bars are set, and the
        // third keeps its starting value.
        listOf(activity.mBinding.rating1, activity.mBinding.rating2, activity.mBinding.rating3).zip(ratings.toList()).forEach { (bar, rating) ->
            bar.rating = rating
        }
        activity.mBinding.etInfo.setText("ORDER-1")
        activity.mBinding.etDes.setText("Fast and friendly")
        tap(activity.mBinding.next)
        return activity
    }

    @Test
    fun allThreeRatingsAndTheOrderAreSent() {
        val activity = rate("swap-rater@mail.example", 4f, 3.5f, 5f)
        TestServer.waitFor { activity.isFinishing }
        val review = reviews.last()
        // The ratings arrive as strings, for example 4f is sent as 4.0.
        assertEquals(listOf("P1", "4.0", "3.5", "5.0", "ORDER-1"),
            listOf("platformCode", "deliverySpeed", "serviceAttitude", "productQuality", "orderNo").map { review.get(it).asString })
    }

    @Test
    fun aMissingRatingIsRefused() {
        // Counted before rating, so the last assertion proves this attempt added nothing.
        val sent = reviews.size
        val activity = rate("swap-half@mail.example", 4f, 3.5f)
        assertEquals(activity.getString(R.string.kn_error_lack_of_information), toastText())
        assertFalse(activity.isFinishing)
        assertEquals(sent, reviews.size)
    }
}
