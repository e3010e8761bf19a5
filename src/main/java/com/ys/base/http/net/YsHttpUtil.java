/*
 * Holds process-wide request settings and cache configuration in one eagerly created instance
 * reached through getInstance(). Most setters return the instance so setup can be chained, and the
 * request layer and subscribers read the values back through getters; the subscribers call
 * getLoginCallBack() for every failed response. Cache settings are split: directory and version go
 * into a shared RxCache.Builder, while mode, time and max size are only stored here for the static
 * getters. getRxCache() builds from that builder when called, and clearCache() and removeCache()
 * go through it, so the directory and version should be set before the first cache operation.
 */
package com.ys.base.http.net;

import com.ys.base.http.cache.RxCache;
import com.ys.base.http.cache.converter.SerializableDiskConverter;
import com.ys.base.http.cache.model.CacheMode;
import com.ys.base.http.cache.utils.HttpLog;
import com.ys.base.http.cache.utils.Utils;
import com.ys.base.http.callback.LoginCallBack;
import com.ys.base.http.rx.RxSchedulers;
import com.ys.base.lib.util.LibApp;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.Map;

import okhttp3.Cache;

public class YsHttpUtil {

    /**
     * 默认的缓存时间
     */
    public static final int DEFAULT_CACHE_NEVER_EXPIRE = -1;

    /**
     * Created when the class is first loaded, so the constructor's LibApp.getInstance() call
     * happens at that moment and the application instance must be available by then.
     */
    private static YsHttpUtil httpUtil = new YsHttpUtil();
    private String baseUrl;
    private Map<String, String> header;
    private String app_info;
    private String version;
    private String token;
    private String appName;
    private String from;
    private String payFrom;
    private String userId;
    private String authorization;
    private LoginCallBack loginCallBack;

    //缓存
    private RxCache.Builder rxCacheBuilder;
    private Cache mCache = null; //okhttp缓存
    private File mCacheDirectory;
    private CacheMode mCacheMode = CacheMode.NO_CACHE;//缓存模式
    /**
     * Starts at DEFAULT_CACHE_NEVER_EXPIRE (-1); setCacheTime folds any lower input back to that
     * value.
     */
    private long mCacheTime = DEFAULT_CACHE_NEVER_EXPIRE;//http缓存时间
    /**
     * Stays 0 until setCacheMaxSize is called, and no range check is applied to it.
     */
    private long mCacheMaxSize;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public LoginCallBack getLoginCallBack() {
        return loginCallBack;
    }

    /**
     * The subscribers read this without a null check on every failed response, so it has to be set
     * before such a request completes.
     */
    public YsHttpUtil setLoginCallBack(LoginCallBack loginCallBack) {
        this.loginCallBack = loginCallBack;
        return this;
    }

    /**
     * Seeds the shared builder with the application context and a Serializable-based disk
     * converter; directory and version are added later through setCacheDirectory and
     * setCacheVersion.
     */
    private YsHttpUtil() {
        //初始化缓存,使用磁盘存储
        rxCacheBuilder = new RxCache.Builder()
                .init(LibApp.getInstance())
                .diskConverter(new SerializableDiskConverter());
    }

    public static YsHttpUtil getInstance() {
        return httpUtil;
    }

    /**
     * 设置baseUrl 通常为域名访问
     *
     * @param baseUrl 接口地址
     * @return YsHttpUtil
     */
    public YsHttpUtil setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    /**
     * 添加head
     *
     * @param header 参数
     * @return YsHttpUtil
     */
    public YsHttpUtil setHeader(Map<String, String> header) {
        this.header = header;
        return this;
    }

