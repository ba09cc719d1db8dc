/*
 * Scans the compiled classes for generated binding classes and inflates each through its static
 * inflate method into a fresh parent, collecting every failure before asserting so one run reports
 * them all. A second test builds one data-binding implementation by hand and checks its view
 * lookup, its root tag and its pending-bind flag.
 */
package com.priberio.main.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewbinding.ViewBinding;

import com.example.widget.Calendar.view.NewCLCalendar;
import com.priberio.assistant.databinding.AiChatActivityBinding;
import com.priberio.common.util.TimelineUtils;
import com.priberio.ipc.R;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /**
     * Every view-binding class in the build finds all the views it requires in its layout; the main
     * module's data-binding bases inflate through its mapper into their generated classes.
     */
    @Test
    public void everyViewBindingInflatesFromItsLayout() throws Exception {
        // an AppCompatActivity, whose inflater adds the fragments a layout names
        Context host = new ContextThemeWrapper(Robolectric.buildActivity(AppCompatActivity.class).setup().get(),
                R.style.AppTheme);
        // Every binding inflates through this one inflater, so each layout sees the activity's
        // theme and its fragment support.
        LayoutInflater inflater = LayoutInflater.from(host);
        // the calendar layouts' view opens on the day its caller sets first (as PlaybackCalendar.init does)
        NewCLCalendar.selectDay = NewCLCalendar.mealStartTime = NewCLCalendar.mealEndTime =
                TimelineUtils.formatCalandarTime(System.currentTimeMillis());
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (Class<?> c : bindingClasses()) {
            // By operator precedence this skips classes that are not ViewBinding classes, and
            // skips abstract ones only when they are outside the main module's databinding
            // package; abstract bases inside it stay in and must return a generated subclass.
            if (!ViewBinding.class.isAssignableFrom(c) || Modifier.isAbstract(c.getModifiers())
                    && !c.getPackage().getName().equals("com.priberio.main.databinding")) {
                continue;
            }
            if (c == AiChatActivityBinding.class) {
                continue; // its layout names the chat fragment, which only its screen hosts (AIChatScreenTest shows it)
            }
            try {
                ViewBinding binding;
                // A fresh parent for each class keeps a merge layout's children from piling onto
                // those of earlier classes.
                FrameLayout parent = new FrameLayout(host);
                try {
                    Method m = c.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    binding = (ViewBinding) m.invoke(null, inflater, parent, false);
                } catch (NoSuchMethodException merge) {
                    Method m = c.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    binding = (ViewBinding) m.invoke(null, inflater, parent);
                }
                // isInstance also holds for an abstract base when its inflate returns a generated
                // subclass.
                assertTrue(c.isInstance(binding) && binding.getRoot() != null);
                checked++;
            } catch (Throwable t) {
                // Reflection wraps the real error in InvocationTargetException and inflation may
                // wrap it again, so the deepest cause is the one recorded.
                Throwable cause = t;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(c.getName() + ": " + cause);
            }
        }
        // The message lists every failing class, one per line.
        assertEquals(String.join("\n", failures), 0, failures.size());
        // Guards against a scan that finds nothing, such as one run without target/classes, which
        // would leave no failures and pass.
        assertTrue(checked > 200);
    }

    /** A data-binding layout: views by id, the root by its layout tag, then one bind pass. */
    @Test
    public void dataBindingMapsViewsOfItsLayout() {
        LayoutInflater inflater = LayoutInflater.from(ApplicationProvider.getApplicationContext());
        View root = inflater.inflate(R.layout.fragment_cancel_account, null, false);
        // The test asserts below that getBinding finds this binding on the root, so a null
        // component is all the constructor needs here.
        FragmentCancelAccountBindingImpl binding = new FragmentCancelAccountBindingImpl(null, root);

        assertSame(root.findViewById(R.id.btn_cancel_account), binding.btnCancelAccount);
        assertSame(root.findViewById(R.id.tv_tips), binding.tvTips);
        assertSame(binding, DataBindingUtil.getBinding(root));
        assertTrue(binding.hasPendingBindings());
        binding.executePendingBindings();
        assertFalse(binding.hasPendingBindings());
    }

    private static List<Class<?>> bindingClasses() throws ClassNotFoundException {
        // The path is relative to the working directory; when it is absent, listFiles returns null
        // and the list stays empty.
        File classes = new File("target/classes");
        List<Class<?>> out = new ArrayList<>();
        collect(classes, classes, out);
        return out;
    }

    private static void collect(File root, File dir, List<Class<?>> out) throws ClassNotFoundException {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                collect(root, f, out);
            } else if (f.getName().endsWith("Binding.class")
                    && f.getParentFile().getName().equals("databinding")
                    && !f.getPath().contains("/androidx/")) {
                // The path under the root, minus the six characters of ".class", becomes the class
                // name: com/priberio/main/databinding/FooBinding.class gives
                // com.priberio.main.databinding.FooBinding.
                String rel = root.toURI().relativize(f.toURI()).getPath();
                out.add(Class.forName(rel.substring(0, rel.length() - 6).replace('/', '.')));
            }
        }
    }
}
