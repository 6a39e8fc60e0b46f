package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.Reader;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * The ApiService that reaches the server. ApiService carries no Retrofit annotations; the server's
 * endpoints are those of DigiBankApi. Each call goes to the endpoint that its request names: the
 * request's serviceID is the last segment of the endpoint's path (or the whole path, e.g.
 * "payments/banks/bi-fast"); a call without a serviceID goes to the endpoint of the same name and
 * response type, else to one with its response type that the call's arguments can fill. The
 * request's fields are the endpoint's form fields (RequestParamUtils.toParamMap), or its body; the
 * headers map is passed on as the caller built it; leading String arguments fill the endpoint's
 * URL, path, query and header values in order. A serviceID that no endpoint has is posted to its
 * service URL (base URL, the service group of getApiServicesMapping if any, the service id), and
 * the JSON reply is read as the method's declared response type.
 * <p>
 * Nothing is sent until the returned Observable, Single or Completable is subscribed, and each
 * subscription sends the request again, as Retrofit's own calls do; the request goes out on an I/O
 * thread and the answer comes back on the main thread.
 */
public final class DigiBankApiService implements InvocationHandler {

    private final DigiBankApi digiBankApi;

    private final Gson gson;

    /**
     * Service group by service id, e.g. "payments" for "confirmLoan".
     */
    private final Map<String, String> servicesMapping;

    private final List<Method> endpoints = new ArrayList<>();

    /**
     * The endpoint chosen for a method, service id and request class; NO_ENDPOINT when the call
     * goes to the service URL.
     */
    private final Map<String, Method> resolved = new ConcurrentHashMap<>();

    private static final Method NO_ENDPOINT = Object.class.getMethods()[0];

    private DigiBankApiService(DigiBankApi digiBankApi, Gson gson, Map<String, String> servicesMapping) {
        this.digiBankApi = digiBankApi;
        this.gson = gson;
        this.servicesMapping = servicesMapping;
        for (Method method : DigiBankApi.class.getMethods()) {
            if (httpPath(method) != null && !"postService".equals(method.getName())) {
                endpoints.add(method);
            }
        }
        // getMethods() has no fixed order; ties between endpoints are settled by name.
        Collections.sort(endpoints, (a, b) -> a.getName().compareTo(b.getName()));
    }

