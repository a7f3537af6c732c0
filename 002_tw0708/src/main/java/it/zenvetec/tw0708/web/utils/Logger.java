/*
 * Writes log lines to standard output, each built by format from an optional class, method name
 * and message. For err, the throwable's message goes before the line and its stack trace after.
 */
package it.zenvetec.tw0708.web.utils;

public class Logger {

  public static void out(Class clazz, String method, String message) {
    System.out.println(format(clazz, method, message, null));
  }
  
  /**
   * t may be null, as for a null argument; otherwise its stack trace follows the formatted line.
   */
  public static void err(Class clazz, String method, String message, Throwable t) {
    System.out.println(format(clazz, method, message, t));
    if (t != null) t.printStackTrace();
  }
  
  private static String format(Class clazz, String method, String message, Throwable t) {
    String result = "[";
    if (clazz != null) result += clazz.getSimpleName();
    // Each separator is added only when both parts around it are present, so null parts leave no
    // stray dots or colons.
    if (clazz != null && method != null) result += ".";
    if (method != null) result += method + "()";
    if (method != null && message != null) result += ": ";
    if (message != null) result += message;
    // For Foo, "run" and "done" this gives "[Foo.run(): done". A throwable adds its message on a
    // line before that and a newline after.
    if (t != null) result = "\n" + t.getMessage() + "\n" + result + "\n";
    return result;
  }
  
}
