/*
 * Contract for a component that is handed a RequestBuilder of any result type.
 */
package http.interceptor

import com.ch999.lib.jiujihttp.request.RequestBuilder

/**
 * 请求观察接口。
 */
interface RequestObserver {
    fun handle(request: RequestBuilder<*>)
}
