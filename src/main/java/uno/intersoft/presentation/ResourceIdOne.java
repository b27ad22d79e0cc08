/*
 * Holds one fixed resource id as a compile-time integer constant.
 */
package uno.intersoft.presentation;

public final class ResourceIdOne {
  public static final int firstId = 2131230961;
}
