/*
 * Sends HTTP requests on AsyncTask and hands the results to a DefaultResultListener. Each public
 * entry point picks a request helper and a result shape. If the callback says it is not retryable,
 * the call fails at once with code 400; otherwise it builds a task. A JSON task waits for a token
 * first when CookieManager.cookie is empty, leaving a ready copy of itself with the callback, and
 * a first 401 reply does the same. Raw fetches skip the token step and pass the response text
 * through unparsed. The static retrying flag is copied into each new JSON task, so a request built
 * while it is set counts as already retried.
 */
package com.teldanex.net;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.teldanex.bean.Result;
import com.teldanex.bean.ResultNew;
import com.teldanex.utils.CookieManager;
import com.teldanex.utils.Logger;

import org.json.JSONObject;

/**
 * Static entry points that run requests on AsyncTask and report through DefaultResultListener (ApiCallback is one). Results reach
 * the callback from onPostExecute, so callbacks run on the main thread.
 */
public class ApiClient2<T> {

    //错误信息
    private static final String MESSAGE_KEY = "message";
    //数据
    private static final String DATA_KEY = "data";
    //错误码
    private static final String ERROR_KEY = "error";
    //网络连接较慢，请稍后重试
    private static final String NETWORK_SLOW_MESSAGE = "网络连接较慢，请稍后重试";
    private static final String NETWORK_ERROR_MESSAGE = "网络错误,请检查网络!";

    /**
     * 400 marks requests refused before any network call because the callback is not retryable. A
     * first 401 from the server goes to setHandler (a new token, then the request again) instead of a failure callback.
     */
    private static final int BAD_REQUEST_CODE = 400;
    private static final int UNAUTHORIZED_CODE = 401;

    /**
     * True while a callback's retry hook runs once a fresh token is there (TaskCallbackAdapter):
     * requests sent then are the second try, so another 401 is reported instead of starting over.
     */
    static boolean retrying;

    public static <T> void post(String url, JSONObject params, Class<T> cls, DefaultResultListener callback) {
        execute2(url, params, cls, callback, true, false);
    }

    /**
     * Same as post, except the data field is parsed as a JSON array into a List of cls.
     */
    public static <T> void postList(String url, JSONObject params, Class<T> cls, DefaultResultListener callback) {
        execute2(url, params, cls, callback, true, true);
    }
    /**
     * The result type is null, so a success carries the data field as a plain string. Unlike
     * execute2, this never waits for a token, even when there is no cookie.
     */
    public static <T> void postRaw(String url, JSONObject params, DefaultResultListener callback) {
        if(callback == null || callback.isRetryable()) {
            new JsonTask<T>(url, params, null, callback, true, false, retrying).execute();
        } else {
            callback.onFailureNewResult(new ResultNew(BAD_REQUEST_CODE,NETWORK_ERROR_MESSAGE));
        }
    }
    public static <T> void get(String url, JSONObject params, Class<T> cls, DefaultResultListener callback) {
        execute2(url, params, cls, callback, false, false);
    }

    public static <T> void getList(String url, JSONObject params, Class<T> cls, DefaultResultListener callback) {
        execute2(url, params, cls, callback, false, true);
    }

    /**
     * A null callback skips both the retryable check and the token wait, so the request goes out
     * at once and deliver drops its result.
     */
    private static <T> void execute2(String url, JSONObject params, Class<T> cls, DefaultResultListener callback, boolean isEncryption, boolean isList) {
        if (callback != null && !callback.isRetryable()) { //非重试 和 错误
            callback.onFailureNewResult(new ResultNew(BAD_REQUEST_CODE,NETWORK_ERROR_MESSAGE));
        } else {
            // retrying is read now and stored in a final field, so this task keeps that value even
            // if the flag changes later.
            JsonTask<T> task = new JsonTask<T>(url, params, cls, callback, isEncryption, isList, retrying);
            // 无 cookie 时先取 cookie，请求留给回调，取到后再发；否则发起请求
            if (TextUtils.isEmpty(CookieManager.cookie) && callback != null && !task.retried) {
                // This task is dropped. awaitToken leaves the callback a copy with retried set to
                // true, so a 401 on that copy is reported rather than starting another token
                // fetch.
                task.awaitToken();
            } else {
                task.execute();
            }
        }
    }
    /**
     * The cache flag is false here, which makes RawTask call LegacyHttpHelper.getText.
     */
    public static <T> void fetch(String url, DefaultResultListener callback) {
        fetch(url, callback, false);
    }

    /**
     * Goes straight to a RawTask with no token wait. A non-retryable callback gets the same
     * immediate 400 failure as in execute2.
     */
    public static <T> void fetch(String url, DefaultResultListener callback, boolean useCache) {
        if(callback == null || callback.isRetryable()) {
            new RawTask<T>(url, callback, useCache).execute();
        } else {
            callback.onFailureNewResult(new ResultNew(BAD_REQUEST_CODE,NETWORK_ERROR_MESSAGE));
        }
    }

    /**
     * Downloads text with LegacyHttpHelper and reports a Result whose success flag tells whether
     * any text came back.
     */
    private static final class RawTask<T> extends AsyncTask<String, Integer, Result> {

        private String url;
        private DefaultResultListener callback;
        /**
         * When true, the text comes from LegacyHttpHelper.fetchCookie instead of getText.
         */
        private boolean cached;

        public RawTask(String url, DefaultResultListener callback, boolean cached) {
            this.url = url;
            this.callback = callback;
            this.cached = cached;
        }

        @Override
        protected Result doInBackground(String... params) {
            return request(params);
        }

        @Override
        protected void onPostExecute(Result result) {
            deliver(result);
        }

