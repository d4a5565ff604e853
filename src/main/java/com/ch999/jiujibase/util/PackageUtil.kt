/*
 * Tells whether a fixed package is installed by asking PackageManager for it;
 * NameNotFoundException means no.
 */
package com.ch999.jiujibase.util

import android.content.Context
import android.content.pm.PackageManager

object PackageUtil {
    @JvmStatic
    fun isWeChatInstalled(context: Context): Boolean = try {
        context.packageManager.getPackageInfo("com.tencent.mm", 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
