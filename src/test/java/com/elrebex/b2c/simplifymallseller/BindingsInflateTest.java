/*
 * Checks every generated view-binding class on the test classpath by inflating it under the app
 * theme in Robolectric. bindingClassNames lists the class files ending in Binding in the
 * databinding package directories. The test then calls each class's static inflate reflectively,
 * and falls back to the form that takes a parent for merge layouts. Errors thrown inside inflate
 * are collected instead of stopping the loop, so one run reports every broken layout.
 */
package com.elrebex.b2c.simplifymallseller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;

/** Every checked-in binding class inflates its layout under the app's theme and finds every view it binds. */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {
    private static final String PACKAGE = "com.elrebex.b2c.simplifymallseller.databinding";

    @Test
    public void everyBindingInflatesAndBinds() throws Exception {
        TreeSet<String> names = bindingClassNames();
        // The fixed count catches a scan that finds nothing, as well as bindings added or removed
        // without this number being updated.
        assertEquals("binding classes in the build", 145, names.size());

        // The theme wrapper supplies the theme attributes that the layouts' views resolve while
        // inflating.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        for (String name : names) {
            Class<?> cls = Class.forName(PACKAGE + "." + name);
            try {
                ViewBinding binding;
                try {
                    Method inflate = cls.getMethod("inflate", LayoutInflater.class);
                    binding = (ViewBinding) inflate.invoke(null, inflater);
                } catch (NoSuchMethodException merge) {
                    // a <merge> layout: its binding inflates into a parent
                    Method inflate = cls.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class);
                    binding = (ViewBinding) inflate.invoke(null, inflater, new FrameLayout(inflater.getContext()));
                }
                assertNotNull(name, binding.getRoot());
            } catch (InvocationTargetException e) {
                // getCause unwraps the reflection wrapper, so the message shows the inflation
                // error itself, such as a view the binding requires but cannot find.
                failures.add(name + ": " + e.getCause());
            }
        }
        assertTrue(failures.size() + " bindings failed:\n" + String.join("\n", failures), failures.isEmpty());
    }

    private static TreeSet<String> bindingClassNames() throws Exception {
        TreeSet<String> names = new TreeSet<>();
        Enumeration<URL> dirs = BindingsInflateTest.class.getClassLoader().getResources(PACKAGE.replace('.', '/'));
        while (dirs.hasMoreElements()) {
            URL url = dirs.nextElement();
            // Only directories on disk are listed; packages found inside jars are skipped.
            if (!"file".equals(url.getProtocol())) continue;
            String[] files = new File(url.toURI()).list();
            if (files == null) continue;
            for (String f : files) {
                // Strips the suffix, so FooBinding.class is recorded as FooBinding for
                // Class.forName.
                if (f.endsWith("Binding.class")) names.add(f.substring(0, f.length() - ".class".length()));
            }
        }
        return names;
    }
}
