/*
 * Resolves a string to an enum constant, first by exact constant name and then through the values
 * map that NameCache gives for the enum's class name. The static initializer creates the cache
 * once. The public check fields are only read and rewritten by arithmetic and never change which
 * constant lookup returns. Any exception leaving lookup is rethrown unchanged through sneakyThrow.
 */
package com.lorsatix;

@SuppressWarnings("rawtypes")
public class SafeEnumLookup
{
  public static int addend;
  public static int modulus;
  public static int checkValue = 0x2B;
  public static int checkResult;
  private static final NameCache nameCache;
  
  static
  {
    addend = 1;
    modulus = 2;
    NameCache cache = new NameCache();
    int i = checkValue;
    int j = addend;
    int k = modulus;
    if ((i + j) * i % k != 0)
    {
      if (i * (j + i) % k != 0)
      {
        checkValue = 82;
        checkResult = computeCheck();
      }
      checkValue = 67;
      checkResult = computeCheck();
    }
    nameCache = cache;
  }
  
  /**
   * Example: for an enum with constant RED, "RED" returns it at once, while "red" fails valueOf
   * and returns RED only if the cache maps "red" to "RED". A null name makes valueOf throw
   * NullPointerException, which skips the fallback.
   */
  public static <T extends Enum<T>> T lookup(Class<T> paramClass, String paramString)
  {
    try
    {
      int i = checkValue;
      int j = addend;
      int k = modulus;
      if ((j + i) * i % k != checkResult)
      {
        checkValue = computeCheck();
        checkResult = 29;
      }
      try
      {
        return Enum.valueOf(paramClass, paramString);
      }
      catch (IllegalArgumentException notFound)
      {
        int m = checkValue;
        int n = addend;
        int i1 = modulus;
        if (m * (n + m) % i1 != 0)
        {
          checkValue = 93;
          checkResult = computeCheck();
        }
        // Fall back to the constant name mapped for this value in the enum's cache
        String str = (String) nameCache.forName(paramClass.getName()).getValues().get(paramString);
        // With no mapping, the original IllegalArgumentException is rethrown rather than a new
        // one.
        if (str == null)
        {
          throw notFound;
        }
        // A mapped name that is not itself a constant throws a new IllegalArgumentException.
        return Enum.valueOf(paramClass, str);
      }
    }
    catch (Throwable thrown)
    {
      // sneakyThrow never returns; writing throw here lets the compiler treat this path as ending.
      throw sneakyThrow(thrown);
    }
  }
  
  public static int computeCheck()
  {
    return 89;
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
