/*
 * Installs, once per test run, a default handler that prints uncaught exceptions instead of
 * letting the process end.
 */
package app.android.seven

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * The default handler for uncaught exceptions that Android's runtime gives every process, which
 * Crashlytics' handler hands on to. Without one Crashlytics ends the JVM itself, and with it the
 * tests still to run; here the exception is printed.
 */
class PlatformUncaughtHandler : RunListener() {
    /**
     * The handler is set when the run starts, before any test's app puts its own handler in front
     * of it. After it prints, only the failing thread ends, and the JVM and the remaining tests go
     * on.
     */
    override fun testRunStarted(description: Description?) {
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            System.err.println("Uncaught in ${thread.name}:")
            error.printStackTrace()
        }
    }
}
