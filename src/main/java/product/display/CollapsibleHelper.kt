/*
 * Decides whether a collapsible item's title and content are shown, using its two collapse flags.
 * Each part is shown exactly when its flag is false, and each shouldShow function simply delegates
 * to the matching isExpanded check.
 */
package product.display

import com.ch999.product.detail.staffmode.model.data.HomeSearchProductCollapsibleData

object CollapsibleHelper {
    fun shouldShowTitle(data: HomeSearchProductCollapsibleData): Boolean {
        return isTitleExpanded(data)
    }

    fun isTitleExpanded(data: HomeSearchProductCollapsibleData): Boolean {
        return !data.isTitleCollapse
    }

    fun shouldShowContent(data: HomeSearchProductCollapsibleData): Boolean {
        return isContentExpanded(data)
    }

    fun isContentExpanded(data: HomeSearchProductCollapsibleData): Boolean {
        return !data.isContentCollapse
    }
}
