package app.devices;

import kotlin.jvm.internal.Lambda;

/**
 * Four-argument callback that carries the view model for the device-list cloud call.
 */
public class LoadDevicesCallback extends Lambda implements u2c8u640.u2bb_2 {
    public final DevicesViewModel viewModel;

    public LoadDevicesCallback(DevicesViewModel viewModel) { super(4); this.viewModel = viewModel; }
}
