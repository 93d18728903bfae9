package com.rallemex.buildcloud.interceptor;

import com.rallemex.buildcloud.common.utils.common.ContextHolder;
import com.rallemex.buildcloud.common.utils.common.NetworkUtils;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 自定义缓存策略拦截器
 */
public class CacheInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        //判断网络状态
        if (!NetworkUtils.isNetworkAvailable(ContextHolder.getContext())) {
            //无网读取缓存策略
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
        }
        //处理的拦截链
        Response response = chain.proceed(request);
        // Connectivity is checked again after proceed, so the header reflects the state when the
        // response came back, which can differ from the first check.
        if (NetworkUtils.isNetworkAvailable(ContextHolder.getContext())) {
            //有网缓存10秒
            int maxAge = 10;
            response = response.newBuilder()
                    .header("Cache-Control", "public, max-age=" + maxAge)
                    .removeHeader("Pragma").build();
        } else {
            //无网缓存一周
            int maxStale = 60 * 60 * 24 * 7;
            // maxStale is 604800 seconds (60 × 60 × 24 × 7), which is seven days.
            response = response.newBuilder()
                    .header("Cache-Control","public, only-if-cached" + ", max-stale=" + maxStale)
                    .removeHeader("Pragma").build();
        }
        return response;
    }
}
