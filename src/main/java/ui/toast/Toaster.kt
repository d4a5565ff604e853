/*
 * Single-method contract for showing a short message; null text is allowed.
 */
package ui.toast

interface Toaster {
    fun show(text: CharSequence?)
}
