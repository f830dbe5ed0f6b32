/*
 * Declares only a shared static instance and no behavior.
 */
package com.st.stellar.pinmap.helpers;

public class Utils {
  public static Utils instance = new Utils();
}
