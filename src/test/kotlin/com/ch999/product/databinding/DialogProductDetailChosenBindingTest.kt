/*
 * Checks the generated view binding of the chosen-product dialog under Robolectric. A full inflate
 * must resolve every view: the root doubles as chosenRootLayout, and the included product_info
 * layout gets its own binding. A bind on a tree that lacks required views must throw a
 * NullPointerException that names the first id it cannot find.
 */
package com.ch999.product.databinding

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.ch999.product.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DialogProductDetailChosenBindingTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun inflateBindsEveryViewAndBindNamesTheFirstMissingId() {
        val binding = DialogProductDetailChosenBinding.inflate(LayoutInflater.from(app))
        assertSame(binding.root, binding.chosenRootLayout)
        assertEquals(R.id.tv_top_subsidy, binding.topSubsidyText.id)
        assertEquals(R.id.product_info, binding.productInfoBinding.root.id)

        // Only base_layout exists here, so btnBarcode is the first required view that bind misses,
        // and the message gives its resource name.
        val partial = ConstraintLayout(app).apply { addView(LinearLayout(app).apply { id = R.id.base_layout }) }
        val e = assertThrows(NullPointerException::class.java) { DialogProductDetailChosenBinding.bind(partial) }
        assertEquals("Missing required view with ID: com.ch999.product:id/btnBarcode", e.message)
    }
}
