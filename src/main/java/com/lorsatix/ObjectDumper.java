/*
 * Builds a debug string from an object's public instance field values by reflection, wrapped in
 * begin and end markers.
 */
package com.lorsatix;

import android.util.Log;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class ObjectDumper {
    private final static String logTag="dl5";

    @NonNull
    public static String dumpFields(@NonNull Object object){
        final StringBuilder sb = new StringBuilder();
        // getFields returns only public fields, including inherited ones, so private state never
        // appears.
        final Field[] fields = object.getClass().getFields();
        sb.append(" param begins \n ");
        for (final Field field : fields) {
            if (!Modifier.isStatic(field.getModifiers())) {
                final String name = field.getName();
                final Object value = readFieldValue(object,field,null);
                // Entries are appended with no separator, so consecutive fields run together in
                // the output.
                sb.append(name+" :: "+value);
            }
        }
        sb.append(" param ends \n ");
        return sb.toString();
    }

    private static Object readFieldValue(@NonNull Object object,Field field,Object value) {
        try {
            value = field.get(object);
        } catch (IllegalAccessException e) {
            Log.d(logTag,e.getMessage());
        }
        return value;
    }
}
