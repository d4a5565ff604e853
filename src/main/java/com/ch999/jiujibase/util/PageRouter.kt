/*
 * Builds one intent per call from the page name and bundle, and starts it at once.
 */
package com.ch999.jiujibase.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

/** Opens the app's pages by name: a page is the activity of this app whose intent filter has the name as action. */
object PageRouter {
    @JvmStatic
    fun open(context: Context, page: String, bundle: Bundle) {
        val intent = Intent(page).setPackage(context.packageName).putExtras(bundle)
        // A non-activity context has no task to start into, so without this flag startActivity
        // throws.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
