/*
 * Joins a product name and a product color into one display string, leaving out any part that is
 * null or empty.
 */
package product.display

import com.ch999.product.detail.staffmode.model.data.ProductNameAndColor

object ProductNameFormatter {
    fun describe(nameAndColor: ProductNameAndColor): CharSequence {
        return formatNameAndColor(nameAndColor)
    }

    fun formatNameAndColor(nameAndColor: ProductNameAndColor): CharSequence {

        val builder = StringBuilder()
        val name = nameAndColor.productName
        val color = nameAndColor.productColor

        if (name != null && name.isNotEmpty()) {
            builder.append(name)
            // A space is added only when both parts are present and neither already supplies one
            // at the join. For example, "Phone" and "Blue" become "Phone Blue", while "Phone " and
            // "Blue" get no extra space.
            if (color != null && color.isNotEmpty() && !name.endsWith(' ') && !color.startsWith(' ')) {
                builder.append(' ')
            }
        }

        if (color != null && color.isNotEmpty()) {
            builder.append(color)
        }

        // The builder itself is returned; when both parts are null or empty, the result is empty.
        return builder
    }
}
