package app.ble;

import java.util.Iterator;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.InlineMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;

public final class ChecksKt {
   public static final String getSimpleClassName(Object value) {
      Intrinsics.checkParameterIsNotNull(value, StringCodec.decodeShort("", '\u00e4', '\u0002'));
      return value.getClass().getSimpleName();
   }

   public static final <T> Iterable<T> singletonIterable(T value) {
      return CollectionsKt.listOf(value);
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

   public static final boolean checkCondition(boolean condition, Function0 onFailure) {
      Intrinsics.checkParameterIsNotNull(onFailure, StringCodec.decode("", '\u00e7', '\u000f', '\u0001'));
      if (!condition) {
         onFailure.invoke();
         throw null;
      }
      return condition;
   }

   private static final <T> T checkBooleanValue(T value, Function0 onFailure) {
      if (value instanceof Boolean) {
         boolean flag = (Boolean)value;
         if (!flag) {
            onFailure.invoke();
            throw null;
         }
         Boolean result = flag;
         Intrinsics.reifiedOperationMarker(1, StringCodec.decodeShort("", '\u00ca', '\u0002'));
         return (T)result;
      }
      Intrinsics.reifiedOperationMarker(3, StringCodec.decodeShort("", '\u008b', '\0'));
      if (!(value instanceof Object)) {
         onFailure.invoke();
         throw null;
      }
      return value;
   }

   private static final <T> String objectTypeName() {
      Intrinsics.reifiedOperationMarker(4, StringCodec.decode("", '@', '9', '\u0002'));
      return Object.class.getSimpleName();
   }

   public static final <T> T requireAccepted(T value, Function1<? super T, Boolean> predicate, Function0 onFailure) {
      Intrinsics.checkParameterIsNotNull(predicate, StringCodec.decode("", '\t', '\u00f8', '\u0003'));
      Intrinsics.checkParameterIsNotNull(onFailure, StringCodec.decode("", '\u00d1', '\u001b', '\u0002'));
      if (value == null || !predicate.invoke(value).booleanValue()) {
         onFailure.invoke();
         throw null;
      }
      return value;
   }

   public static final <T> boolean containsElement(T value, T... values) {
      Intrinsics.checkParameterIsNotNull(values, StringCodec.decodeShort("", '\u00b7', '\u0005'));
      return ArraysKt.contains(values, value);
   }

   public static final boolean requireTrue(Function0<Boolean> condition, Function0 onFailure) {
      Intrinsics.checkParameterIsNotNull(condition, StringCodec.decodeShort("", 'n', '\u0004'));
      Intrinsics.checkParameterIsNotNull(onFailure, StringCodec.decodeShort("", 'b', '\0'));
      boolean result = condition.invoke().booleanValue();
      if (!result) {
         onFailure.invoke();
         throw null;
      }
      return result;
   }

   public static final <T, U extends T> void ifNotEqual(T value, U other, Function1<? super T, Unit> action) {
      Intrinsics.checkParameterIsNotNull(action, StringCodec.decode("", '\u00dc', '\u00df', '\u0001'));
      if (!Intrinsics.areEqual(value, other)) {
         action.invoke(value);
      }

   }

   public static final <T> void forEachIn(Function0<? extends T> supplier, Function1<? super T, Unit> action) {
      Intrinsics.checkParameterIsNotNull(supplier, StringCodec.decode("", '\\', '\u00dc', '\u0002'));
      Intrinsics.checkParameterIsNotNull(action, StringCodec.decodeShort("", '\u00b2', '\0'));
      Iterator iterator = SequencesKt.generateSequence(new NextValueFunction(supplier)).iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         action.invoke((T)item);
      }

   }

   public static final <T, U extends T> void ifEqual(T value, U other, Function1<? super U, Unit> action) {
      Intrinsics.checkParameterIsNotNull(action, StringCodec.decode("", '\u00cf', '\u009b', '\u0003'));
      if (Intrinsics.areEqual(value, other)) {
         action.invoke((U)value);
      }

   }

