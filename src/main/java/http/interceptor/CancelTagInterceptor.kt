/*
 * Checks a request's cancel-tag header against TagRegistry's active map and cancels the call when
 * the tag is inactive or unregistered. The header is then moved into the OkHttp tag.
 */
package http.interceptor

import log.Logger
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 取消 tag 拦截器。
 * 职责：校验 cancel_tag header 是否仍活跃，不活跃（或未登记）则取消 call，
 *       并将 cancel_tag 替换为 OkHttp tag。
 */
class CancelTagInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val cancelTag = original.header(TagRegistry.HEADER)

        if (!cancelTag.isNullOrEmpty()) {
            // A tag absent from the map counts as inactive, the same as an explicit false.
            val isActive = TagRegistry.active()[cancelTag] ?: false
            if (!isActive) {
                Logger.v("设置的 tag = $cancelTag 不活跃，取消请求")
                chain.call().cancel()
            } else {
                Logger.v("设置的 tag = $cancelTag 活跃，继续请求")
            }
            // 将 cancel_tag header 替换为 OkHttp tag
            val newRequest = original.newBuilder()
                .removeHeader(TagRegistry.HEADER)
                .tag(cancelTag)
                .build()
            // Removing the header keeps it off the outgoing request, while the value stays
            // readable through Request.tag().
            return chain.proceed(newRequest)
        }

        return chain.proceed(original)
    }
}
