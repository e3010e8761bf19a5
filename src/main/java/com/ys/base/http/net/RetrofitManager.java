/*
 * Builds one shared Retrofit instance whose requests take their real base URL, headers and
 * Authorization from YsHttpUtil at send time. Changing those settings therefore needs no rebuild.
 * Retrofit itself is fixed to HOST, and an OkHttp interceptor strips that prefix and resolves the
 * rest against the current base URL. Gson is extended so service methods can use org.json and
 * fastjson JSONObject types directly, and calls can return RxJava 2 types.
 */
package com.ys.base.http.net;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 管理: 接口地址、请求头和 Authorization 在每次请求时从 YsHttpUtil 读取
 */
public class RetrofitManager {
    /**
     * 占位地址,请求时换成 YsHttpUtil 的 baseUrl
     */
    private static final String HOST = "http://localhost/";
    private static RetrofitManager instance;
    private final Retrofit retrofit;

    private RetrofitManager() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    YsHttpUtil util = YsHttpUtil.getInstance();
                    Request request = chain.request();
                    // Every URL Retrofit builds starts with HOST, so cutting its length leaves the
                    // relative path and query, for example api/list?page=1. resolve() appends that
                    // after the base URL's last slash, so a base URL without a trailing slash
                    // loses its last segment.
                    String path = request.url().toString().substring(HOST.length());
                    Request.Builder builder = request.newBuilder()
                            .url(HttpUrl.get(util.getBaseUrl()).resolve(path));
                    // header() replaces any value with the same name. Authorization is set after
                    // the map, so it overrides an Authorization entry from it, and it is left out
                    // when null or empty.
                    Map<String, String> header = util.getHeader();
                    if (header != null) {
                        for (Map.Entry<String, String> entry : header.entrySet()) {
                            builder.header(entry.getKey(), entry.getValue());
                        }
                    }
                    if (!TextUtils.isEmpty(util.getAuthorization())) {
                        builder.header("Authorization", util.getAuthorization());
                    }
                    return chain.proceed(builder.build());
                })
                .build();
        // 接口里的 org.json 与 fastjson 的 JSONObject 按 JSON 原文读写
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(org.json.JSONObject.class, new JsonTextAdapter<org.json.JSONObject>() {
                    @Override
                    org.json.JSONObject parse(String json) throws Exception {
                        return new org.json.JSONObject(json);
                    }
                }.nullSafe())
                .registerTypeAdapter(com.alibaba.fastjson.JSONObject.class, new JsonTextAdapter<com.alibaba.fastjson.JSONObject>() {
                    @Override
                    com.alibaba.fastjson.JSONObject parse(String json) {
                        return com.alibaba.fastjson.JSON.parseObject(json);
                    }
                }.nullSafe())
                .create();
        // Every service interface created from this instance shares the client above, so every
        // call passes through the interceptor.
        retrofit = new Retrofit.Builder()
                .baseUrl(HOST)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Synchronized so concurrent first calls create only one instance.
     */
    public static synchronized RetrofitManager getInstance() {
        if (instance == null) {
            instance = new RetrofitManager();
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    private abstract static class JsonTextAdapter<T> extends TypeAdapter<T> {

        abstract T parse(String json) throws Exception;

        @Override
        public void write(JsonWriter out, T value) throws IOException {
            // jsonValue writes the object's text without escaping, so it stays a nested JSON value
            // rather than a quoted string; nullSafe handles null before this is reached.
            out.jsonValue(value.toString());
        }

        @Override
        public T read(JsonReader in) throws IOException {
            try {
                // Reads the next complete JSON value into a Gson tree and turns it back into text
                // for the library's parser; any parser error is rethrown as IOException.
                return parse(JsonParser.parseReader(in).toString());
            } catch (Exception e) {
                throw new IOException(e);
            }
        }
    }
}
