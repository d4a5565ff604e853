/*
 * Static toast entry point that forwards text to a swappable Toaster, DefaultToaster by default.
 */
package ui.toast

object ToastUtil {
    var toaster: Toaster = DefaultToaster()

    @JvmStatic
    fun show(text: CharSequence?) {
        toaster.show(text)
    }
}
