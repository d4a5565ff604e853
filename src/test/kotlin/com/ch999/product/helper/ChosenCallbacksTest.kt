/*
 * Invokes the chosen dialog's small callback objects, each called like a function with one
 * argument. They run against a real Robolectric activity and a ProductDetailView proxy that writes
 * each call into calls. The tests pin down when a callback changes the view, shows a dialog, runs
 * its close action or starts an activity.
 */
package com.ch999.product.helper

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.ch999.product.data.DetailNoCacheEntity.CityStockBean
import config.HostConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ChosenCallbacksTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val calls = mutableListOf<String>()
    private val view = recordingView(calls)
    private val helper = ProductChosenDialogHelper(activity, view)

    @Test
    fun choiceDscHidesOnlyOnTheEmptyChoice() {
        val tv = TextView(activity)
        // The bare prefix with no choice after it hides the text view; once a choice follows it,
        // the whole string is shown.
        ChoiceDscSetter(tv)("已选：")
        assertEquals(View.GONE, tv.visibility)
        ChoiceDscSetter(tv)("已选：黑")
        assertEquals(View.VISIBLE, tv.visibility)
        assertEquals("已选：黑", tv.text)
    }

    @Test
    fun bookingReminderHidesTheCartOrShowsTheBookingDialog() {
        // A fixed host lets the test find the booking link in the dialog text. Of the three calls
        // only two record anything. False without a reminder hides content 3, true without one
        // shows a notice that carries the link, and a set reminder records nothing.
        HostConfig.setBaseHost("http://localhost")
        BookingReminderCallback(CityStockBean(isRemind = false), view)(false)
        BookingReminderCallback(CityStockBean(isRemind = false), view)(true)
        BookingReminderCallback(CityStockBean(isRemind = true), view)(true)
        assertEquals("hideContent[3]", calls[0])
        assertTrue(calls[1].startsWith("showDialog[温馨提示") && "http://localhost/member/mybooking" in calls[1])
        assertEquals(2, calls.size)
    }

    @Test
    fun depositShowsTheDialogAndClosesBothOnDismiss() {
        var closed = 0
        // False runs the close action at once. True shows a dialog and records showType 3, and its
        // close action waits until that dialog is dismissed and the main looper runs.
        CityStockDepositCallback(helper, CityStockBean(depositInfo = "定金100元"), null, { closed++ }, view)(false)
        assertEquals(1, closed)
        CityStockDepositCallback(helper, CityStockBean(depositInfo = "定金100元"), "5", { closed++ }, view)(true)
        assertEquals(1, closed)
        ShadowDialog.getLatestDialog().dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, closed)
        assertEquals(listOf("showType[3]"), calls)
    }

    @Test
    fun newAddressOpensTheAddressPageOnlyOnTrue() {
        // False starts nothing; true starts the ReceiveAddress action and asks for a new address.
        NewAddressCallback(helper)(false)
        assertNull(shadowOf(activity).nextStartedActivity)
        NewAddressCallback(helper)(true)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("ReceiveAddress", intent.action)
        assertTrue(intent.getBooleanExtra("isAddNewAddress", false))
    }
}
