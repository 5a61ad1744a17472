/*
 * Turns annotated service interfaces into request tasks and runs them, delivering results by
 * reflection to a caller object (the tag). createService returns a dynamic proxy whose methods
 * build an XSBBaseTask from the method's HTTP annotation, arguments and cache annotation, without
 * sending anything. createTask first makes sure a session id exists; if not, it queues the task
 * behind one shared session request. It then attaches a callback and applies the task's cache mode
 * around the network call. Every success or failure ends in getResultObservable, which invokes the
 * tag's @MvpNetResult methods that match the request code, outcome and cache origin, on the main
 * thread.
 */
package com.pribevan.xsb_core_net.factory;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.core.network.ApiCallManager;
import com.core.network.ApiManager;
import com.core.network.BaseTask;
import com.core.network.api.ApiCall;
import com.core.network.api.ApiType;
import com.core.network.callback.ApiCallback;
import com.pribevan.xsb_core_net.InitSessionIdCallBack;
import com.pribevan.xsb_core_net.R;
import com.pribevan.xsb_core_net.Utils;
import com.pribevan.xsb_core_net.XSBBaseCallBack;
import com.pribevan.xsb_core_net.XSBBaseTask;
import com.pribevan.xsb_core_net.annotation.DELETE;
import com.pribevan.xsb_core_net.annotation.GET;
import com.pribevan.xsb_core_net.annotation.JSONPARAMS;
import com.pribevan.xsb_core_net.annotation.MvpNetIsCache;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.annotation.PARAMS;
import com.pribevan.xsb_core_net.annotation.PATCH;
import com.pribevan.xsb_core_net.annotation.POST;
import com.pribevan.xsb_core_net.annotation.PUT;
import com.pribevan.xsb_core_net.annotation.UPLOAD;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.BaseRequest;
import com.pribevan.xsb_core_net.basebean.InitSessionResponse;
import com.pribevan.xsb_core_net.basebean.RT;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * 网络请求中间者
 */

public class CreateTaskFactory {
    //成功的code
    public static int successCode;

