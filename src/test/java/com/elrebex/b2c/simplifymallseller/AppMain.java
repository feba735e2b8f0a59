package com.elrebex.b2c.simplifymallseller;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The README's start command: runs the app under Robolectric (its host here) through {@link AppLauncher},
 * which starts the backend replacement first. A plain main cannot reach Robolectric's sandbox except through JUnit.
 */
public final class AppMain {
    public static void main(String[] args) {
        // Makes Robolectric instrument the Android jars at runtime instead of using
        // preinstrumented ones.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // Runs only AppLauncher.launch, through JUnit, so that the Robolectric runner builds its
        // sandbox.
        Result r = new JUnitCore().run(Request.method(AppLauncher.class, "launch"));
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        // The exit code is 0 only when launch passed, and 1 on any failure.
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
