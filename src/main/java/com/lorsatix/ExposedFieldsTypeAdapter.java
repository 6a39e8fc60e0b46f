/*
 * Gson type adapter that turns an object into a JSON object by reflection. It writes only public
 * fields marked @Expose, reads each through its getter, and writes it with the adapter Gson
 * returns for the value's runtime class. A boolean from the object's isTrackAction getter picks
 * one of two field filters. Reading is unsupported. Reflection failures are printed and only the
 * step that failed is skipped, so the rest of the object is still written. The value passed to
 * write must not be null.
 */
package com.lorsatix;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public class ExposedFieldsTypeAdapter<T> extends TypeAdapter<T> {
    /**
     * Looks up an adapter for each field value's runtime type.
     */
    private Gson gson;

    public ExposedFieldsTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public T read(JsonReader reader) throws IOException {
        // This adapter is only to be used for serialization.
        throw new UnsupportedOperationException("Only supports writes.");
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        out.beginObject();
        // Stays false unless the object has a public trackAction field and a public isTrackAction
        // method. Any reflection failure below leaves it false.
        boolean trackAction = false;
        try {
            // getField only finds public fields, inherited ones included. The name it returns is
            // always "trackAction", so the getter looked up is always isTrackAction.
            String fieldName = value.getClass().getField("trackAction").getName();
            String base = "is";
            String firstCharCorrected = fieldName.substring(0,1).toUpperCase();
            String nextSubstringSubstring = fieldName.substring(1);
            String combined = firstCharCorrected + nextSubstringSubstring;
            String getterName = base + combined;
            Method getter = value.getClass().getMethod(getterName);
            trackAction = ((boolean) getter.invoke(value));
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // getFields lists only public fields, inherited ones included. Fields without @Expose are
        // ignored.
        for (Field field : value.getClass().getFields()) {

            try {
                String fieldName = field.getName();
                SerializedName serializedNameAnnotation = field.getAnnotation(SerializedName.class);
                Expose exposeAnnotation = field.getAnnotation(Expose.class);
                TrackingField trackAnnotation = field.getAnnotation(TrackingField.class);
                RuntimeAnnotation stringAnnotation = field.getAnnotation(RuntimeAnnotation.class);
                ExcludeWhenUntracked passwordAnnotation = field.getAnnotation(ExcludeWhenUntracked.class);
                if (exposeAnnotation != null) {
                    // The getter name is built from the field name. For example, a boolean or
                    // Boolean field "active" gives isActive, and a String field "payeeID" gives
                    // getPayeeID.
                    String base = (field.getType() == boolean.class) ||
                            (field.getType() == Boolean.class) ? "is" : "get";
                    String firstCharCorrected = fieldName.substring(0,1).toUpperCase();
                    String nextSubstringSubstring = fieldName.substring(1);
                    String combined = firstCharCorrected + nextSubstringSubstring;
                    String getterName = base + combined;
                    // If the public getter is missing, NoSuchMethodException is caught below, so
                    // only this field is left out.
                    Method getter = value.getClass().getMethod(getterName);
                    Object fieldValue = getter.invoke(value);
                    // A value is skipped when it is null, or when its toString contains "null" but
                    // not "dynamic". For example, "nullable" is dropped and "dynamic null" is
                    // kept.
                    if (fieldValue != null && (!fieldValue.toString().contains("null") || fieldValue.toString().contains("dynamic"))) {
                        Type objectType = fieldValue.getClass();
                        TypeToken<?> parsed2 = TypeToken.get(objectType);
                        // The adapter is chosen by the value's runtime class, not the field's
                        // declared type.
                        TypeAdapter<T> customAdapter = (TypeAdapter<T>) gson.getAdapter(parsed2);
                        // With trackAction only TrackActionField fields are written; otherwise fields
                        // marked with RuntimeAnnotation or ExcludeWhenUntracked are skipped.
                        if ((!trackAction || trackAnnotation != null) && (trackAction || stringAnnotation == null)
                                && (trackAction || passwordAnnotation == null)) {
                            // Every written field needs @SerializedName, because its value is used
                            // as the JSON key.
                            out.name(serializedNameAnnotation.value());
                            customAdapter.write(out, (T) fieldValue);
                        }

                    }
                }

            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        out.endObject();
    }
}
