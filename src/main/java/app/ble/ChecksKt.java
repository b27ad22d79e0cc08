package app.ble;

import java.util.Iterator;

import kotlin.b0;
import kotlin.d0.g_2;
import kotlin.d0.m;
import kotlin.h0.b_2;
import kotlin.i0.c.a;
import kotlin.i0.c.l_2;
import kotlin.i0.c.p;
import kotlin.i0.d.k_2;
import kotlin.m0.i_2;
import kotlin.r;

public final class ChecksKt {
   public static final String getSimpleClassName(Object value) {
      kotlin.i0.d.l_2.f(value, StringCodec.decodeShort("", '\u00e4', '\u0002'));
      return value.getClass().getSimpleName();
   }

   public static final <T> Iterable<T> singletonIterable(T value) {
      return m.b(value);
   }

   public static final boolean isNull(Object value) {
      return value == null;
   }

   public static final boolean isNotNull(Object value) {
      return value != null;
   }

   public static final boolean isNullOrEmpty(CharSequence sequence) {
      return sequence == null || sequence.length() == 0;
   }

   public static final boolean checkCondition(boolean condition, a onFailure) {
      kotlin.i0.d.l_2.f(onFailure, StringCodec.decode("", '\u00e7', '\u000f', '\u0001'));
      if (!condition) {
         onFailure.invoke();
         throw null;
      }
      return condition;
   }

   private static final <T> T checkBooleanValue(T value, a onFailure) {
      if (value instanceof Boolean) {
         boolean flag = (Boolean)value;
         if (!flag) {
            onFailure.invoke();
            throw null;
         }
         Boolean result = flag;
         kotlin.i0.d.l_2.i(1, StringCodec.decodeShort("", '\u00ca', '\u0002'));
         return (T)result;
      }
      kotlin.i0.d.l_2.i(3, StringCodec.decodeShort("", '\u008b', '\0'));
      if (!(value instanceof Object)) {
         onFailure.invoke();
         throw null;
      }
      return value;
   }

   private static final <T> String objectTypeName() {
      kotlin.i0.d.l_2.i(4, StringCodec.decode("", '@', '9', '\u0002'));
      return Object.class.getSimpleName();
   }

   public static final <T> T requireAccepted(T value, l_2<? super T, Boolean> predicate, a onFailure) {
      kotlin.i0.d.l_2.f(predicate, StringCodec.decode("", '\t', '\u00f8', '\u0003'));
      kotlin.i0.d.l_2.f(onFailure, StringCodec.decode("", '\u00d1', '\u001b', '\u0002'));
      if (value == null || !predicate.invoke(value).booleanValue()) {
         onFailure.invoke();
         throw null;
      }
      return value;
   }

   public static final <T> boolean containsElement(T value, T... values) {
      kotlin.i0.d.l_2.f(values, StringCodec.decodeShort("", '\u00b7', '\u0005'));
      return g_2.r(values, value);
   }

   public static final boolean requireTrue(a<Boolean> condition, a onFailure) {
      kotlin.i0.d.l_2.f(condition, StringCodec.decodeShort("", 'n', '\u0004'));
      kotlin.i0.d.l_2.f(onFailure, StringCodec.decodeShort("", 'b', '\0'));
      boolean result = condition.invoke().booleanValue();
      if (!result) {
         onFailure.invoke();
         throw null;
      }
      return result;
   }

   public static final <T, U extends T> void ifNotEqual(T value, U other, l_2<? super T, b0> action) {
      kotlin.i0.d.l_2.f(action, StringCodec.decode("", '\u00dc', '\u00df', '\u0001'));
      if (!kotlin.i0.d.l_2.a(value, other)) {
         action.invoke(value);
      }

   }

