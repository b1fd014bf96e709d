// Stands in for the ParseUI login library's log-in listener: receives the outcome of a log in.
package loginlisteners;

import com.parse.ParseException;
import com.parse.ParseUser;

public interface LogInResultListener {
    void onLogInDone(ParseUser user, ParseException e);
}