   public static final <T, U> Pair<T, U> requireMatchPair(T first, U second, Function2<? super T, ? super U, Boolean> predicate, Function0 onFailure) {
      Intrinsics.checkParameterIsNotNull(predicate, StringCodec.decodeShort("", '\u00a0', '\0'));
      Intrinsics.checkParameterIsNotNull(onFailure, StringCodec.decodeShort("", 'E', '\u0001'));
      if (first == null || second == null || !predicate.invoke(first, second).booleanValue()) {
         onFailure.invoke();
         throw null;
      }
      return new Pair<>(first, second);
   }

   public static final <T> T requireMatch(T value, Function1<? super T, Boolean> predicate, Function0 onFailure) {
      Intrinsics.checkParameterIsNotNull(predicate, StringCodec.decode("", '\u00f4', '\u00b6', '\u0002'));
      Intrinsics.checkParameterIsNotNull(onFailure, StringCodec.decode("", '\'', '\u00e7', '\u0003'));
      if (value == null || !predicate.invoke(value).booleanValue()) {
         onFailure.invoke();
         throw null;
      }
      return value;
   }

   // Default-argument bridge: bit 4 of the mask selects the default predicate.
   public static Pair requireMatchPairDefault(Object first, Object second, Function2 predicate, Function0 onFailure, int mask, Object unused) {
      if ((mask & 4) != 0) {
         predicate = DefaultPairPredicate.instance;
      }
      Intrinsics.checkParameterIsNotNull(predicate, StringCodec.decode("", '\u00e4', '\u009f', '\u0003'));
      Intrinsics.checkParameterIsNotNull(onFailure, StringCodec.decode("", '\u00b3', ']', '\u0001'));
      if (first == null || second == null || !(Boolean)predicate.invoke(first, second)) {
         onFailure.invoke();
         throw null;
      }
      return new Pair<>(first, second);
   }

   // Default-argument bridge: bit 2 of the mask selects the default predicate.
   public static Object requireAcceptedDefault(Object value, Function1 predicate, Function0 onFailure, int mask, Object unused) {
      if ((mask & 2) != 0) {
         predicate = DefaultAcceptor.instance;
      }
      Intrinsics.checkParameterIsNotNull(predicate, StringCodec.decode("", '\u009b', '\u00f3', '\u0002'));
      Intrinsics.checkParameterIsNotNull(onFailure, StringCodec.decodeShort("", ',', '\u0001'));
      if (value == null || !(Boolean)predicate.invoke(value)) {
         onFailure.invoke();
         throw null;
      }
      return value;
   }

   // Default-argument bridge: bit 2 of the mask selects the default predicate.
   public static Object requireValidDefault(Object value, Function1 predicate, Function0 onFailure, int mask, Object unused) {
      if ((mask & 2) != 0) {
         predicate = DefaultAcceptor.instance;
      }
      Intrinsics.checkParameterIsNotNull(predicate, StringCodec.decode("", '\u00ae', '\u00a0', '\u0003'));
      Intrinsics.checkParameterIsNotNull(onFailure, StringCodec.decode("", '\u00cd', '\u00d2', '\u0003'));
      if (value == null || !(Boolean)predicate.invoke(value)) {
         onFailure.invoke();
         throw null;
      }
      return value;
   }

   public static final <T> T useResources(Function1<? super CloseableScope, ? extends T> action) {
      Intrinsics.checkParameterIsNotNull(action, StringCodec.decodeShort("", '\u0096', '\u0002'));
      CloseableScope scope = new CloseableScope();
      Object result;
      try {
         result = action.invoke(scope);
      } catch (Throwable e) {
         try {
            throw e;
         } finally {
            InlineMarker.finallyStart(1);
            CloseableKt.closeFinally(scope, e);
            InlineMarker.finallyEnd(1);
         }
      }
      InlineMarker.finallyStart(1);
      CloseableKt.closeFinally(scope, null);
      InlineMarker.finallyEnd(1);
      return (T)result;
   }
}
