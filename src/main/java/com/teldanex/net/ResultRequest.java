/*
 * Sends HTTP requests on AsyncTasks and reports each outcome to a DefaultResultListener as a
 * Result. The entry points first ask the listener whether it may retry, then start one of three
 * tasks. RawTask returns the body as text. ParsedTask checks the body's result flag and can map
 * the body, or one of its fields, to a bean or list with fastjson. JsonPostTask uploads params and
 * checks the same flag. Each task requests in doInBackground and routes the Result to onResult or
 * onFailureResult on the main thread.
 */
package com.teldanex.net;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.teldanex.bean.Result;
import com.teldanex.utils.Logger;

import org.json.JSONObject;

import java.util.List;

/**
 * 基本请求类，返回的是Bean
 */
public class ResultRequest<T> {

    //Keys
    private static final String resultKey = "result";
    /**
     * The body must carry a boolean under resultKey. When that boolean is false, the text under
     * msgKey becomes the failure message.
     */
    private static final String msgKey = "msg";

    //Messages
    private static final String timeoutMessage = "网络连接较慢，请稍后重试";
    /**
     * Reported at once, without any request, when the listener's isRetryable returns false.
     */
    private static final String networkErrorMessage = "网络错误,请检查网络!";

    /**
     * The four typed entry points differ only in the isPost and isList flags they pass. isList
     * matters only when dataKey is non-empty and clazz is set.
     */
    public static <T> void postObject(String url, JSONObject params, Class<T> clazz, DefaultResultListener listener, String dataKey) {
        executeRequest(url, params, clazz, listener, dataKey, true, false);
    }

    public static <T> void getObject(String url, JSONObject params, Class<T> clazz, DefaultResultListener listener, String dataKey) {
        executeRequest(url, params, clazz, listener, dataKey, false, false);
    }

    public static <T> void postList(String url, JSONObject params, Class<T> clazz, DefaultResultListener listener, String dataKey) {
        executeRequest(url, params, clazz, listener, dataKey, true, true);
    }

    public static <T> void getList(String url, JSONObject params, Class<T> clazz, DefaultResultListener listener, String dataKey) {
        executeRequest(url, params, clazz, listener, dataKey, false, true);
    }

    /**
     * A null listener still sends the request, and deliverResult then drops the outcome. The
     * default listener's isRetryable returns true.
     */
    private static <T> void executeRequest(String url, JSONObject params, Class<T> clazz, DefaultResultListener listener, String dataKey, boolean isPost, boolean isList) {
        if (listener == null || listener.isRetryable()) {
            new ParsedTask<T>(url, params, clazz, listener, dataKey, isPost, isList).execute();
        } else {
            listener.onFailureResult(new Result(false, networkErrorMessage));
        }
    }

    public static <T> void getRaw(String url, DefaultResultListener listener) {
        requestRaw(url, listener, false);
    }

    /**
     * isPost true fetches through LegacyHttpHelper.fetchCookie and false through getText. The body
     * is never parsed.
     */
    public static <T> void requestRaw(String url, DefaultResultListener listener, boolean isPost) {
        if (listener == null || listener.isRetryable()) {
            new RawTask<T>(url, listener, isPost).execute();
        } else {
            listener.onFailureResult(new Result(false, networkErrorMessage));
        }
    }

    /**
     * Unlike the other entry points, a listener whose isRetryable returns false gets no callback
     * here at all.
     */
    public static void postJson(JSONObject params, DefaultResultListener listener) {
        if (listener == null || listener.isRetryable()) {
            new JsonPostTask(params, listener).execute();
        }
    }

    private static final class RawTask<T> extends AsyncTask<String, Integer, Result> {

        private String url;
        private DefaultResultListener listener;

        private boolean isPost;

        public RawTask(String url, DefaultResultListener listener, boolean isPost) {
            this.url = url;
            this.listener = listener;
            this.isPost = isPost;
        }

