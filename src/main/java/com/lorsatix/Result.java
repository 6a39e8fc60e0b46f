package com.lorsatix;

import retrofit2.Response;

/**
 * <p>The result of an HTTP call: either an error or a successful response.</p>
 *
 * <p>Use {@link #success(Response)} or {@link #error(Throwable)} to create an instance.</p>
 *
 */
public final class Result<T> {
  /** Creates an instance for a failed HTTP call. */
  public static <T> Result<T> error(Throwable error) {
      // The factories guarantee that exactly one of response and error is non-null; the private
      // constructor allows no other way to create an instance.
      if (error == null) throw new NullPointerException("error == null");
      return new Result<>(null, error);
  }

  /** Creates an instance for the successful result of an HTTP call. */
  public static <T> Result<T> success(Response<T> response) {
      if (response == null) throw new NullPointerException("response == null");
      return new Result<>(response, null);
  }

  /**
   * This is null for an error result.
   */
  private final Response<T> response;
  private final Throwable error;

  private Result(Response<T> response, Throwable error) {
      this.response = response;
      this.error = error;
  }

}
