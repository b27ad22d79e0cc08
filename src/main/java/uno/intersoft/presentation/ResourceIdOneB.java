/*
 * Holds one fixed resource id as a compile-time integer constant.
 */
package uno.intersoft.presentation;

public final class ResourceIdOneB {
  public static final int firstId = 2131427334;
}
