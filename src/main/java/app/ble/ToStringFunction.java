package app.ble;

import kotlin.i0.c.l_2;
import kotlin.i0.d.n;

public final class ToStringFunction extends n implements l_2<Object, String> {
   public static final ToStringFunction instance = new ToStringFunction();

   public ToStringFunction() {
      super(1);
   }

   @Override
   public final String invoke(Object value) {
      return String.valueOf(value);
   }
}
