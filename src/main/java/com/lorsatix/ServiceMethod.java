/*
 * Parses a Retrofit service method: builds its RequestFactory, rejects unusable return types, then
 * hands off to ServiceMethodFactory; subclasses implement invoke.
 */
package com.lorsatix;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import retrofit2.Retrofit;

abstract class ServiceMethod<T> {
  static <T> ServiceMethod<T> parseServiceMethod(Retrofit retrofit, Method method) {
    RequestFactory requestFactory = RequestFactory.parse(retrofit, method);

    Type returnType = method.getGenericReturnType();
    // RequestFactory.parse runs before these return-type checks, so its failures are reported
    // first.
    if (TypeUtils.hasUnresolvableType(returnType)) {
      throw TypeUtils.methodError(
          method, "Method return type must not include a type variable or wildcard: %s", returnType);
    }
    if (returnType == void.class) {
      throw TypeUtils.methodError(method, "Service methods cannot return void.");
    }

    return ServiceMethodFactory.create(retrofit, method, requestFactory);
  }

  abstract T invoke(Object[] args);
}
