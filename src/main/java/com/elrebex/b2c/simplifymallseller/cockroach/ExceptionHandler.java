/*
 * Callback base used by Cockroach; of its methods, Cockroach's handler calls only
 * uncaughtExceptionHappened.
 */
package com.elrebex.b2c.simplifymallseller.cockroach;

/**
 * Cockroach 的异常回调
 */
public abstract class ExceptionHandler {

    final void uncaughtExceptionHappened(Thread thread, Throwable throwable) {
        // Exceptions from the subclass are printed and swallowed, so Cockroach still hands the
        // original crash to the earlier handler.
        try {
            onUncaughtExceptionHappened(thread, throwable);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * 子线程（或主线程）抛出了未捕获的异常
     */
    protected abstract void onUncaughtExceptionHappened(Thread thread, Throwable throwable);

    /**
     * 主线程的异常被拦截后继续运行时回调（本实现不拦截主线程，不会回调）
     */
    protected abstract void onBandageExceptionHappened(Throwable throwable);

    /**
     * 进入安全模式时回调（本实现不进入安全模式，不会回调）
     */
    protected abstract void onEnterSafeMode();
}
