/*
 * Static string-joining helpers; the private constructor keeps the class from being instantiated.
 */
package support.text.format.helpers;

/**
 * Joins a message and a value into one string; the data binding mapper builds its error messages
 * with it.
 */
public final class StringConcat {

  private StringConcat() {
  }

  /**
   * The value is added with String.valueOf, so null gives "null".
   */
  public static String concat(String message, Object value) {
    // A null message likewise shows as "null" at the front.
    return message + value;
  }

  /**
   * A builder that already holds both parts, for callers that append more (Logs adds a stack
   * trace).
   */
  public static StringBuilder newBuilder(String first, String second) {
    // A null first part throws, because the StringBuilder constructor needs a string.
    return new StringBuilder(first).append(second);
  }
}
