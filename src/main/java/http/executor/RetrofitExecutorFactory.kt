/*
 * Supplies RetrofitRequestExecutor as the RequestExecutor. It passes the given HttpConfig straight
 * to the constructor and returns a new instance on every call.
 */
package http.executor

import com.ch999.lib.jiujihttp.config.HttpConfig
import com.ch999.lib.jiujihttp.executor.retrofit.RetrofitRequestExecutor

/**
 * 使用 RetrofitRequestExecutor 执行请求。
 */
class RetrofitExecutorFactory : ExecutorFactory {
    override fun createExecutor(config: HttpConfig): RequestExecutor {
        return RetrofitRequestExecutor(config)
    }
}
