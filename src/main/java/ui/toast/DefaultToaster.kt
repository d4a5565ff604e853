package ui.toast

import android.widget.Toast
import com.blankj.utilcode.util.Utils

/**
 * Shows a short Android toast with the application's context.
 */
class DefaultToaster : Toaster {
    override fun show(text: CharSequence?) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show()
    }
}
