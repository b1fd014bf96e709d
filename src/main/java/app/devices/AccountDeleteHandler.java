/*
 * Kotlin three-argument callback that turns an account-deletion result (error code, error text,
 * exception) into an AccountDeletedEvent posted on the view model's event stream.
 */
package app.devices;

import com.parse.ParseException;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public class AccountDeleteHandler extends Lambda implements Function3 {
    public final DevicesViewModel viewModel;

    public AccountDeleteHandler(DevicesViewModel viewModel) { super(3); this.viewModel = viewModel; }

    @Override
    public Object invoke(Object errorCode, Object error, Object exception) {
        // Each argument is cast to its expected type, so a caller passing another type fails here
        // with a ClassCastException before anything is posted.
        viewModel.event.post(new AccountDeletedEvent((Integer) errorCode, (String) error, (ParseException) exception));
        return Unit.INSTANCE;
    }
}
