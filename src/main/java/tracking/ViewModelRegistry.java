/*
 * Keeps the set of live device view models in one place.
 */
package tracking;

import app.devices.DevicesViewModel;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The live DevicesViewModels; each adds itself when created and removes itself when cleared.
 */
public final class ViewModelRegistry {
    /**
     * A copy-on-write set, so iterating sees a snapshot while others add or remove, and an added
     * duplicate is ignored.
     */
    public final Collection<DevicesViewModel> viewModels = new CopyOnWriteArraySet<>();
}
