/*
 * Exposes an element's annotations, either all together or one by type.
 */
package com.lorsatix;

import java.lang.annotation.Annotation;

public interface Annotated {
  Annotation[] getAnnotations();
  
  <T extends Annotation> T getAnnotation(Class<T> annotationType);
}
