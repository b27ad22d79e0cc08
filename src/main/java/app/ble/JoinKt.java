package app.ble;

import kotlin.d0.m;
import kotlin.i0.c.l_2;

public final class JoinKt {
   public static final <T> String join(CharSequence separator, Iterable<? extends T> items) {
      return joinWithTransformDefault(separator, items, null, 4, null);
   }

   public static final <T> String joinWithTransform(CharSequence separator, Iterable<? extends T> items, l_2<? super T, String> transform) {
      kotlin.i0.d.l_2.f(separator, StringCodec.decodeShort("3&2$6&:6:", '\u0015', '\u0002'));
      kotlin.i0.d.l_2.f(items, StringCodec.decode("", '\u0001', '\u00e3', '\u0001'));
      return m.b0(items, separator, null, null, 0, null, transform, 30, null);
   }

   // Default-argument bridge: bit 4 of the mask selects the default transform.
   public static String joinWithTransformDefault(CharSequence separator, Iterable items, l_2 transform, int mask, Object unused) {
      if ((mask & 4) != 0) {
         transform = ToStringFunction.instance;
      }

      return joinWithTransform(separator, items, transform);
   }
}
