/*
 * Builds OkHttp disk caches and writes Cache-Control headers onto request builders. createAppCache
 * uses a fixed subdirectory of the external cache directory, or of the internal one when external
 * is null. noStore and setMaxStale write the same header name.
 */
package http.cache

import android.content.Context
import com.ch999.lib.jiujihttp.request.RequestBuilder
import java.io.File
import okhttp3.Cache

/**
 * Creates HTTP response caches and cache-control headers.
 */
object HttpCacheFactory {

    /**
     * 10 MiB: 10 × 1024 × 1024 = 10,485,760 bytes.
     */
    const val DEFAULT_CACHE_MAX_SIZE = 10L * 1024L * 1024L
    const val DEFAULT_CACHE_DIRECTORY_NAME = "jiujihttp_cache"
    /**
     * Thirty days in seconds: 30 × 24 × 60 × 60 = 2,592,000.
     */
    const val DEFAULT_CACHE_CONTROL_MAX_STALE = 30L * 24L * 60L * 60L
    const val HEADER_CACHE_CONTROL = "Cache-Control"
    const val CACHE_CONTROL_NO_STORE = "no-store"

    fun createAppCache(
        context: Context,
        maxSize: Long = DEFAULT_CACHE_MAX_SIZE
    ): Cache {
        val cacheDir = File(
            context.externalCacheDir ?: context.cacheDir,
            DEFAULT_CACHE_DIRECTORY_NAME
        )
        return Cache(cacheDir, maxSize)
    }

    fun createCache(directory: File, maxSize: Long = DEFAULT_CACHE_MAX_SIZE): Cache {
        return Cache(directory, maxSize)
    }

    fun noStore(request: RequestBuilder<*>) {
        request.putHeader(HEADER_CACHE_CONTROL, CACHE_CONTROL_NO_STORE)
    }

    fun setMaxStale(request: RequestBuilder<*>, maxStaleSeconds: Long?) {
        request.putHeader(
            HEADER_CACHE_CONTROL,
            "public, only-if-cached, max-stale=${maxStaleSeconds ?: DEFAULT_CACHE_CONTROL_MAX_STALE}"
        )
    }
}
