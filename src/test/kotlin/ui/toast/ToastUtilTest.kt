/*
 * Checks that ToastUtil.show goes through the replaceable toaster. The default one raises a toast
 * that Robolectric can read, and a replacement receives every text, null included, until the
 * default is put back.
 */
package ui.toast

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ToastUtilTest {
    @Test
    fun showsThroughDefaultToasterThenThroughReplacement() {
        ToastUtil.show("saved")
        assertEquals("saved", ShadowToast.getTextOfLatestToast())

        val shown = ArrayList<CharSequence?>()
        val default = ToastUtil.toaster
        ToastUtil.toaster = object : Toaster {
            override fun show(text: CharSequence?) {
                shown.add(text)
            }
        }
        // Restoring the default in finally keeps the shared toaster from leaking into later tests.
        try {
            ToastUtil.show("later")
            ToastUtil.show(null)
        } finally {
            ToastUtil.toaster = default
        }
        assertEquals(listOf("later", null), shown)
        // Null through the default toaster raises no new toast, so the latest one is still saved.
        ToastUtil.show(null)
        assertEquals("saved", ShadowToast.getTextOfLatestToast())
    }
}
