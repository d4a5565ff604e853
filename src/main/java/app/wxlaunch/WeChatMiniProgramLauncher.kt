/*
 * Turns a URL that contains the jsBridge/openWxMiniProgram marker into a WeChat mini-program
 * launch request. The target, path and type are read from the URL's query string.
 */
package app.wxlaunch

import android.content.Context
import android.net.Uri
import com.ch999.jiujibase.util.PackageUtil
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import config.AppConfig
import ui.toast.ToastUtil

object WeChatMiniProgramLauncher {
    @JvmStatic
    fun launchMiniProgram(context: Context, url: String): Boolean {
        if (!url.contains("jsBridge/openWxMiniProgram")) {
            return false
        }
        if (PackageUtil.isWeChatInstalled(context)) {
            val uri = Uri.parse(url)
            val wxApi = WXAPIFactory.createWXAPI(context, AppConfig.WECHAT_APP_ID)
            wxApi.sendReq(WXLaunchMiniProgram.Req().apply {
                userName = uri.getQueryParameter("userName") ?: "YOUR_MINI_PROGRAM_ID"
                path = uri.getQueryParameter("path") ?: ""
                // A missing or non-numeric miniprogramType falls back to 0; for example, "abc"
                // gives 0.
                miniprogramType = uri.getQueryParameter("miniprogramType")?.toIntOrNull() ?: 0
            })
        } else {
            ToastUtil.show("请安装微信")
        }
        // Returns true whenever the marker matched, even when only the install toast was shown, so
        // the caller treats the URL as handled.
        return true
    }
}
