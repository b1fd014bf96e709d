/*
 * Adds itself to a shared registry collection when built and removes itself in onCleared, so the
 * registry holds only instances not yet cleared. It also owns one DevicesState.
 */
package app.devices;

import androidx.lifecycle.ViewModel;

import state.DevicesState;
import tracking.RegistryHolder;

public final class DevicesViewModel extends ViewModel {

    public final DevicesState event = new DevicesState();

    public DevicesViewModel() {
        RegistryHolder.instance.viewModels.add(this);
    }

    @Override
    public final void onCleared() {
        RegistryHolder.instance.viewModels.remove(this);
    }
}
