package app.ble;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.internal.Intrinsics;

public final class CloseableScope implements Closeable {
   private List<Closeable> resources = new ArrayList<>();

   public final <T extends Closeable> T register(T resource) {
      Intrinsics.checkParameterIsNotNull(resource, StringCodec.decode("", '\u00cf', '\u00ae', '\u0001'));
      this.resources.add(resource);
      return resource;
   }

   // Closes the resources in reverse order and rethrows the first failure.
   @Override
   public final void close() {
      List<Closeable> resources = this.resources;
      Throwable failure = null;
      boolean empty = resources.isEmpty();
      if (!empty) {
         ListIterator<Closeable> iterator = resources.listIterator(resources.size());

         while(iterator.hasPrevious()) {
            Closeable resource = iterator.previous();

            try {
               resource.close();
            } catch (Throwable e) {
               if (failure == null) {
                  failure = e;
               }
            }
         }
      }

      if (failure != null) {
         throw sneakyThrow(failure);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
