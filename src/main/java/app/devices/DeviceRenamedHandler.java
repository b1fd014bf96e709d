/*
 * Callback for a rename cloud call that keeps the device id and the requested new name. The event
 * posted on completion carries them together with the server's error text and the exception.
 */
package app.devices;

import com.parse.ParseException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * A two-argument (error, exception) callback. It posts a DeviceRenamedEvent carrying the stored id
 * and name.
 */
public final class DeviceRenamedHandler extends Lambda implements Function2 {
   public final DevicesViewModel viewModel;
   public final String objectId;
   public final String name;

   public DeviceRenamedHandler(DevicesViewModel viewModel, String objectId, String name) {
      super(2);
      this.viewModel = viewModel;
      this.objectId = objectId;
      this.name = name;
   }

   public Object invoke(Object error, Object exception) {
      // Arguments arrive untyped. A non-String error or a non-ParseException exception throws
      // ClassCastException here.
      this.invoke((String)error, (ParseException)exception);
      return Unit.INSTANCE;
   }

   public final void invoke(String error, ParseException exception) {
      // Posting through the view model's event queue still delivers the result when no view is
      // observing at the moment.
      this.viewModel.event.post(new DeviceRenamedEvent(this.objectId, this.name, error, exception));
   }
}
