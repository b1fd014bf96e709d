/*
 * Kotlin two-argument callback that reports the result of removing one device by posting a
 * DeviceRemovedEvent on the view model's event stream.
 */
package app.devices;

import com.parse.ParseException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public class RequestCallback extends Lambda implements Function2 {
    public final DevicesViewModel viewModel;
    public final String objectId;

    public RequestCallback(DevicesViewModel viewModel, String objectId) { super(2); this.viewModel = viewModel; this.objectId = objectId; }

    @Override
    public Object invoke(Object error, Object exception) {
        // Adds the objectId captured at construction, so observers know which device the error or
        // exception belongs to.
        viewModel.event.post(new DeviceRemovedEvent(objectId, (String) error, (ParseException) exception));
        return Unit.INSTANCE;
    }
}
