/*
 * Mirrors Retrofit's call adapter contract. adapt turns a Call<R> into a T, and getResponseType
 * reports the body type. The nested Factory chooses an adapter from a return type and its
 * annotations, and its static helpers delegate to TypeUtils.
 */
package com.lorsatix;

import retrofit2.Call;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import retrofit2.Retrofit;

public interface CallAdapter<R, T> {

    T adapt(Call<R> call);


    Type getResponseType();


    abstract class Factory {


        public abstract CallAdapter<?, ?> get(Type returnType, Annotation[] annotations,
                Retrofit retrofit);

        protected static Type getParameterUpperBound(int index, ParameterizedType type) {
            return TypeUtils.getParameterUpperBound(index, type);
        }


        protected static Class<?> getRawType(Type type) {
            return TypeUtils.getRawType(type);
        }
    }
}
