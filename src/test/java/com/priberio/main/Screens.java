package com.priberio.main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the screens' tests read of a screen, and their bounded wait on the main looper. */
public final class Screens {

    private Screens() {
    }

    /** A view and all views in it, depth first. */
    private static List<View> tree(View view) {
        List<View> out = new ArrayList<>();
        out.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(tree(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** The texts a view shows, its own or its children's in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        for (View v : tree(view)) {
            if (v instanceof TextView) {
                out.add(((TextView) v).getText().toString());
            }
        }
        return out;
    }

    /** Taps what shows the text as a user does: the nearest view around it that takes a tap; false when none shows it. */
    public static boolean tap(View view, String text) {
        for (View v : tree(view)) {
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
                while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
                    v = (View) v.getParent();
                }
                return v.performClick();
            }
        }
        return false;
    }

    /** Runs the main looper (its clock too, for delays and animations) until the condition holds, 15 s at most. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }
}
