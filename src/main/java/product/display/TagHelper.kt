/*
 * isTagDisabled returns false for every input, so isTagEnabled is always true.
 */
package product.display

import com.ch999.product.detail.staffmode.model.data.HomeSearchTagData

object TagHelper {
    fun isTagEnabled(data: HomeSearchTagData): Boolean {
        return !isTagDisabled(data)
    }

    fun isTagDisabled(data: HomeSearchTagData): Boolean {
        return false
    }
}
