/*
 * Flattens request objects into string-to-string parameter maps by reflection, skipping static
 * fields and any whose text equals CrashKeys.invalidValue ignoring case. toParamMap walks the
 * whole class hierarchy and names keys by SerializedName. buildRequestParams reads only the
 * class's own and public fields and names keys by ScopeParam. It also moves selected fields into
 * one URL-encoded, tilde-joined encryptedServiceInputs entry, chosen by findServiceId, the name
 * lists and isEncryptedService. dumpParams renders public fields as text.
 */
package com.lorsatix;

import android.text.TextUtils;

import com.lorsatix.android.framework.data.network.BaseRequest;
import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.SerializedName;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RequestParamUtils {
    /**
     * Keys kept as plain parameters in buildRequestParams even when encryption routing is active.
     */
    private static final List<String> COMMON_PARAM_NAMES =
            Arrays.asList(new String[]{"appID", "appver", "channel", "platform", "clientGUID", "serviceID", "cacheid", "osName"});
    /**
     * COMMON_PARAM_NAMES plus device make, model and id; for upload service ids these keys go both
     * to the plain map and into the encrypted bundle.
     */
    private static final List<String> DEVICE_PARAM_NAMES =
            Arrays.asList(new String[]{"appID", "appver", "channel", "platform", "clientGUID", "serviceID", "cacheid", "osName", "deviceMake", "deviceModel", "deviceId"});
    private static final List<String> UPLOAD_SERVICE_IDS = Arrays.asList(new String[]{"uploadDocument", "reUploadDocumentCC"});

    public static String encryptAes(String data, String key) {
        return AesCrypto.decryptAes(data, AesCrypto.createSecretKey(key, "AES"));
    }

    public static String decryptAes(String data, String key) {
        return AesCrypto.encryptAes(data, AesCrypto.createSecretKey(key, "AES"));
    }

    /**
     * Adds all the fields defined under class specified by {@code type}.
     *
     * @param fieldsList to store all the collected fields
     * @param type       Class against which the Reflection data returned has the accurate context,
     *                   permits use of reflection at runtime against classes
     * @return {@link Field} containing all the collected Fields
     */
    public static List<Field> collectFields(List<Field> fieldsList, Class<?> type) {
        // Declared fields of each level are appended most-specific first; recursion stops when
        // getSuperclass() is null. The passed list is filled in place and returned.
        fieldsList.addAll(Arrays.asList(type.getDeclaredFields()));
        Logger6.log("OkHttp:: KO:::   ParamManager type.getSuperclass() " + type.getSuperclass());
        if (type.getSuperclass() != null) {
            collectFields(fieldsList, type.getSuperclass());
        }
        return fieldsList;
    }

    private static String joinParamsWithTilde(HashMap<String, String> params) {
        return joinEncodedParams(params, "~~~");
    }

    public static HashMap<String, String> toParamMap(MBBaseRequest request) {

        HashMap<String, String> paramMap = new HashMap<>();

        Class<?> requestClass = request.getClass();

        Field[] publicFields = requestClass.getFields();

        Logger6.log("OkHttp:: KO:::   ParamManager requestClass :: " + requestClass);
        Logger6.log("OkHttp:: KO:::   ParamManager publicFields :: " + publicFields);
        List<Field> fields = new ArrayList<Field>(Arrays.asList(publicFields));

        // Public fields come first, followed by the declared fields of the whole hierarchy, so a
        // public field is visited twice with the same key and value. When two levels declare the
        // same key, the superclass field comes later and its value wins.
        fields = collectFields(fields, requestClass);
        for (Field field : fields) {
            field.setAccessible(true);

            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }

            // ScopeParam here only decides exclusion; the key comes from SerializedName.
            if (field.isAnnotationPresent(ScopeParam.class)) {
                ScopeParam sp = field.getAnnotation(ScopeParam.class);
                if (sp.ignore()) {
                    continue;
                }
            }

            String name = field.getName();
            if (field.isAnnotationPresent(SerializedName.class)) {
                SerializedName mp = field.getAnnotation(SerializedName.class);
                name = mp.value();
            }

            Object value = null;

            try {
                // A read failure is logged and leaves value null, so the key is still written with
                // an empty string.
                value = field.get(request);
            } catch (IllegalAccessException e) {
                Logger5.printTrace(e);
            }
            if (value != null && CrashKeys.invalidValue.equalsIgnoreCase(value.toString())) {
                continue;
            }

            paramMap.put(name, value == null ? "" : value.toString());
        }

        return paramMap;
    }

    public static HashMap<String, String> buildRequestParams(String encrtyptData, BaseRequest request) {
        HashMap<String, String> paramsMap = new HashMap<>();

        Class<?> requestClass = request.getClass();

        // Unlike toParamMap, only fields declared on the request's own class plus public fields
        // are read, so private inherited fields never reach the map.
        Field[] publicFields = requestClass.getFields();
        Field[] declaredFields = requestClass.getDeclaredFields();

        List<Field> fields = new ArrayList<Field>(Arrays.asList(publicFields));
        if (null != declaredFields && declaredFields.length > 0) {
            fields.addAll(Arrays.asList(declaredFields));
        }

        HashMap<String, String> inputParamsMap = null;
        // Verify if service ID is for one of the upload service and add params
        String serviceID = findServiceId(fields, request);

        for (Field field : fields) {
            field.setAccessible(true);

            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }

            String name = field.getName();
            if (field.isAnnotationPresent(ScopeParam.class)) {
                ScopeParam sp = field.getAnnotation(ScopeParam.class);
                name = sp.paramName();
            }
            Object value = null;

            try {
                value = field.get(request);
            } catch (IllegalAccessException e) {
                Logger5.printTrace(e);
            }
            if (value != null && CrashKeys.invalidValue.equalsIgnoreCase(value.toString())) {
                continue;
            }

            // Verify if service ID is for one of the upload service and add
            // params
            // with device parameter

            if (UPLOAD_SERVICE_IDS.contains(serviceID) && DEVICE_PARAM_NAMES.contains(name)) {
                // Upload routing: for service uploadDocument, a deviceId field goes both to
                // paramsMap and to inputParamsMap.
                String paramValue = value == null ? "" : value.toString();
                // Put param in the list of params
                Logger5.debugValue("@@@@" + name + "=", paramValue);
                paramsMap.put(name, paramValue);
                // put in inputParam map to be added to the encryptedServiceInputs
                if (inputParamsMap == null) {
                    inputParamsMap = new HashMap<>();
                }
                inputParamsMap.put(name, paramValue);
            } else if (!StringUtils4.isEmptyOrNull(encrtyptData) && !COMMON_PARAM_NAMES.contains(name) && isEncryptedService(request)) {
                // Reached when encrtyptData is non-empty, the key is not a common parameter and
                // isEncryptedService returns true; such a field, e.g. amount, lands only in the
                // bundle.
                if (inputParamsMap == null) {
                    inputParamsMap = new HashMap<>();
                }
                inputParamsMap.put(name, value == null ? "" : value.toString());
            } else {
                paramsMap.put(name, value == null ? "" : value.toString());
            }
        }

        if (inputParamsMap != null && inputParamsMap.size() > 0) {
            // Only parameter names are logged, values may be sensitive
            Logger5.errorChunked("Request Params", inputParamsMap.keySet().toString());

            // Joins key=value pairs with three tildes, e.g. {deviceId=a b} gives deviceId=a+b,
            // stored under encryptedServiceInputs beside the plain keys.
            String encryptedServiceInputs = joinParamsWithTilde(inputParamsMap);

            Logger5.debugValue("@@ param encr", String.valueOf(encryptedServiceInputs.length()));
            paramsMap.put("encryptedServiceInputs", encryptedServiceInputs == null ? "" : encryptedServiceInputs);
        } else  {
            Logger5.errorChunked("Request Paramas", paramsMap.keySet().toString());
        }

        return paramsMap;
    }

    public static String dumpParams(Object obj) {
        Class<?> classs = obj.getClass();

        Field[] publicFields = classs.getFields();

        StringBuilder builder = new StringBuilder();
        builder.append(" param begins \n ");
        // Only public fields, inherited ones included, are printed, with no separator between
        // entries: a=1 and b=2 yield a :: 1b :: 2.
        for (Field field : publicFields) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            String name = field.getName();
            Object value = null;
            try {
                value = field.get(obj);
            } catch (IllegalAccessException e) {
                Logger5.printTrace(e);
            }
            builder.append(name).append(" :: ").append(value);
        }
        builder.append(" param ends \n ");

        return builder.toString();
    }


    /**
     * Returns the value of the first field named serviceID that holds a String, or null when none
     * matches; it also makes each field it visits accessible.
     */
    public static String findServiceId(List<Field> fields, Object request) {
        for (Field field : fields) {
            field.setAccessible(true);
            if ("serviceID".equals(field.getName())) {
                try {
                    Object value = field.get(request);
                    if (value instanceof String) {
                        return value.toString();
                    }
                } catch (IllegalAccessException e) {
                    Logger5.printTrace(e);
                }
            }
        }
        return null;
    }

    private static boolean isEncryptedService(BaseRequest request) {
        // Evaluated only after the two earlier checks in its branch pass. The request must be an
        // MBBaseRequest with a non-null service id, or the cast or the string switch throws. The
        // four listed ids return false; any other id returns true.
        MBBaseRequest baseRequest = (MBBaseRequest) request;

        switch (baseRequest.getServiceID()) {
            case "getRandomNumberAndPublicKey":
            case "setAESPassword":
                return false;
            case "auditPushToken":
                return false;
            case "appInitializationnew":
                return false;

            default:
                break;
        }

        return true;
    }


    /**
     * Joins the given {@link HashMap} of parameters by the given separator.
     *
     * @param params    holds the map of parameters to be joined
     * @param separator with which the parameters should be joined
     * @return a joined {@link String} delimited by the given separator
     */
    private static String joinEncodedParams(HashMap<String, String> params, String separator) {
        // A null map gives an empty string; entries with an empty or null key are skipped.
        if (params == null) {
            return "";
        }
        StringBuilder combined = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (TextUtils.isEmpty(entry.getKey())) {
                continue;
            }
            if (combined.length() > 0) {
                combined.append(separator);
            }
            try {
                // Key and value are URL-encoded as UTF-8, e.g. x&y becomes x%26y; an empty or null
                // value leaves nothing after the equals sign.
                combined.append(URLEncoder.encode(entry.getKey(), "UTF-8")) //URL encoded
                        .append('=')
                        .append(!TextUtils.isEmpty(entry.getValue()) ? URLEncoder.encode(entry.getValue(), "UTF-8") : "");
            } catch (UnsupportedEncodingException ex) {
                Logger5.printTrace(ex);
            }

        }
        return combined.toString();
    }
}