   public static final <T> void forEachIn(a<? extends T> supplier, l_2<? super T, b0> action) {
      kotlin.i0.d.l_2.f(supplier, StringCodec.decode("", '\\', '\u00dc', '\u0002'));
      kotlin.i0.d.l_2.f(action, StringCodec.decodeShort("", '\u00b2', '\0'));
      Iterator iterator = i_2.g(new NextValueFunction(supplier)).iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         action.invoke((T)item);
      }

   }

   public static final <T, U extends T> void ifEqual(T value, U other, l_2<? super U, b0> action) {
      kotlin.i0.d.l_2.f(action, StringCodec.decode("", '\u00cf', '\u009b', '\u0003'));
      if (kotlin.i0.d.l_2.a(value, other)) {
         action.invoke((U)value);
      }

   }

   public static final <T, U> r<T, U> requireMatchPair(T first, U second, p<? super T, ? super U, Boolean> predicate, a onFailure) {
      kotlin.i0.d.l_2.f(predicate, StringCodec.decodeShort("", '\u00a0', '\0'));
      kotlin.i0.d.l_2.f(onFailure, StringCodec.decodeShort("", 'E', '\u0001'));
      if (first == null || second == null || !predicate.invoke(first, second).booleanValue()) {
         onFailure.invoke();
         throw null;
      }
      return new r<>(first, second);
   }

   public static final <T> T requireMatch(T value, l_2<? super T, Boolean> predicate, a onFailure) {
      kotlin.i0.d.l_2.f(predicate, StringCodec.decode("", '\u00f4', '\u00b6', '\u0002'));
      kotlin.i0.d.l_2.f(onFailure, StringCodec.decode("", '\'', '\u00e7', '\u0003'));
      if (value == null || !predicate.invoke(value).booleanValue()) {
         onFailure.invoke();
         throw null;
      }
      return value;
   }

   // Default-argument bridge: bit 4 of the mask selects the default predicate.
   public static r requireMatchPairDefault(Object first, Object second, p predicate, a onFailure, int mask, Object unused) {
      if ((mask & 4) != 0) {
         predicate = DefaultPairPredicate.instance;
      }
      kotlin.i0.d.l_2.f(predicate, StringCodec.decode("", '\u00e4', '\u009f', '\u0003'));
      kotlin.i0.d.l_2.f(onFailure, StringCodec.decode("", '\u00b3', ']', '\u0001'));
      if (first == null || second == null || !(Boolean)predicate.invoke(first, second)) {
         onFailure.invoke();
         throw null;
      }
      return new r<>(first, second);
   }

   // Default-argument bridge: bit 2 of the mask selects the default predicate.
   public static Object requireAcceptedDefault(Object value, l_2 predicate, a onFailure, int mask, Object unused) {
      if ((mask & 2) != 0) {
         predicate = DefaultValidator.instance;
      }
      kotlin.i0.d.l_2.f(predicate, StringCodec.decode("", '\u009b', '\u00f3', '\u0002'));
      kotlin.i0.d.l_2.f(onFailure, StringCodec.decodeShort("", ',', '\u0001'));
      if (value == null || !(Boolean)predicate.invoke(value)) {
         onFailure.invoke();
         throw null;
      }
      return value;
   }

   // Default-argument bridge: bit 1 of the mask selects the default predicate.
   public static Object requireValidDefault(Object value, l_2 predicate, a onFailure, int mask, Object unused) {
      if ((mask & 1) != 0) {
         predicate = DefaultAcceptor.instance;
      }
      kotlin.i0.d.l_2.f(predicate, StringCodec.decode("", '\u00ae', '\u00a0', '\u0003'));
      kotlin.i0.d.l_2.f(onFailure, StringCodec.decode("", '\u00cd', '\u00d2', '\u0003'));
      if (value == null || !(Boolean)predicate.invoke(value)) {
         onFailure.invoke();
         throw null;
      }
      return value;
   }

   public static final <T> T useResources(l_2<? super CloseableScope, ? extends T> action) {
      kotlin.i0.d.l_2.f(action, StringCodec.decodeShort("", '\u0096', '\u0002'));
      CloseableScope scope = new CloseableScope();
      Object result;
      try {
         result = action.invoke(scope);
      } catch (Throwable e) {
         try {
            throw e;
         } finally {
            k_2.b(1);
            b_2.a(scope, e);
            k_2.a(1);
         }
      }
      k_2.b(1);
      b_2.a(scope, null);
      k_2.a(1);
      return (T)result;
   }
}