    public Map<String, String> getHeader() {
        return this.header;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getApp_info() {
        return app_info;
    }

    public YsHttpUtil setApp_info(String appInfo) {
        this.app_info = appInfo;
        return this;
    }

    public YsHttpUtil setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    public String getAppName() {
        return appName;
    }

    public String getFrom() {
        return from;
    }

    public YsHttpUtil setFrom(String from) {
        this.from = from;
        return this;
    }

    public String getPayFrom() {
        return payFrom;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String userToken) {
        this.token = userToken;
    }

    public String getAuthorization() {
        return authorization;
    }

    public YsHttpUtil setAuthorization(String authorization) {
        this.authorization = authorization;
        return this;
    }

    public YsHttpUtil setPayFrom(String payFrom) {
        this.payFrom = payFrom;
        return this;
    }

    public String getVersion() {
        return version;
    }

    public YsHttpUtil setVersion(String version) {
        this.version = version;
        return this;
    }

    /**
     * 创建RxCache
     *
     * @return RxCache
     */
    public static RxCache getRxCache() {
        // Calls build() on the shared builder each time, using whatever directory and version it
        // holds at that moment.
        return getInstance().rxCacheBuilder.build();
    }

    /**
     * Exposes the same builder instance, so changes made through it also affect later getRxCache()
     * calls.
     */
    public static RxCache.Builder getRxCacheBuilder() {
        return getInstance().rxCacheBuilder;
    }

    public YsHttpUtil setCacheVersion(int cacheversion) {
        // Only negative values are rejected: -1 throws, while 0 and above are passed on to the
        // builder.
        if (cacheversion < 0) {
            throw new IllegalArgumentException("cacheersion must > 0");
        }
        rxCacheBuilder.appVersion(cacheversion);
        return this;
    }

    /**
     * 缓存的路径
     *
     * @param directory 路径地址
     * @return YsHttpUtil
     */
    public YsHttpUtil setCacheDirectory(File directory) {
        // The directory is kept here for getCacheDirectory() and also handed to the builder for
        // disk storage.
        mCacheDirectory = Utils.checkNotNull(directory, "directory == null");
        rxCacheBuilder.diskDir(directory);
        return this;
    }

    public static File getCacheDirectory() {
        return getInstance().mCacheDirectory;
    }

    /**
     * 缓存模式
     *
     * @param cacheMode 模式
     * @return YsHttpUtil
     */
    public YsHttpUtil setCacheMode(CacheMode cacheMode) {
        mCacheMode = cacheMode;
        return this;
    }

    public static CacheMode getCacheMode() {
        return getInstance().mCacheMode;
    }

    /**
     * 缓存最大时间
     *
     * @param cacheTime cacheTime
     * @return YsHttpUtil
     */
    public YsHttpUtil setCacheTime(long cacheTime) {
        // Any value at or below -1 becomes -1 (never expire): -5 is stored as -1, while 0 and
        // positive values are stored unchanged.
        if (cacheTime <= -1) cacheTime = DEFAULT_CACHE_NEVER_EXPIRE;
        mCacheTime = cacheTime;
        return this;
    }

    public static long getCacheTime() {
        return getInstance().mCacheTime;
    }

    /**
     * @param cacheMaxSize cacheMaxSize
     * @return YsHttpUtil
     */
    public YsHttpUtil setCacheMaxSize(long cacheMaxSize) {
        mCacheMaxSize = cacheMaxSize;
        return this;
    }

    public static long getCacheMaxSize() {
        return getInstance().mCacheMaxSize;
    }


    /**
     * 清空所有缓存
     */
    public static void clearCache() {
        // Builds an RxCache, runs clear() through the io_main transformer and only logs the
        // outcome; the subscription is not kept, so the work cannot be cancelled, and a failure is
        // swallowed after logging.
        YsHttpUtil.getRxCache().clear()
                .compose(RxSchedulers.io_main())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        HttpLog.i("clearCache success!!!");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        HttpLog.i("clearCache err!!!");
                    }
                });
    }

    /**
     * 移除指定缓存
     **/
    public static void removeCache(String cacheKey) {
        // Same flow as clearCache() but for one key; the caller gets no result, only a log line on
        // success or error.
        YsHttpUtil.getRxCache().remove(cacheKey)
                .compose(RxSchedulers.io_main())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        HttpLog.i("removeCache success!!!");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        HttpLog.i("removeCache err!!!");
                    }
                });
    }
}
