/*
 * Contract for turning an HttpConfig into the RequestExecutor that runs requests.
 */
package http.executor

import com.ch999.lib.jiujihttp.config.HttpConfig

/**
 * 根据配置创建 RequestExecutor。
 */
interface ExecutorFactory {
    fun createExecutor(config: HttpConfig): RequestExecutor
}
