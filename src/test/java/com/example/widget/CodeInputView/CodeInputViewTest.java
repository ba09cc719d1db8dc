/*
 * Tests the six-box code entry through its listener, which turns each callback into a string in
 * one events list: count:content for input, "complete" and the content, "delete" and the content.
 * Typing uses getFocusView with the current content to find the box to write next, so each setText
 * must move the entry on. setCode followed by changeContent fills the boxes from a whole code. A
 * delete key in an empty box removes the digit before it.
 */
package com.example.widget.CodeInputView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The verification-code boxes of the register and reset screens. */
@RunWith(RobolectricTestRunner.class)
public class CodeInputViewTest {

    /**
     * JUnit makes a new instance for each test method, so events never carry over between tests.
     */
    private final List<String> events = new ArrayList<>();

    private CodeInputView newView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CodeInputView view = new CodeInputView(activity);
        activity.setContentView(view);
        view.setOnInputListener(new CodeInputView.OnInputListener() {
            @Override
            public void onInput(int itemCount, char inputChar, String content) {
                events.add(itemCount + ":" + content);
            }

            @Override
            public void onComplete(String content) {
                events.add("complete " + content);
            }

            @Override
            public void onDelete(String content) {
                events.add("delete " + content);
            }
        });
        return view;
    }

    @Test
    public void typingMovesToTheNextBoxAndTheSixthCompletesTheCode() {
        CodeInputView view = newView();
        // Each digit goes to the box getFocusView returns for the text so far. After five digits
        // that is the sixth box, which must hold focus.
        for (char c : "12345".toCharArray()) {
            ((EditText) view.getFocusView(view.getContent())).setText(String.valueOf(c));
        }
        EditText sixth = (EditText) view.getFocusView(view.getContent());
        assertTrue(sixth.hasFocus());
        sixth.setText("6");

        // The fifth input event reports count 5 and content 12345, and the last event must be the
        // completion.
        assertEquals("5:12345", events.get(4));
        assertEquals("complete 123456", events.get(events.size() - 1));
        // With a full code, getFocusView returns the sixth box itself.
        assertSame(sixth, view.getFocusView("123456"));
    }

    @Test
    public void codeFromTheSmsFillsTheBoxes() {
        CodeInputView view = newView();
        // Four digits fill four boxes without completing, so only the content is checked. Six
        // digits then complete the code.
        view.setCode("9876");
        view.changeContent();
        assertEquals("9876", view.getContent());

        view.setCode("654321");
        view.changeContent();
        assertEquals("complete 654321", events.get(events.size() - 1));
    }

    @Test
    public void deleteInAnEmptyBoxClearsTheOneBefore() {
        CodeInputView view = newView();
        view.setCode("123");
        view.changeContent();
        EditText fourth = (EditText) view.getFocusView(view.getContent());
        // A DEL key-down in the empty fourth box removes the third digit, and the event reports
        // the remaining 12.
        fourth.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        assertEquals("delete 12", events.get(events.size() - 1));
        assertEquals("12", view.getContent());
    }
}
