package com.lorsatix;

/**
 * <p>The result of an HTTP call: either an error or a successful response.</p>
 *
 * <p>Use {@link #success(ApiResponse3)} or {@link #error(Throwable)} to create an instance.</p>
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
  public static <T> Result<T> success(ApiResponse3<T> response) {
      if (response == null) throw new NullPointerException("response == null");
      return new Result<>(response, null);
  }

  /**
   * This is null for an error result.
   */
  private final ApiResponse3<T> response;
  private final Throwable error;

  private Result(ApiResponse3<T> response, Throwable error) {
      this.response = response;
      this.error = error;
  }

}
