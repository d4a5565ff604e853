/*
 * Shows toasts through Utils.getApp(), so callers pass no Context.
 */
package ui.toast

import android.widget.Toast
import com.blankj.utilcode.util.Utils

/**
 * Shows a short Android toast with the application's context; null text shows nothing.
 */
class DefaultToaster : Toaster {
    override fun show(text: CharSequence?) {
        if (text != null) Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show()
    }
}
