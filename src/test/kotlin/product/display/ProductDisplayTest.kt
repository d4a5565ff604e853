/*
 * Plain JVM tests, without Robolectric, of the product display helpers. They cover how
 * ProductNameFormatter.describe joins a name and a colour, and how CollapsibleHelper and TagHelper
 * read staff-mode data.
 */
package product.display

import com.ch999.product.detail.staffmode.model.data.HomeSearchProductCollapsibleData
import com.ch999.product.detail.staffmode.model.data.HomeSearchTagData
import com.ch999.product.detail.staffmode.model.data.ProductNameAndColor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ProductDisplayTest {
    private fun format(name: String?, color: String?) =
        ProductNameFormatter.describe(ProductNameAndColor(name, color)).toString()

    @Test
    fun formatsNameAndColorWithOneSpace() {
        // A trailing space on the name is not doubled. An empty or null part drops out along with
        // its space, so an empty name and a null colour give an empty string.
        assertEquals("Phone Black", format("Phone", "Black"))
        assertEquals("Phone Black", format("Phone ", "Black"))
        assertEquals("Phone", format("Phone", ""))
        assertEquals("Black", format(null, "Black"))
        assertEquals("", format("", null))
    }

    @Test
    fun collapseFlagsAndTags() {
        val data = HomeSearchProductCollapsibleData(isTitleCollapse = true, isContentCollapse = false)
        // Each shouldShow answer is the inverse of its collapse flag, and a tag with default
        // values counts as enabled.
        assertFalse(CollapsibleHelper.shouldShowTitle(data))
        assertTrue(CollapsibleHelper.shouldShowContent(data))
        assertTrue(TagHelper.isTagEnabled(HomeSearchTagData()))
    }
}