        @Override
        protected Result doInBackground(String... params) {
            Result result;
            try {
                String json = isPost
                        ? LegacyHttpHelper.fetchCookie(this.url)
                        : LegacyHttpHelper.getText(this.url);
                Logger.verbose("API-result", json);
                // A null or empty body becomes a failure carrying the same text as timeoutMessage.
                // Any other body succeeds without being checked.
                result = TextUtils.isEmpty(json)
                        ? new Result(false, "网络连接较慢，请稍后重试")
                        : new Result(true, json);
            } catch (Exception e) {
                result = new Result(false, "网络连接较慢，请稍后重试");
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(Result result) {
            deliverResult(result);
        }

        /**
         * Runs on the main thread through onPostExecute. A null listener discards the result;
         * otherwise isSuccess() chooses between onResult and onFailureResult.
         */
        protected void deliverResult(Result result) {
            if (listener != null) {
                if (result.isSuccess()) {
                    listener.onResult(result);
                } else {
                    listener.onFailureResult(result);
                }
            }
        }

    }


    /**
     * Shared by the four typed entry points. It reads url, params, clazz, dataKey and both flags
     * only in doInBackground.
     */
    private static final class ParsedTask<T> extends AsyncTask<String, Integer, Result> {

        private String url;
        private JSONObject params;
        private Class<T> clazz;
        private DefaultResultListener listener;
        private String dataKey = "";
        private boolean isPost;
        private boolean isList;

        public ParsedTask(String url, JSONObject params, Class<T> clazz, DefaultResultListener listener, String dataKey, boolean isPost, boolean isList) {
            this.url = url;
            this.params = params;
            this.clazz = clazz;
            this.listener = listener;
            this.dataKey = dataKey;
            this.isPost = isPost;
            this.isList = isList;
        }

        @Override
        protected Result doInBackground(String... params) {
            Result result;
            try {
                // isPost true uses getForm with params. Otherwise, null params call postText with
                // the URL alone, and non-null params call postForm.
                String json = isPost
                        ? LegacyHttpHelper.getForm(this.url, this.params)
                        : this.params == null
                        ? LegacyHttpHelper.postText(this.url)
                        : LegacyHttpHelper.postForm(this.url, this.params);
                Logger.verbose("API-result", json);
                if (TextUtils.isEmpty(json)) {
                    result = new Result(false, timeoutMessage);
                } else {
                    JSONObject object = new JSONObject(json);
                    // getBoolean throws when the key is missing or cannot be read as a boolean,
                    // and the catch below reports that as timeoutMessage.
                    if (!object.getBoolean(resultKey)) {
                        result = new Result(false, object.optString(msgKey));
                    } else if (TextUtils.isEmpty(dataKey)) {
                        // With no dataKey, the whole body is mapped to clazz, or passed on as the
                        // raw string when clazz is null.
                        if (clazz != null) {
                            T t = JSON.parseObject(json, clazz);
                            result = new Result(true, t);
                        } else {
                            result = new Result(true, json);
                        }
                    } else {
                        if (clazz == null) {
                            result = new Result(true, json);
                        } else {
                            // Example: with dataKey "data", the body
                            // {"result":true,"data":[{..},{..}]} and isList true give a List of
                            // two T. With isList false, the same field is parsed as a single T.
                            if (isList) {
                                List<T> list = JSON.parseArray(object.optString(dataKey), clazz);
                                result = new Result(true, list);
                            } else {
                                T t = JSON.parseObject(object.optString(dataKey), clazz);
                                result = new Result(true, t);
                            }
                        }

                    }
                }
            } catch (Exception e) {
                // Any throw, including a JSON or fastjson parse error, reaches the listener as the
                // slow-network message.
                result = new Result(false, timeoutMessage);
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(Result result) {
            deliverResult(result);
        }

        protected void deliverResult(Result result) {
            if (listener != null) {
                if (result.isSuccess()) {
                    listener.onResult(result);
                } else {
                    listener.onFailureResult(result);
                }
            }
        }

    }

    /**
     * Sends params through LegacyHttpHelper.uploadFile and applies the same result/msg check as
     * ParsedTask. On success it returns the raw body string rather than a bean.
     */
    private static final class JsonPostTask extends AsyncTask<String, Integer, Result> {

        private DefaultResultListener listener;
        private JSONObject params;

        public JsonPostTask(JSONObject params, DefaultResultListener listener) {
            this.listener = listener;
            this.params = params;
        }

        @Override
        protected Result doInBackground(String... args) {
            Result result;
            try {
                String json = LegacyHttpHelper.uploadFile(params);
                Logger.verbose("API", "result:" + json);
                if (TextUtils.isEmpty(json)) {
                    result = new Result(false, "网络连接较慢，请稍后重试");
                } else {
                    JSONObject object = new JSONObject(json);
                    if (!object.getBoolean(resultKey)) {
                        result = new Result(false, object.optString(msgKey));
                    } else {
                        result = new Result(true, json);
                    }
                }
            } catch (Exception e) {
                result = new Result(false, "网络连接较慢，请稍后重试");
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(Result result) {
            deliverResult(result);
        }

        protected void deliverResult(Result result) {
            if (listener != null) {
                if (result.isSuccess()) {
                    listener.onResult(result);
                } else {
                    listener.onFailureResult(result);
                }
            }
        }

    }

}
