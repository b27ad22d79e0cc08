/*
 * Turns any value into text through String.valueOf, so a null value becomes the string "null".
 */
package app.ble;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToStringFunction extends Lambda<String> implements Function1<Object, String> {
   /**
    * One stateless shared instance, used as the default transform when joining items.
    */
   public static final ToStringFunction instance = new ToStringFunction();

   public ToStringFunction() {
      super(1);
   }

   @Override
   public final String invoke(Object value) {
      return String.valueOf(value);
   }
}
