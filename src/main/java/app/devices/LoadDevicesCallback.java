package app.devices;

import com.parse.ParseException;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public class LoadDevicesCallback extends Lambda implements kotlin.jvm.functions.Function4 {
    public final DevicesViewModel viewModel;

    public LoadDevicesCallback(DevicesViewModel viewModel) { super(4); this.viewModel = viewModel; }

    // Arguments: hasValidOrder (null when the call failed), the devices, an error text, the exception.
    @Override
    public Object invoke(Object hasValidOrder, Object devices, Object error, Object exception) {
        // Boolean.TRUE.equals turns a null hasValidOrder from a failed call into false instead of
        // throwing on unboxing.
        viewModel.event.post(new DevicesRetrievedEvent(Boolean.TRUE.equals(hasValidOrder), (ArrayList) devices, (String) error, (ParseException) exception));
        return Unit.INSTANCE;
    }
}
