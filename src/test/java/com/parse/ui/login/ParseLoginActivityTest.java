package com.parse.ui.login;

import static ar.zalvilin.companion.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.parse.ParseUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import recaptcha.RecaptchaService;

@RunWith(RobolectricTestRunner.class)
public class ParseLoginActivityTest {

    private static ParseLoginActivity screen(String username, String password) {
        ParseLoginActivity activity = Robolectric.buildActivity(ParseLoginActivity.class).setup().get();
        activity.usernameField.setText(username);
        activity.passwordField.setText(password);
        return activity;
    }

    @Test
    public void wrongPasswordShowsTheErrorAndStays() {
        ParseLoginActivity activity = screen("ana", "wrong");
        activity.logInButton.performClick();
        waitFor(() -> activity.messageView.length() > 0);

        assertFalse(activity.isFinishing());
        assertNull(ParseUser.getCurrentUser());
    }

    @Test
    public void signUpWithCaptchaCreatesTheAccountAndFinishes() {
        ParseLoginActivity activity = screen("carla", "secret3");
        activity.signUpButton.performClick();
        waitFor(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        ParseUser.logOut();
        ParseLoginActivity again = screen("carla", "secret3");
        again.logInButton.performClick();
        waitFor(again::isFinishing);
        assertEquals("carla", ParseUser.getCurrentUser().getUsername());
    }

    @Test
    public void takenNameShowsTheSignUpErrorAndStays() {
        ParseLoginActivity activity = screen("bruno", "other");
        activity.signUpButton.performClick();
        waitFor(() -> activity.messageView.length() > 0);

        assertFalse(activity.isFinishing());
        assertNull(ParseUser.getCurrentUser());
    }

    @Test
    public void failedCaptchaSignsNobodyUp() {
        ParseLoginActivity activity = screen("dora", "secret4");
        RecaptchaService.answerEmptyOnce = true;
        activity.signUpButton.performClick();
        waitFor(() -> activity.messageView.length() > 0);

        assertFalse(activity.isFinishing());
        assertNull(ParseUser.getCurrentUser());
    }

    @Test
    public void emptyPasswordIsRefusedBeforeAnyCall() {
        ParseLoginActivity activity = screen("erik", "");
        activity.signUpButton.performClick();

        // Every answer of the captcha or the server comes later through the main looper.
        assertEquals("Enter a user name and a password.", activity.messageView.getText().toString());
    }
}