    /**
     * Parses successCode from a string resource on every call, so a non-numeric resource throws
     * NumberFormatException here. The proxy's invoke never performs I/O; it returns the configured
     * XSBBaseTask as the method's result, so each interface method must declare a return type the
     * task can be cast to.
     */
    public static <T> T createService(final Class<T> service) {
        successCode = Integer.parseInt(XSBCoreApplication.getInstance().getString(R.string.successCode));
        Utils.validateServiceInterface(service);
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object o, Method method, Object[] objects) throws Throwable {
                        // Methods such as toString and hashCode run on the handler itself instead
                        // of being turned into requests.
                        if (method.getDeclaringClass() == Object.class) {
                            return method.invoke(this, objects);
                        }
                        Object params = null;
                        Object paramsObject = null;
                        // Only the last argument is the request payload; earlier arguments only
                        // feed the path placeholders and the cache key.
                        if (objects != null && objects.length != 0) {
                            paramsObject = objects[objects.length - 1];
                        }
                        XSBBaseTask baseTask1 = new XSBBaseTask();
                        Pair<String, ApiType> pair = getPath(method);
                        ApiType apiType = pair.second;
                        String path = pair.first;
                        // The raw return type is kept so CacheObservable can later parse stored
                        // JSON back into it.
                        baseTask1.setReturnType(Utils.getRawType(method.getGenericReturnType()));
                        //接受一个文件信息
                        UPLOAD filePart = method.getAnnotation(UPLOAD.class);
                        if (null != filePart) {
                            // Uploads require a Map payload; any other last argument, including no
                            // argument at all, throws.
                            if (paramsObject instanceof Map) {
                                baseTask1.setFilesMap((Map) paramsObject);
                            } else {
                                throw new IllegalArgumentException("上传文件 必须是Map<String,String>作为参数");
                            }
                        } else {
                            // A Map becomes form parameters, and anything else, null included,
                            // becomes the request object.
                            if (paramsObject instanceof Map) {
                                baseTask1.setParamsMap((Map) paramsObject);
                            } else {
                                baseTask1.setReuestObject(paramsObject);
                            }
                        }
                        //查找最后一个参数上的@PARAMS和@JSONPARAMS
                        boolean isJSONParams = false;
                        if (objects != null && objects.length > 0) {
                            // Parameter annotations are indexed by position, so this reads the
                            // annotations of the last declared parameter, the same one taken as
                            // paramsObject above.
                            Annotation[] annotations = method.getParameterAnnotations()[objects.length - 1];
                            for (Annotation annotation : annotations) {
                                //匹配参数类型
                                if (annotation instanceof PARAMS) {
                                    params = objects[objects.length - 1];
                                }
                                if (annotation instanceof JSONPARAMS) {
                                    isJSONParams = true;
                                }
                            }
                        }
                        //判断path路径有没有占位符 %s
                        if (null != path && path.contains("%s") && null != objects && objects.length > 0) {
                            path = String.format(path, objects);
                            baseTask1.setReuestObject(params);
                        }
                        baseTask1.setJsonParams(isJSONParams);
                        baseTask1.setApiType(apiType);
                        baseTask1.setApi(path);
                        //------------ 缓存配置 ------------
                        MvpNetIsCache cacheResult = method.getAnnotation(MvpNetIsCache.class);
                        boolean isCache = cacheResult != null;
                        if (isCache) {
                            // The key hashes the final path together with all arguments, so the
                            // same method called with different arguments is cached separately.
                            // Without @MvpNetIsCache no key or mode is set, and createTask skips
                            // caching.
                            baseTask1.setCacheKey(Utils.MD5(path + Utils.paramsToString(objects))).setCacheMode(cacheResult.cacheMode());
                        }

                        return baseTask1;
                    }
                }
        );
    }

    /**
     * 创建任务 方式
     *
     * @param tag
     * @param task            网络请求封装对象
     * @param netRequestCode  请求码 为net做处理
     * @return ApiCall 请求标识
     */
    public static <V, T> ApiCall createTask(V tag, BaseTask<RT<T>> task, int netRequestCode) {
        // Delegates with no paramsObject, so handlers receive only the data, or the error message
        // and code.
        return createTask(tag, null, task, netRequestCode);
    }

    /**
     * Takes the first HTTP annotation among the method's annotations. Its value wins; the string
     * resource in urlRes is used only when value is empty and urlRes is positive. With no HTTP
     * annotation the result is GET with a null path.
     */
    private static Pair<String, ApiType> getPath(Method method) {
        ApiType apiType = ApiType.GET;
        String path = null;
        Annotation[] annotations = method.getAnnotations();
        for (Annotation annotation1 : annotations) {
            if (annotation1 instanceof GET) {//get
                GET get = ((GET) annotation1);
                path = get.value();
                if (TextUtils.isEmpty(path) && get.urlRes() > 0) {
                    path = XSBCoreApplication.getInstance().getString(get.urlRes());
                }
                break;
            }
            if (annotation1 instanceof POST) {//post
                apiType = ApiType.POST;
                POST post = ((POST) annotation1);
                path = post.value();
                if (TextUtils.isEmpty(path) && post.urlRes() > 0) {
                    path = XSBCoreApplication.getInstance().getString(post.urlRes());
                }
                break;
            }
            if (annotation1 instanceof PUT) {//put
                apiType = ApiType.PUT;
                PUT put = ((PUT) annotation1);
                path = put.value();
                if (TextUtils.isEmpty(path) && put.urlRes() > 0) {
                    path = XSBCoreApplication.getInstance().getString(put.urlRes());
                }
                break;
            }
            if (annotation1 instanceof PATCH) {//patch
                apiType = ApiType.PATCH;
                PATCH patch = ((PATCH) annotation1);
                path = patch.value();
                if (TextUtils.isEmpty(path) && patch.urlRes() > 0) {
                    path = XSBCoreApplication.getInstance().getString(patch.urlRes());
                }
                break;
            }
            // UPLOAD maps to POST_UPLOAD, which pairs with the Map check on the last argument in
            // createService.
            if (annotation1 instanceof UPLOAD) {//UPLOAD
                apiType = ApiType.POST_UPLOAD;
                UPLOAD upload = ((UPLOAD) annotation1);
                path = upload.value();
                if (TextUtils.isEmpty(path) && upload.urlRes() > 0) {
                    path = XSBCoreApplication.getInstance().getString(upload.urlRes());
                }
                break;
            }
            if (annotation1 instanceof DELETE) {//DELETE
                apiType = ApiType.DELETE;
                DELETE delete = ((DELETE) annotation1);
                path = delete.value();
                if (TextUtils.isEmpty(path) && delete.urlRes() > 0) {
                    path = XSBCoreApplication.getInstance().getString(delete.urlRes());
                }
                break;
            }
        }
        return new Pair<>(path, apiType);
    }

    @SuppressLint("CheckResult")
    private static <V> void getResultObservable(BaseTask task, final V tag, final int netRequestCode, final boolean isSuccess, final boolean isFromCache, final Object... params) {
        // Without a tag there is nowhere to deliver the result, so it is dropped.
        if (tag == null) {
            return;
        }
        //由Application决定是否拦截此次结果
        boolean isIntercept=XSBCoreApplication.getInstance().isInterceptResponse(task,tag,netRequestCode,isSuccess,isFromCache,params);
        // When the application intercepts, no handler runs and the tag is cleared at once.
        if(isIntercept){
            task.setTag(null);
            return;
        }

        // Only methods declared on the tag's own class are scanned, not inherited ones. The scan
        // runs on an IO thread and each match is invoked on the main thread.
        Observable.fromArray(tag.getClass().getDeclaredMethods())
                .subscribeOn(Schedulers.io())
                .filter(new Predicate<Method>() {
                    @Override
                    public boolean test(Method method) throws Exception {
                        //注解处理
                        if (method.isAnnotationPresent(MvpNetResult.class)) {
                            method.setAccessible(true);
                            MvpNetResult result = method.getAnnotation(MvpNetResult.class);
                            //从缓存设置过来的数据
                            if (isFromCache && isSuccess && result.isFromCache()) {
                                if (netRequestCode == result.netRequestCode() && result.isSuccess() && result.isFromCache()) {
                                    //成功并且是从缓存获得的数据
                                    return true;
                                }
                            } else {
                                if (netRequestCode == result.netRequestCode() && result.isSuccess() == isSuccess && !result.isFromCache()) {
                                    return true;
                                }
                            }
                        }
                        return false;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Method>() {
                    @Override
                    public void accept(Method method) throws Exception {
                        // Handlers get params as given, e.g. (data, paramsObject) on success or
                        // (message, code, paramsObject) on failure. If the call throws for any
                        // reason, it is retried once with the last argument dropped, e.g. (data)
                        // or (message, code).
                        try {
                            //统一回调到UI线程处理
                            method.invoke(tag, params);
                        } catch (Exception e) {
                            //调用异常，就去掉最后一个参数
                            e.printStackTrace();
                            try {
                                Object[] objects = new Object[params.length - 1];
                                System.arraycopy(params, 0, objects, 0, objects.length);
                                method.invoke(tag, objects);
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }
                        // The tag is cleared after each matched handler, even when both invocation
                        // attempts failed.
                        task.setTag(null);//清除tag
                    }
                });
    }

    /**
     * 获取sessionId参数
     *
     * @param tag
     * @param paramsObject
     * @param task
     * @param netRequestCode
     * @param <V>
     * @param <T>
     */
    public static <V, T> ApiCall getSessionId(final V tag, Object paramsObject, BaseTask<RT<T>> task, int netRequestCode) {
        // Every caller's request is queued, but a session request starts only when none is in
        // flight. Later callers join the queue and get back the shared ApiCall stored in the
        // application.
        TaskBean<V, T> taskBean = new TaskBean<>(tag, paramsObject, task, netRequestCode);
        XSBCoreApplication.getInstance().putTaskBeanWithNoSession(taskBean);
        //getSessionId
        if (XSBCoreApplication.getInstance().getSessionIdApiCallTask == null) {
            XSBBaseTask baseTask = new XSBBaseTask();
            baseTask.setApiType(ApiType.POST);
            baseTask.setApi(XSBCoreApplication.getInstance().getInitSessionIdUrl());
            baseTask.setCallback(new ApiCallback<RT<InitSessionResponse>>() {
                @Override
                public void onSuccess(RT<InitSessionResponse> rt) {
                    // On a valid session every queued task is replayed through createTask with its
                    // own tag, payload and code, and then the queue is emptied. An invalid
                    // response is turned into onError, using -1 and a fixed message when rt is
                    // null.
                    boolean bool = XSBCoreApplication.getInstance().initSessionIdSuccess(rt);
                    if (bool) {
                        List<TaskBean> taskList = XSBCoreApplication.getInstance().getTaskBeanWithNoSession();
                        if (taskList != null && taskList.size() > 0) {
                            for (TaskBean taskbean : taskList) {
                                createTask(taskbean.tag, taskbean.paramsObject, taskbean.baseTask, taskbean.netRequestCode);
                            }
                            XSBCoreApplication.getInstance().cleanTaskBeanWithNoSession();
                        }
                    } else {
                        onError(rt == null ? "请求签名无效" : rt.message, rt == null ? -1 : rt.code);
                    }
                    // Clearing the shared field in every outcome lets the next caller without a
                    // session start a fresh request.
                    XSBCoreApplication.getInstance().getSessionIdApiCallTask = null;
                }

                @Override
                public void onCancel() {
                    XSBCoreApplication.getInstance().getSessionIdApiCallTask = null;
                }

                @Override
                public void onError(String s, int i) {
                    // Each queued tag is told of the failure with the session request's message
                    // and code, plus its own paramsObject when it has one. This is the same
                    // argument order createTask uses for errors.
                    List<TaskBean> taskList = XSBCoreApplication.getInstance().getTaskBeanWithNoSession();
                    if (taskList != null && taskList.size() > 0) {
                        for (TaskBean taskbean : taskList) {
                            if (taskbean.paramsObject != null) {
                                getResultObservable(taskbean.baseTask, taskbean.tag, taskbean.netRequestCode, false, false, s, i, taskbean.paramsObject);
                            } else {
                                getResultObservable(taskbean.baseTask, taskbean.tag, taskbean.netRequestCode, false, false, s, i);
                            }
                        }
                        XSBCoreApplication.getInstance().cleanTaskBeanWithNoSession();
                    }
                    XSBCoreApplication.getInstance().getSessionIdApiCallTask = null;
                }
            });
            // The session request is shared by every waiting caller, so it carries no caller's tag
            // and canceling one caller's tag does not cancel it.
            XSBCoreApplication.getInstance().getSessionIdApiCallTask = baseTask.exe();
        }
        return XSBCoreApplication.getInstance().getSessionIdApiCallTask;
    }

    /**
     * 手动获取SessionId
     */
    public static void initSessionId(InitSessionIdCallBack callBack) {
        // Runs a session request on its own, outside the queue and the shared in-flight field, so
        // it can overlap one started by getSessionId. A valid session also binds the push client
        // id, and the optional callback receives every outcome.
        XSBBaseTask baseTask = new XSBBaseTask();
        baseTask.setApiType(ApiType.POST);
        baseTask.setApi(XSBCoreApplication.getInstance().getInitSessionIdUrl());
        baseTask.setCallback(new ApiCallback<RT<InitSessionResponse>>() {
            @Override
            public void onSuccess(RT<InitSessionResponse> rt) {
                boolean bool = XSBCoreApplication.getInstance().initSessionIdSuccess(rt);
                if (bool) {
                    XSBCoreApplication.getInstance().bindPushCliendId();
                }
                if (callBack != null) {
                    callBack.onSuccess(rt);
                }
            }

            @Override
            public void onCancel() {
                if (callBack != null) {
                    callBack.onCancel();
                }
            }

            @Override
            public void onError(String s, int i) {
                if (callBack != null) {
                    callBack.onError(s, i);
                }
            }
        });
        baseTask.exe();
    }

    /**
     * 移除请求
     *
     * @param tag
     * @param <V>
     */
    public static <V> void removeApiCall(V tag) {
        // Cancels the calls that ApiCallManager holds for this tag.
        ApiCallManager.get().cancel(tag);
    }

    public static <V, T> ApiCall createTask(BaseTask<RT<T>> task, int netRequestCode, V tag) {
        return createTask(tag, null, task, netRequestCode);
    }

    /**
     * 创建任务 方式
     *
     * @param tag
     * @param task            网络请求封装对象
     * @return ApiCall 请求标识
     */
    public static <V, T> ApiCall createTask(BaseTask<RT<T>> task, V tag) {
        // Uses request code 0, so only handlers whose netRequestCode is 0 receive the result.
        return createTask(tag, null, task, 0);
    }

    public static <V, T> ApiCall createTask(final V tag, final Object paramsObject, final BaseTask<RT<T>> task, final int netRequestCode) {
        // Without a session id the task is deferred, and the shared session ApiCall is returned
        // instead of the task's own.
        if (XSBCoreApplication.getInstance().getSessionId() == null) {
            return getSessionId(tag, paramsObject, task, netRequestCode);
        }
        // The tag is set before execution so the call can be canceled by tag. It is cleared again
        // on cancel or after a result is delivered.
        task.setTag(tag);
        final XSBBaseCallBack<T> callBack = new XSBBaseCallBack<T>() {

            @Override
            public void onCancel() {
                super.onCancel();
                task.setTag(null);
            }

            // Network and business errors both reach the tag as (message, code) plus paramsObject
            // when present, with isSuccess and isFromCache false.
            @Override
            public void error(String message, int code) {
                //网络请求异常和业务异常回调给tag

                if (paramsObject != null) {
                    getResultObservable(task, tag, netRequestCode, false, false, message, code, paramsObject);
                } else {
                    getResultObservable(task, tag, netRequestCode, false, false, message, code);
                }
            }

            @Override
            public void success(T t, boolean isFromCache) {
                if (ApiManager.isDebuggable()) {
                    Log.e("HttpRetrofitUtils", "--createTask-success-->");
                }
                if (paramsObject != null) {//有paramsObject对象
                    getResultObservable(task, tag, netRequestCode, true, isFromCache, t, paramsObject);
                } else {
                    getResultObservable(task, tag, netRequestCode, true, isFromCache, t);
                }
            }
        };
        task.setCallback(callBack);
        // The callback starts with no error listener; only the AFTER mode installs one.
        callBack.setOnErrorListener(null);
        if (task instanceof XSBBaseTask) {
            XSBBaseTask xsbTask = ((XSBBaseTask) task);
            MvpNetIsCache.CacheMode cacheMode = xsbTask.getCacheMode();
            final String cacheKey = xsbTask.getCacheKey();
            final Type returnType = xsbTask.getReturnType();
            // Tasks with no cache mode, and tasks that are not XSBBaseTask, go straight to the
            // network at the end. With a mode set, the callback is given the cache key before any
            // branch runs.
            if (cacheMode != null) {
                callBack.setIsCache(cacheKey);
                switch (cacheMode) {
                    // ONLY_TO_CACHE never reads the cache; it just runs the request, with the key
                    // already on the callback.
                    case ONLY_TO_CACHE:
                        //直接走网络请求
                        return task.exe();
                    // FIRST reads the cache on an IO thread. A hit is delivered as a cached
                    // success and the network request still follows, so the tag can get two
                    // successes. A miss or unreadable entry just runs the network request.
                    case FIRST:
                        //先从缓存拿数据，回调通过。然后再执行网络数据的返回
                        new CacheObservable<RT<T>>(cacheKey, returnType)
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .subscribe(new Consumer<RT<T>>() {
                                               @Override
                                               public void accept(RT<T> localValue) throws Exception {
                                                   if (ApiManager.isDebuggable()) {
                                                       Log.e("HttpRetrofitUtils", "----->fromCache:" + localValue);
                                                   }
                                                   callBack.success(localValue.data, true);
                                                   //获取缓存，成功后走正常网络流程（这个时候要先把缓存回调给界面，在请求网络）
                                                   task.exe();
                                               }
                                           }, new Consumer<Throwable>() {
                                               @Override
                                               public void accept(Throwable throwable) throws Exception {
                                                   //没有获取缓存，直接执行网络请求
                                                   task.exe();
                                               }
                                           }
                                );
                        // The ApiCall is created later inside the subscription, so FIRST returns
                        // null here.
                        return null;
                    // ONLY_IF_SUCCESS sends no request when the cache holds a value; the network
                    // is used only on a miss or an unreadable entry, and null is returned either
                    // way.
                    case ONLY_IF_SUCCESS:
                        //有缓存直接回调缓存，没有缓存再走网络请求
                        new CacheObservable<RT<T>>(cacheKey, returnType)
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .subscribe(new Consumer<RT<T>>() {
                                               @Override
                                               public void accept(RT<T> localValue) throws Exception {
                                                   if (ApiManager.isDebuggable()) {
                                                       Log.e("HttpRetrofitUtils", "----->fromCache:" + localValue);
                                                   }
                                                   callBack.success(localValue.data, true);
                                               }
                                           }, new Consumer<Throwable>() {
                                               @Override
                                               public void accept(Throwable throwable) throws Exception {
                                                   //没有获取缓存，直接执行网络请求
                                                   if (ApiManager.isDebuggable()) {
                                                       Log.e("HttpRetrofitUtils", "---accept-ONLY_IF_SUCCESS->");
                                                   }
                                                   task.exe();
                                               }
                                           }
                                );
                        return null;
                    // AFTER runs the network request first and handles its errors in this
                    // listener. Code 10020 is forwarded at once without reading the cache. Any
                    // other code tries the cache, reporting a cached success if one is found, or
                    // else the original message and code.
                    case AFTER://只有在网络失败的情况下，去读取缓存
                        callBack.setOnErrorListener(new XSBBaseCallBack.OnErrorListener() {
                            @SuppressLint("CheckResult")
                            @Override
                            public void onError(final int code, final String message) {
                                if (code == 10020) {
                                    // The listener is removed before each outcome is delivered, so
                                    // any later error on this callback takes the normal path.
                                    callBack.setOnErrorListener(null);
                                    callBack.onError(message,code);
                                } else {
                                    //尝试加载缓存
                                    new CacheObservable<RT<T>>(cacheKey, returnType)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(Schedulers.io())
                                            .subscribe(new Consumer<RT<T>>() {
                                                           @Override
                                                           public void accept(RT<T> localValue) throws Exception {
                                                               if (ApiManager.isDebuggable()) {
                                                                   Log.e("HttpRetrofitUtils", "----->fromCache:" + localValue);
                                                               }
                                                               callBack.setOnErrorListener(null);
                                                               callBack.success(localValue.data, true);
                                                           }
                                                       }, new Consumer<Throwable>() {
                                                           @Override
                                                           public void accept(Throwable throwable) throws Exception {
                                                               callBack.setOnErrorListener(null);
                                                               callBack.onError(message, code);
                                                           }
                                                       }
                                            );
                                }
                            }
                        });
                        return task.exe();
                    // Any other mode is treated as a plain network request.
                    default:
                        return task.exe();
                }
            }
        }
        return task.exe();
    }

    /**
     * 创建任务 方式
     *
     * @param tag
     * @param api             请求url
     * @param callback        返回
     * @param paramsMap       参数
     * @return ApiCall 请求标识
     */
    public static <V,T> ApiCall createTask(final V tag, String api, Map<String, Object> paramsMap, ApiCallback callback) {
        // Uses the caller's callback directly, skipping the session check, cache modes and handler
        // dispatch. The API type is left at the task's default.
        XSBBaseTask task = new XSBBaseTask();
        task.setApi(api).setParamsMap(paramsMap);
        task.setCallback(callback);
        return task.setTag(tag).exe();
    }

    /**
     * 创建任务 方式
     *
     * @param tag
     * @param api             请求url
     * @param paramsMap       参数
     * @param netRequestCode  请求码 为net做处理
     * @return ApiCall 请求标识
     */
    public static <V,T> ApiCall createTask(final V tag, String api, Map<String, Object> paramsMap, int netRequestCode) {
        // Unlike the callback variant, this one goes through the session check and delivers to the
        // tag's @MvpNetResult handlers.
        XSBBaseTask task = new XSBBaseTask();
        task.setApi(api).setParamsMap(paramsMap);
        return createTask(tag, task, netRequestCode);
    }

    /**
     * 创建任务 方式
     *
     * @param tag
     * @param api              请求url
     * @param paramsObject     参数对象
     * @param callback         返回
     * @return ApiCall 请求标识
     */

    public static <V,T> ApiCall createTask(final V tag, String api, BaseRequest paramsObject, ApiCallback callback) {
        // Sends the request object as a POST with the caller's callback, again skipping the
        // session check and handler dispatch.
        XSBBaseTask task = new XSBBaseTask();
        task.setApi(api).setReuestObject(paramsObject);
        task.setCallback(callback);
        task.setApiType(ApiType.POST);
        return task.setTag(tag).exe();
    }
}
