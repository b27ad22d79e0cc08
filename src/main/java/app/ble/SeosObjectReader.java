package app.ble;

import com.assaabloy.seos.access.domain.SeosInputStream;
import com.assaabloy.seos.access.domain.SeosObject;

import kotlin.i0.c.a;
import kotlin.i0.d.n;

public final class SeosObjectReader extends n<SeosObject> implements a<SeosObject> {
   public final SeosInputStream stream;

   public SeosObjectReader(SeosInputStream stream) {
      super(0);
      this.stream = stream;
   }

   @Override
   public final SeosObject invoke() {
      return this.stream.readObject();
   }
}
