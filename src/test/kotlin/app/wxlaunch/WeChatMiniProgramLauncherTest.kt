/*
 * Robolectric test of launchMiniProgram. Only the open-mini-program page URL is handled; a toast
 * appears while WeChat is missing; otherwise the app id, user name, path and type reach WeChat.
 * The test installs a package carrying the signature the SDK expects, plus a content provider that
 * records query selection args. It then launches once with query parameters and once without, to
 * see the defaults.
 */
package app.wxlaunch

import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import config.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WeChatMiniProgramLauncherTest {
    @Test
    fun launchMiniProgram() {
        val app = RuntimeEnvironment.getApplication()
        val page = "https://h5.test/jsBridge/openWxMiniProgram"
        fun launch(url: String) = WeChatMiniProgramLauncher.launchMiniProgram(app, url)
        // Another path returns false. The page URL returns true even with no WeChat installed, and
        // the launcher toasts instead.
        assertEquals(listOf(false, true), listOf(launch("https://h5.test/other"), launch(page)))
        assertEquals("请安装微信", ShadowToast.getTextOfLatestToast())
        // WeChat as the SDK checks it (certificate) and the provider it sends requests to.
        val sig = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
            .getDeclaredField("WX_APP_SIGNATURE").apply { isAccessible = true }.get(null) as String
        // Installing that package name with the expected signature makes the launcher treat WeChat
        // as present.
        shadowOf(app.packageManager).installPackage(
            PackageInfo().apply { packageName = "com.tencent.mm"; signatures = arrayOf(Signature(sig)) })
        val sent = mutableListOf<String?>()
        // The provider answers every query with null but first records the first four selection
        // args, which carry the launch values.
        ShadowContentResolver.registerProviderInternal("com.tencent.mm.sdk.comm.provider", object : ContentProvider() {
            override fun onCreate() = true
            override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
                null.also { sent.addAll(a!!.take(4)) }
            override fun getType(u: Uri) = null
            override fun insert(u: Uri, v: ContentValues?) = null
            override fun delete(u: Uri, s: String?, a: Array<String>?) = 0
            override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        })
        // Set before launching, because the app id is the first value sent by each launch.
        AppConfig.WECHAT_APP_ID = "wx_app"
        // userName, path and miniprogramType from the query fill the next three recorded values.
        launch("$page?userName=gh_1&path=pages/a&miniprogramType=2")
        // Without parameters the launcher sends its default user name, an empty path and type 0.
        launch(page)
        // Eight values: four per launch, in launch order.
        assertEquals(listOf("wx_app", "gh_1", "pages/a", "2", "wx_app", "YOUR_MINI_PROGRAM_ID", "", "0"), sent)
    }
}
