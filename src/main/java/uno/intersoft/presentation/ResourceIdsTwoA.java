/*
 * Holds two fixed resource ids as compile-time integer constants.
 */
package uno.intersoft.presentation;

public final class ResourceIdsTwoA {
  public static final int firstId = 2131034116;

  public static final int secondId = 2131034117;
}
