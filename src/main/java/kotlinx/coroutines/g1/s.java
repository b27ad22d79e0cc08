/*
 * Holds a coroutine context and a fixed array of slot values. a fills the slots in order, and d
 * reads them back in the same order after c resets the shared cursor b. Going past slotsCount
 * throws ArrayIndexOutOfBoundsException.
 */
package kotlinx.coroutines.g1;

final class s {
   private final kotlin.coroutines.CoroutineContext c;
   private int b;
   private Object[] a;

   public s(kotlin.coroutines.CoroutineContext context, int slotsCount) {

      this.c = context;
      this.a = new Object[slotsCount];
   }

   public final void a(Object slotValue) {

      this.a[this.b++] = slotValue;
   }

   public final kotlin.coroutines.CoroutineContext b() {
      return this.c;
   }

   public final void c() {
      this.b = 0;
   }

   public final Object d() {
      return this.a[this.b++];
   }
}