    /**
     * An ApiService whose calls go to the server through digiBankApi. gson reads the replies of
     * services that have no endpoint in DigiBankApi, and turns requests into bodies.
     */
    public static ApiService create(DigiBankApi digiBankApi, Gson gson, Map<String, String> servicesMapping) {
        return (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(),
                new Class<?>[]{ApiService.class}, new DigiBankApiService(digiBankApi, gson, servicesMapping));
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            switch (method.getName()) {
                case "equals":
                    return proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                default:
                    return "DigiBankApiService@" + Integer.toHexString(System.identityHashCode(proxy));
            }
        }
        Call call = new Call(method, args == null ? new Object[0] : args);
        // Sent on an I/O thread, answered on the main thread, where the screens' handlers touch views
        Flowable<Object> flowable = Flowable.defer(() -> send(call))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return adapt(flowable, method.getReturnType());
    }

    private Flowable<Object> send(Call call) throws Exception {
        Method endpoint = resolve(call);
        if (endpoint == NO_ENDPOINT) {
            return postService(call, serviceUrl(call.serviceId));
        }
        if (call.responseType != null && !rawType(call.responseType).isAssignableFrom(rawType(responseType(endpoint)))) {
            // The endpoint gives another model than the caller reads: read its reply as the
            // caller's model.
            if (endpoint.isAnnotationPresent(FormUrlEncoded.class) && endpoint.isAnnotationPresent(POST.class)) {
                return postService(call, httpPath(endpoint));
            }
            return toFlowable(invokeEndpoint(endpoint, call)).map(value -> gson.fromJson(gson.toJsonTree(value), call.responseType));
        }
        return toFlowable(invokeEndpoint(endpoint, call));
    }

    /**
     * The endpoint for the call, worked out once per method, service id and request class.
     */
    private Method resolve(Call call) {
        String key = call.method.toString() + '|' + call.serviceId + '|'
                + (call.request == null ? "" : call.request.getClass().getName());
        Method endpoint = resolved.get(key);
        if (endpoint == null) {
            endpoint = findEndpoint(call);
            if (endpoint == null) {
                throw new IllegalStateException("No server endpoint for ApiService." + call.method.getName());
            }
            resolved.put(key, endpoint);
        }
        return endpoint;
    }

    private Method findEndpoint(Call call) {
        String name = call.method.getName();
        Method best = null;
        int bestScore = 0;
        if (call.serviceId != null) {
            for (Method endpoint : endpoints) {
                int score = serviceIdScore(httpPath(endpoint), call.serviceId);
                if (score > 0) {
                    score = score * 8 + (name.equals(endpoint.getName()) ? 4 : 0) + (returnsModel(endpoint, call) ? 2 : 0);
                } else if ((name.equals(endpoint.getName()) || takesOwnRequestAsBody(endpoint, call))
                        && sameResponse(endpoint, call)) {
                    // The endpoint of the call's own name and model, or of its model and its very
                    // request class as body (uploadOcrReview's OCRReviewRequest names the service
                    // "ektp" as all of the loan's identity-check requests do), where its request
                    // names another service (getBancaSummary sends getBanca's request): it comes
                    // before a service whose last segment alone agrees and which answers another
                    // model, after one that answers the call's model (administerParty's request
                    // names administerParty3FA) or that the service id names.
                    score = 9;
                } else if (httpPath(endpoint).endsWith("/{serviceID}") && call.responseType != null
                        && sameResponse(endpoint, call)) {
                    // e.g. "DBIDUIService1/{serviceID}" for the calls that read its model: the
                    // service id is the path's last segment; an endpoint named by the service id
                    // comes first.
                    score = 1;
                }
                if (score > bestScore) {
                    best = endpoint;
                    bestScore = score;
                }
            }
            if (best != null) {
                return best;
            }
        }
        for (Method endpoint : endpoints) {
            if (name.equals(endpoint.getName()) && sameResponse(endpoint, call)) {
                return endpoint;
            }
        }
        if (call.serviceId != null) {
            return NO_ENDPOINT;
        }
        for (Method endpoint : endpoints) {
            if (call.responseType == null || !sameResponse(endpoint, call)) {
                continue;
            }
            int score = (canFill(endpoint, call) ? 1024 : 0) + (takesRequestAsBody(endpoint, call) ? 512 : 0)
                    + commonPrefix(name, endpoint.getName()) + 1;
            if (score > bestScore) {
                best = endpoint;
                bestScore = score;
            }
        }
        return best;
    }

    /**
     * 2 when the service id is the endpoint's path (its {placeholders} left out), 1 when the last
     * segments agree, 0 otherwise. Case is ignored.
     */
    private static int serviceIdScore(String path, String serviceId) {
        String service = serviceId.trim();
        StringBuilder fixed = new StringBuilder();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty() && !segment.startsWith("{")) {
                fixed.append(fixed.length() == 0 ? "" : "/").append(segment);
            }
        }
        String route = fixed.toString();
        if (route.isEmpty() || service.isEmpty()) {
            return 0;
        }
        if (route.equalsIgnoreCase(service)) {
            return 2;
        }
        return lastSegment(route).equalsIgnoreCase(lastSegment(service)) ? 1 : 0;
    }

    private static String lastSegment(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    private static int commonPrefix(String a, String b) {
        int n = 0;
        while (n < a.length() && n < b.length() && a.charAt(n) == b.charAt(n)) {
            n++;
        }
        return n;
    }

    private boolean sameResponse(Method endpoint, Call call) {
        Type type = responseType(endpoint);
        return call.responseType == null ? type == null : call.responseType.equals(type);
    }

    private boolean returnsModel(Method endpoint, Call call) {
        Type type = responseType(endpoint);
        return call.responseType == null || type != null && rawType(call.responseType).isAssignableFrom(rawType(type));
    }

    /** Whether the endpoint's body is of the call's request class itself (not a base of it). */
    private static boolean takesOwnRequestAsBody(Method endpoint, Call call) {
        Annotation[][] annotations = endpoint.getParameterAnnotations();
        Class<?>[] types = endpoint.getParameterTypes();
        for (int i = 0; i < types.length; i++) {
            if (has(annotations[i], Body.class) && call.request != null && types[i] == call.request.getClass()) {
                return true;
            }
        }
        return false;
    }

    private static boolean takesRequestAsBody(Method endpoint, Call call) {
        Annotation[][] annotations = endpoint.getParameterAnnotations();
        Class<?>[] types = endpoint.getParameterTypes();
        for (int i = 0; i < types.length; i++) {
            if (has(annotations[i], Body.class) && call.request != null && types[i].isInstance(call.request)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether every value the endpoint needs (body, URL, path values) comes from the call.
     */
    private boolean canFill(Method endpoint, Call call) {
        Annotation[][] annotations = endpoint.getParameterAnnotations();
        int strings = call.strings.size();
        for (Annotation[] parameter : annotations) {
            if (has(parameter, Body.class) && call.request == null) {
                return false;
            }
            if (has(parameter, Url.class) || has(parameter, Path.class)) {
                String fieldName = has(parameter, Path.class) ? get(parameter, Path.class).value() : null;
                if (strings > 0) {
                    strings--;
                } else if (fieldName == null || requestValue(call.request, fieldName) == null) {
                    return false;
                }
            }
        }
        return true;
    }

    private Object invokeEndpoint(Method endpoint, Call call) throws Exception {
        Annotation[][] annotations = endpoint.getParameterAnnotations();
        Type[] types = endpoint.getGenericParameterTypes();
        Object[] values = new Object[types.length];
        int nextString = 0;
        for (int i = 0; i < types.length; i++) {
            Annotation[] parameter = annotations[i];
            if (has(parameter, FieldMap.class) || has(parameter, QueryMap.class)) {
                values[i] = call.fields();
            } else if (has(parameter, HeaderMap.class)) {
                values[i] = call.headers();
            } else if (has(parameter, Body.class)) {
                values[i] = body(call.request, types[i]);
            } else {
                String fieldName = singleValueName(parameter);
                if (nextString < call.strings.size()) {
                    values[i] = call.strings.get(nextString++);
                } else if (fieldName != null) {
                    Object value = requestValue(call.request, fieldName);
                    values[i] = value == null || rawType(types[i]).isInstance(value) ? value : String.valueOf(value);
                }
            }
        }
        try {
            return endpoint.invoke(digiBankApi, values);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof Exception ? (Exception) cause : new RuntimeException(cause);
        }
    }

    /**
     * The name a single-value parameter takes from the request (path, query, field, header); null
     * for a URL.
     */
    private static String singleValueName(Annotation[] parameter) {
        for (Annotation annotation : parameter) {
            if (annotation instanceof Path) {
                return ((Path) annotation).value();
            }
            if (annotation instanceof Query) {
                return ((Query) annotation).value();
            }
            if (annotation instanceof retrofit2.http.Field) {
                return ((retrofit2.http.Field) annotation).value();
            }
            if (annotation instanceof Header) {
                return ((Header) annotation).value();
            }
        }
        return null;
    }

    private Object body(Object request, Type type) {
        if (request == null || rawType(type).isInstance(request)) {
            return request;
        }
        if (request instanceof MBBaseRequest && Map.class.isAssignableFrom(rawType(type))) {
            // A request sent as a map of values goes as the app puts its requests' fields
            return RequestParamUtils.toParamMap((MBBaseRequest) request);
        }
        JsonElement tree = gson.toJsonTree(request);
        return rawType(type).isInstance(tree) ? tree : gson.fromJson(tree, type);
    }

    /**
     * The request's value named name, its field names and JSON names alike, ignoring case.
     */
    private Object requestValue(Object request, String name) {
        if (request == null) {
            return null;
        }
        for (Field field : RequestParamUtils.collectFields(new ArrayList<>(), request.getClass())) {
            if (field.getName().equalsIgnoreCase(name)) {
                try {
                    field.setAccessible(true);
                    return field.get(request);
                } catch (IllegalAccessException | RuntimeException e) {
                    return null;
                }
            }
        }
        if (!(request instanceof MBBaseRequest)) {
            JsonElement tree = gson.toJsonTree(request);
            if (tree.isJsonObject()) {
                for (Map.Entry<String, JsonElement> entry : tree.getAsJsonObject().entrySet()) {
                    if (entry.getKey().equalsIgnoreCase(name) && entry.getValue().isJsonPrimitive()) {
                        return entry.getValue().getAsString();
                    }
                }
            }
        }
        return null;
    }

    /**
     * The URL of a service that has no endpoint in DigiBankApi, relative to the base URL: the
     * service group and the service id, or the service id alone.
     */
    private String serviceUrl(String serviceId) {
        String group = servicesMapping == null ? null : servicesMapping.get(serviceId);
        return group != null ? group + "/" + serviceId : serviceId;
    }

    /**
     * Posts the call's form fields to url and reads the JSON reply as the declared response type.
     */
    private Flowable<Object> postService(Call call, String url) {
        Flowable<ResponseBody> reply = digiBankApi.postService(url, call.fields(), call.headers());
        if (call.responseType == null) {
            return reply.doOnNext(ResponseBody::close).ignoreElements().toFlowable();
        }
        return reply.map(body -> {
            try (ResponseBody responseBody = body; Reader reader = responseBody.charStream()) {
                return gson.fromJson(reader, call.responseType);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static Flowable<Object> toFlowable(Object result) {
        if (result instanceof Flowable) {
            return (Flowable<Object>) result;
        }
        if (result instanceof Observable) {
            return ((Observable<Object>) result).toFlowable(BackpressureStrategy.BUFFER);
        }
        if (result instanceof Single) {
            return ((Single<Object>) result).toFlowable();
        }
        if (result instanceof Maybe) {
            return ((Maybe<Object>) result).toFlowable();
        }
        if (result instanceof Completable) {
            return ((Completable) result).toFlowable();
        }
        return Flowable.just(result);
    }

    private static Object adapt(Flowable<Object> flowable, Class<?> returnType) {
        if (returnType == Observable.class) {
            return flowable.toObservable();
        }
        if (returnType == Single.class) {
            return flowable.firstOrError();
        }
        if (returnType == Completable.class) {
            return flowable.ignoreElements();
        }
        if (returnType == Maybe.class) {
            return flowable.firstElement();
        }
        return flowable;
    }

    /**
     * The relative path of an endpoint without its query, e.g. "DBIDUIService50/appInitializationnew";
     * "" for one that takes its URL as an argument; null for a method that is no endpoint.
     */
    private static String httpPath(Method method) {
        String path = null;
        if (method.isAnnotationPresent(POST.class)) {
            path = method.getAnnotation(POST.class).value();
        } else if (method.isAnnotationPresent(GET.class)) {
            path = method.getAnnotation(GET.class).value();
        } else if (method.isAnnotationPresent(PUT.class)) {
            path = method.getAnnotation(PUT.class).value();
        } else if (method.isAnnotationPresent(DELETE.class)) {
            path = method.getAnnotation(DELETE.class).value();
        } else if (method.isAnnotationPresent(PATCH.class)) {
            path = method.getAnnotation(PATCH.class).value();
        } else if (method.isAnnotationPresent(HTTP.class)) {
            path = method.getAnnotation(HTTP.class).path();
        }
        if (path == null) {
            return null;
        }
        int query = path.indexOf('?');
        return (query < 0 ? path : path.substring(0, query)).trim();
    }

    /**
     * The model a method emits: the type argument of its Observable, Single or Flowable; null for
     * a Completable.
     */
    private static Type responseType(Method method) {
        Type type = method.getGenericReturnType();
        if (type instanceof ParameterizedType) {
            return ((ParameterizedType) type).getActualTypeArguments()[0];
        }
        return null;
    }

    private static Class<?> rawType(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        return Object.class;
    }

    private static boolean has(Annotation[] annotations, Class<? extends Annotation> type) {
        return get(annotations, type) != null;
    }

    private static <A extends Annotation> A get(Annotation[] annotations, Class<A> type) {
        for (Annotation annotation : annotations) {
            if (type.isInstance(annotation)) {
                return type.cast(annotation);
            }
        }
        return null;
    }

    /**
     * One ApiService call: its request (the argument that is neither a String nor a Map), the
     * headers map, the String arguments in order, and the request's service id.
     */
    private final class Call {
        final Method method;
        final Object request;
        final Map<String, String> headerMap;
        final List<String> strings = new ArrayList<>();
        final String serviceId;
        final Type responseType;

        @SuppressWarnings("unchecked")
        Call(Method method, Object[] args) {
            this.method = method;
            this.responseType = responseType(method);
            Class<?>[] types = method.getParameterTypes();
            Object requestArg = null;
            boolean requestFound = false;
            Map<String, String> headersArg = null;
            for (int i = 0; i < types.length; i++) {
                if (types[i] == String.class) {
                    strings.add((String) args[i]);
                } else if (Map.class.isAssignableFrom(types[i])) {
                    headersArg = (Map<String, String>) args[i];
                } else if (!requestFound) {
                    requestArg = args[i];
                    requestFound = true;
                }
            }
            this.request = requestArg;
            this.headerMap = headersArg;
            this.serviceId = serviceIdOf(requestArg);
        }

        Map<String, String> headers() {
            return headerMap == null ? new HashMap<>() : headerMap;
        }

        /**
         * The request's fields as form fields: RequestParamUtils.toParamMap for an MBBaseRequest,
         * else the top-level values of its JSON form.
         */
        HashMap<String, String> fields() {
            if (request instanceof MBBaseRequest) {
                return RequestParamUtils.toParamMap((MBBaseRequest) request);
            }
            HashMap<String, String> fields = new HashMap<>();
            if (request == null) {
                return fields;
            }
            JsonElement tree = gson.toJsonTree(request);
            if (tree.isJsonObject()) {
                for (Map.Entry<String, JsonElement> entry : tree.getAsJsonObject().entrySet()) {
                    JsonElement value = entry.getValue();
                    if (!value.isJsonNull()) {
                        fields.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
                    }
                }
            }
            return fields;
        }

        private String serviceIdOf(Object request) {
            if (request == null || request instanceof JsonElement) {
                return null;
            }
            String serviceId;
            if (request instanceof MBBaseRequest) {
                serviceId = ((MBBaseRequest) request).getServiceID();
            } else {
                List<Field> fields = RequestParamUtils.collectFields(new ArrayList<>(), request.getClass());
                serviceId = RequestParamUtils.findServiceId(fields, request);
            }
            return serviceId == null || serviceId.isEmpty() ? null : serviceId;
        }
    }
}
