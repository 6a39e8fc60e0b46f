package com.lorsatix;

import java.util.Collections;
import java.util.List;

/**
 * {@link Validator} which validates that the given class is public. Any class that is not
 * public will have a validation error.
 */
public class PublicClassValidator implements Validator {
  private static final List<Exception> emptyErrors = Collections.emptyList();

  @Override
  public List<Exception> validate(org.junit.runners.model.TestClass request) {
    if (request.isPublic()) {
      // One shared immutable empty list serves every valid request, so callers must not modify the
      // returned list.
      return emptyErrors;
    } else {
      return Collections.singletonList(
          new Exception("The class " + request.getName() + " is not public."));
    }
  }
}
