/*
 * Installs, once per process, a default uncaught-exception handler that first reports to the
 * current ExceptionHandler and then passes the crash on to whichever handler was default before
 * install.
 */
package com.elrebex.b2c.simplifymallseller.cockroach;

import android.content.Context;

/**
 * 崩溃守护：未捕获的异常先交给 ExceptionHandler 记录，再交给原来的默认处理者
 */
public final class Cockroach {

    private static ExceptionHandler sExceptionHandler;
    private static boolean sInstalled = false;

    private Cockroach() {
    }

    public static synchronized void install(Context ctx, ExceptionHandler exceptionHandler) {
        // Stored before the installed check, so a later install call swaps the reporter without
        // wrapping the default handler a second time.
        sExceptionHandler = exceptionHandler;
        if (sInstalled) {
            return;
        }
        sInstalled = true;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            ExceptionHandler handler = sExceptionHandler;
            if (handler != null) {
                handler.uncaughtExceptionHappened(thread, throwable);
            }
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            } else {
                System.err.print("Exception in thread \"" + thread.getName() + "\" ");
                throwable.printStackTrace();
            }
        });
    }
}
