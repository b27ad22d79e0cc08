/*
 * Holds three fixed resource ids as compile-time integer constants.
 */
package uno.intersoft.presentation;

public final class ResourceIdsThree {
  public static final int firstId = 2131099734;

  public static final int secondId = 2131099735;

  public static final int thirdId = 2131099736;
}
