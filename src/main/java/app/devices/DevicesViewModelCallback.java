/*
 * One object serves both as a two-argument Kotlin function and as a Parse logout callback. Either
 * path turns its result into an event on the shared view model's queue.
 */
package app.devices;

import com.parse.LogOutCallback;
import com.parse.ParseException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 0: the two-argument (error, exception) result of saving a purchase, posted as an
 * OrderSavedEvent. Kind 1: the logout result, posted as a LoggedOutEvent.
 */
public final class DevicesViewModelCallback extends Lambda implements Function2, LogOutCallback {
    public final int kind;
    public final DevicesViewModel viewModel;

    public DevicesViewModelCallback(int kind, DevicesViewModel viewModel) {
        // Arity 2 matches the two-argument invoke below.
        super(2);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object error, Object exception) {
        viewModel.event.post(new OrderSavedEvent((String) error, (ParseException) exception));
        return Unit.INSTANCE;
    }

    @Override
    public void done(ParseException e) {
        // e is null when the logout succeeded.
        viewModel.event.post(new LoggedOutEvent(e));
    }
}
