package app.ble;

import android.os.AsyncTask;

import kotlin.b0;
import kotlin.i0.c.a;
import kotlin.i0.d.l_2;

public final class CallbackTask extends AsyncTask<Void, Void, Void> {
   private final a<b0> callback;

   public CallbackTask(a<b0> callback) {
      l_2.f(callback, StringCodec.decodeShort("", '\u0003', '\u0004'));
      this.callback = callback;
   }

   public final a<b0> getCallback() {
      return this.callback;
   }

   @Override
   public final Void doInBackground(Void... params) {
      l_2.f(params, StringCodec.decodeShort("", '\u008e', '\0'));
      this.callback.invoke();
      return null;
   }
}