        /**
         * The url comes from the field; execute() is called with no arguments, so params is empty.
         */
        protected Result request(String... params) {
            Result result;
            try {
                String response;
                if (cached) {
                    response = LegacyHttpHelper.fetchCookie(url);
                } else {
                    response = LegacyHttpHelper.getText(url);
                }

                Logger.verbose("API-result", response);

                // TextUtils.isEmpty also covers null, so a null or empty body becomes a failure
                // and callers never see a success with no text.
                if (TextUtils.isEmpty(response)) {
                    //网络连接较慢，请稍后重试
                    result = new Result(false, NETWORK_SLOW_MESSAGE);
                } else {
                    result = new Result(true, response);
                }
            } catch (Exception e) {
                // Any exception becomes the same slow-network failure, so every path returns a
                // non-null Result.
                e.printStackTrace();
                //网络连接较慢，请稍后重试
                result = new Result(false, NETWORK_SLOW_MESSAGE);
            }
            return result;
        }

        /**
         * Runs on the main thread from onPostExecute. With a null callback the result goes
         * nowhere.
         */
        protected void deliver(Result result) {
            if (callback != null) {
                if (result.isSuccess()) {
                    callback.onResult(result);
                } else {
                    callback.onFailureResult(result);
                }
            }
        }

    }


    /**
     * Performs one JSON request and maps the reply to a ResultNew. It is also a Runnable, so the
     * copy left with the callback can be started through run().
     */
    private static final class JsonTask<T> extends AsyncTask<String, Integer, ResultNew> implements Runnable {


        private String url;
        private JSONObject params;
        private Class<T> resultType;
        private DefaultResultListener callback;
        private boolean encrypted;
        private boolean isList;
        /**
         * Marks the second try. It is package-visible so execute2 can skip the token wait, and
         * deliver reports a 401 on it instead of fetching a token again.
         */
        final boolean retried;


        public JsonTask(String url, JSONObject params, Class<T> resultType, DefaultResultListener callback, boolean isEncryption, boolean isList, boolean retried) {
            this.url = url;
            this.params = params;
            this.resultType = resultType;
            this.callback = callback;
            this.encrypted = isEncryption;
            this.isList = isList;
            this.retried = retried;
        }

        /**
         * Leaves a second try of this request with the callback and fetches a token; the callback's
         * onFailure() (by default: send that second try) runs once the token is there.
         */
        void awaitToken() {
            // A new task is needed because an AsyncTask instance can be executed only once, and
            // this one has already run when a 401 arrives.
            callback.pending = new JsonTask<T>(url, params, resultType, callback, encrypted, isList, true);
            callback.setHandler(callback);
        }

        @Override
        public void run() {
            // Calls execute() with no arguments; request reads the url and params from fields.
            execute();
        }

        @Override
        protected ResultNew doInBackground(String... params) {
            return request(params);
        }

        @Override
        protected void onPostExecute(ResultNew result) {
            deliver(result);
        }

        protected ResultNew request(String... params) {
            ResultNew result;
            try {
                String reponse;
                // The true flag, set by post, postList and postRaw, routes to
                // TokenHttpHelper.getForm. The false flag, set by get and getList, routes to
                // postForm. The varargs parameter shadows the params field, hence this.params.
                if (encrypted == true) {
                    reponse = TokenHttpHelper.getForm(url, this.params);
                } else {
                    reponse = TokenHttpHelper.postForm(url, this.params);
                }

                Logger.debug("API-result", reponse);

                if (TextUtils.isEmpty(reponse)) {
                    //网络连接较慢，请稍后重试
                    result = new ResultNew(-1, NETWORK_SLOW_MESSAGE);
                } else {
                    JSONObject reponseJsonObject = new JSONObject(reponse);
                    // optInt gives 0 when the error key is missing or not numeric, so a reply
                    // without it counts as success.
                    int errorCode = reponseJsonObject.optInt(ERROR_KEY);
                    if (errorCode != 0) {  //确定格式统一错误返回message 正和返回data
                        // Example: a reply with error 401 and message x gives ResultNew(401, x),
                        // which deliver turns into a token fetch on the first try.
                        result = new ResultNew(errorCode, reponseJsonObject.optString(MESSAGE_KEY));
                    } else {
                        if (resultType == null) {//可以为空 原有格式全部转成为
                            result = new ResultNew(errorCode, reponseJsonObject.optString(DATA_KEY));
                        } else if (isList) {
                            // fastjson parses the data text into a List of resultType. A malformed
                            // array throws and ends up in the catch below.
                            result = new ResultNew(errorCode, JSON.parseArray(reponseJsonObject.optString(DATA_KEY), resultType));
                        } else {
                            result = new ResultNew(errorCode, JSON.parseObject(reponseJsonObject.optString(DATA_KEY), resultType));
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // JSON and fastjson parse failures land here too. They are reported as error -1
                // with the slow-network text, and deliver passes that to onFailureNewResult.
                result = new ResultNew(-1, NETWORK_SLOW_MESSAGE);
            }
            return result;

        }

        /**
         * Only error 0 counts as success. The -1 from request, and any server code other than a
         * first 401, go to onFailureNewResult.
         */
        protected void deliver(ResultNew result) {
            if (callback != null && result != null) {
                if (result.getError() == 0) {
                    callback.onNewResult(result);
                } else  {
                    // A 401 fetches the token again and the request goes out once more, as when
                    // no cookie is present; a second 401 is reported.
                    if (result.getError() == UNAUTHORIZED_CODE && !retried) {
                        awaitToken();
                    } else {
                        callback.onFailureNewResult(result);
                    }
                }
            }
        }
    }
}
