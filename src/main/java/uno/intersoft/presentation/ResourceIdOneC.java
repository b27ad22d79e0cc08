/*
 * Holds one fixed resource id as a compile-time integer constant.
 */
package uno.intersoft.presentation;

public final class ResourceIdOneC {
  public static final int firstId = 2131558535;
}
