/*
 * Drives the login activity under Robolectric: it fills the username and password fields, clicks
 * sign in or sign up, and waits for the activity to finish or show a message. A successful sign-in
 * is passed back to MainActivity as an activity result, and the devices screen must then show the
 * signed-in account and its devices. Failures must leave the activity open with no current user.
 */
package com.parse.ui.login;

import static ar.zalvilin.companion.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.devices.DevicesFragment;

import ar.zalvilin.companion.R;
import ar.zalvilin.companion.TestSupport;
import ar.zalvilin.companion.databinding.FragmentDevicesBinding;
import ar.zalvilin.companion.ui.MainActivity;

import com.parse.ParseUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;


/** Sign in, sign up with captcha and the sign-in helpers' error paths. */
@RunWith(RobolectricTestRunner.class)
public class ParseLoginActivityTest {

    /**
     * Builds the activity through its full lifecycle and fills both fields without clicking
     * anything, so each test chooses which button to press.
     */
    private static ParseLoginActivity screen(String username, String password) {
        ParseLoginActivity activity = Robolectric.buildActivity(ParseLoginActivity.class).setup().get();
        activity.usernameField.setText(username);
        activity.passwordField.setText(password);
        return activity;
    }

    @Test
    public void signInThroughTheLoginScreenLandsOnTheDevicesScreen() {
        ActivityController<MainActivity> main = TestSupport.start();
        DevicesFragment fragment = TestSupport.fragment(main);
        FragmentDevicesBinding binding = fragment.getBinding();
        binding.btnAccount.performClick();
        // The account button starts the login screen for a result. Its intent is reused so the
        // login activity is built from that same request.
        Intent request = shadowOf(main.get()).getNextStartedActivityForResult().intent;
        ParseLoginActivity login = Robolectric.buildActivity(ParseLoginActivity.class, request).setup().get();
        login.usernameField.setText("ana");
        login.passwordField.setText("secret1");
        login.logInButton.performClick();
        waitFor(login::isFinishing);
        // The two activities were built separately, so the result is handed back by hand. It
        // carries the login's result code and the original request, which runs MainActivity's
        // result handling.
        shadowOf(main.get()).receiveResult(request, shadowOf(login).getResultCode(), null);

        // Waits for the account's devices to load. The test expects two, with the first named
        // Living room.
        waitFor(() -> fragment.getDeviceStorage().devices.size() == 2);
        assertEquals(fragment.getString(R.string.devices_account, "ana"), binding.tvAccount.getText().toString());
        assertEquals(View.GONE, binding.btnAccount.getVisibility());
        assertEquals(View.VISIBLE, binding.btnBuySubscription.getVisibility());
        assertEquals("Living room", fragment.getDeviceStorage().devices.get(0).name);
    }

    @Test
    public void wrongPasswordShowsTheErrorAndStays() {
        ParseLoginActivity activity = screen("ana", "wrong");
        activity.logInButton.performClick();
        waitFor(() -> activity.messageView.length() > 0);

        assertFalse(activity.isFinishing());
        // A refused sign-in must not leave a current user behind.
        assertNull(ParseUser.getCurrentUser());
    }

    @Test
    public void signUpWithCaptchaCreatesTheAccountAndFinishes() {
        ParseLoginActivity activity = screen("carla", "secret3");
        activity.signUpButton.performClick();
        waitFor(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Clears the session that sign-up left, so the sign-in that follows proves the new account
        // was stored.
        ParseUser.logOut();
        ParseLoginActivity again = screen("carla", "secret3");
        again.logInButton.performClick();
        waitFor(again::isFinishing);
        assertEquals("carla", ParseUser.getCurrentUser().getUsername());
    }

    @Test
    public void takenNameShowsTheSignUpErrorAndStays() {
        // The test relies on bruno already having an account, so this sign-up must be refused.
        ParseLoginActivity activity = screen("bruno", "other");
        activity.signUpButton.performClick();
        waitFor(() -> activity.messageView.length() > 0);

        assertFalse(activity.isFinishing());
        assertNull(ParseUser.getCurrentUser());
    }
}
