package app.ble;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class JoinKt {
   public static final <T> String join(CharSequence separator, Iterable<? extends T> items) {
      return joinWithTransformDefault(separator, items, null, 4, null);
   }

   public static final <T> String joinWithTransform(CharSequence separator, Iterable<? extends T> items, Function1<? super T, String> transform) {
      Intrinsics.checkParameterIsNotNull(separator, StringCodec.decodeShort("3&2$6&:6:", '\u0015', '\u0002'));
      Intrinsics.checkParameterIsNotNull(items, StringCodec.decode("", '\u0001', '\u00e3', '\u0001'));
      return CollectionsKt.joinToString(items, separator, "", "", -1, "...", transform);
   }

   // Default-argument bridge: bit 4 of the mask selects the default transform.
   public static String joinWithTransformDefault(CharSequence separator, Iterable items, Function1 transform, int mask, Object unused) {
      if ((mask & 4) != 0) {
         transform = ToStringFunction.instance;
      }

      return joinWithTransform(separator, items, transform);
   }
}
