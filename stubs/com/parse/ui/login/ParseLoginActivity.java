// Stand-in for ParseUI's login activity (ParseUI is not served here): a plain screen with user name and
// password fields, "Log in" and "Sign up". It finishes with RESULT_OK once a user is signed in.
package com.parse.ui.login;

import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.parse.LogInCallback;
import com.parse.LogInCallbackHelper;
import com.parse.ParseException;
import com.parse.ParseUser;
import com.parse.SignUpCallback;
import com.parse.SignUpCallbacks;
import com.parse.SignUpErrorHandler;
import com.parse.ui.captcha.CaptchaProcessor;

import loginlisteners.LogInResultListener;

public class ParseLoginActivity extends AppCompatActivity {
    EditText usernameField;
    EditText passwordField;
    Button logInButton;
    Button signUpButton;
    TextView messageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);

        usernameField = new EditText(this);
        usernameField.setHint("User name");
        usernameField.setInputType(InputType.TYPE_CLASS_TEXT);
        passwordField = new EditText(this);
        passwordField.setHint("Password");
        passwordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        logInButton = new Button(this);
        logInButton.setText("Log in");
        logInButton.setOnClickListener(v -> logIn());
        signUpButton = new Button(this);
        signUpButton.setText("Sign up");
        signUpButton.setOnClickListener(v -> signUp());
        messageView = new TextView(this);

        layout.addView(usernameField);
        layout.addView(passwordField);
        layout.addView(logInButton);
        layout.addView(signUpButton);
        layout.addView(messageView);
        setContentView(layout);
    }

    private void logIn() {
        String username = usernameField.getText().toString();
        String password = passwordField.getText().toString();
        if (username.isEmpty() || password.isEmpty()) {
            messageView.setText("Enter a user name and a password.");
            return;
        }
        ParseUser.logInInBackground(username, password, new LogInResult());
    }

    /**
     * ParseUI signs users up on a separate form that asks for the password twice and enforces a
     * minimum length, but this stub signs up straight from the two login fields with neither
     * check.
     */
    private void signUp() {
        String username = usernameField.getText().toString();
        String password = passwordField.getText().toString();
        if (username.isEmpty() || password.isEmpty()) {
            messageView.setText("Enter a user name and a password.");
            return;
        }
        CaptchaProcessor processor = CaptchaProcessor.Factory.get(this);
        if (processor == null) {
            messageView.setText("Sign up is not available on this device.");
            return;
        }
        processor.verifyWithCaptcha(this, new CaptchaProcessor.Callback() {
            @Override
            public void onFailure() {
                messageView.setText("The captcha check failed. Try again.");
            }

            @Override
            public void onSuccess(String response) {
                ParseUser user = new ParseUser();
                user.setUsername(username);
                user.setPassword(password);
                user.signUpInBackground(new SignUpResult());
            }
        });
    }

    private void signedIn() {
        setResult(RESULT_OK);
        finish();
    }

    private class LogInResult implements LogInCallback, LogInResultListener {
        @Override
        public void done(ParseUser user, ParseException e) {
            LogInCallbackHelper.done(this, user, e);
        }

        @Override
        public void onLogInDone(ParseUser user, ParseException e) {
            if (e != null) {
                messageView.setText(e.getMessage());
                return;
            }
            signedIn();
        }
    }

    private class SignUpResult implements SignUpCallback, SignUpCallbacks.SignUpDelegate {
        @Override
        public void done(ParseException e) {
            if (e != null) {
                SignUpErrorHandler.reportSignUpError(this, e);
                return;
            }
            signedIn();
        }

        @Override
        public void onSignUpError(ParseException e) {
            messageView.setText(e.getMessage());
        }
    }
}
