/*
 * Builds an access command from this request's reference, label and device and hands the rest of
 * the construction to the base class.
 */
package app.ble;

import com.assaabloy.mobilekeys.api.MobileKeysCallback;

public class AccessCommandRequest extends AccessCommand {
   public AccessCommandRequest(String reference, String label, DeviceInfo device, RequestBuilder builder, CommandContext context, MobileKeysCallback callback, EventSink events) {
      super(reference, label, device, builder, context, callback, events);
   }

   @Override
   public Command buildCommand(RequestBuilder builder) {
      // Wraps the factory-created command with a null second argument and the DEFAULT builder
      // kind.
      return builder.build(CommandFactory.create(this.getReference(), this.getLabel(), this.getDevice()), null, RequestBuilder.Kind.DEFAULT);
   }
}
