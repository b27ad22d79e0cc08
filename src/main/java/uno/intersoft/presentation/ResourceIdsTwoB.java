/*
 * Holds two fixed resource ids as compile-time integer constants.
 */
package uno.intersoft.presentation;

public final class ResourceIdsTwoB {
  public static final int firstId = 2131361904;

  public static final int secondId = 2131362216;
}
