/*
 * Checks the captcha processor that CaptchaProcessor.Factory returns for an Activity. Each
 * verification reports through its callback, and the callback records the outcome in the answers
 * list. Answers arrive only when the main looper runs, so each test queues its requests, idles the
 * looper, and then checks the list.
 */
package com.parse.ui.captcha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import recaptcha.RecaptchaService;

@RunWith(RobolectricTestRunner.class)
public class GoogleCaptchaProcessorTest {
    /**
     * Outcomes in the order they arrive. JUnit makes a new instance for each test, so the list
     * starts empty every time.
     */
    private final List<String> answers = new ArrayList<>();

    /** Runs one verification; an answer is the response, or "failure". */
    private void verify(Activity activity) {
        CaptchaProcessor processor = CaptchaProcessor.Factory.get(activity);
        assertNotNull(processor);
        processor.verifyWithCaptcha(activity, new CaptchaProcessor.Callback() {
            @Override
            public void onFailure() {
                answers.add("failure");
            }

            @Override
            public void onSuccess(String response) {
                // A success must be delivered on the main thread, not on the thread that made the
                // request.
                assertTrue(Looper.getMainLooper().isCurrentThread());
                answers.add(response);
            }
        });
    }

    @Test
    public void answersEachRequestWithItsOwnPrefixedTokenOnTheMainThread() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        verify(activity);
        verify(activity);
        // Nothing is answered synchronously: both requests wait on the main looper until it is
        // idled.
        assertTrue(answers.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();

        // The expected token prefix is read from the string pool rather than written as a literal
        // in the test.
        String prefix = CaptchaStringPool.decode(-178527638894L, CaptchaStringPool.table);
        assertEquals(2, answers.size());
        for (String answer : answers) {
            assertTrue(answer.startsWith(prefix) && answer.length() > prefix.length());
        }
        // Each request must get its own token, so the two answers must differ.
        assertNotEquals(answers.get(0), answers.get(1));
    }

    @Test
    public void emptyTokenFails() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Makes the service answer with an empty token. The processor must report that as a
        // failure, not as a success with an empty response.
        RecaptchaService.answerEmptyOnce = true;
        verify(activity);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("failure"), answers);
    }
}
