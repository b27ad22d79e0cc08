/*
 * Wraps a SEOS input stream as a no-argument function that returns the stream's readObject result
 * on each call.
 */
package app.ble;

import com.assaabloy.seos.access.domain.SeosInputStream;
import com.assaabloy.seos.access.domain.SeosObject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SeosObjectReader extends Lambda<SeosObject> implements Function0<SeosObject> {
   public final SeosInputStream stream;

   public SeosObjectReader(SeosInputStream stream) {
      // Arity zero matches Function0, whose invoke takes no arguments.
      super(0);
      this.stream = stream;
   }

   @Override
   public final SeosObject invoke() {
      return this.stream.readObject();
   }
}
