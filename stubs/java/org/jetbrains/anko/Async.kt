// Stand-in for org.jetbrains.anko's doAsync / uiThread (anko-commons), because Anko is not served
// by Maven Central. Only the two calls the app makes: doAsync runs the block on a background pool,
// uiThread runs its block on the main looper while the receiver is still referenced.
package org.jetbrains.anko

import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * The receiver of a doAsync block. It holds the object doAsync was called on only weakly, so a
 * finished screen can be collected and its uiThread blocks are skipped.
 */
class AnkoAsyncContext<T>(val weakRef: WeakReference<T>)

/**
 * Tasks run on daemon threads from an unbounded cached pool, unlike Anko's own background
 * executor, which is a fixed-size pool.
 */
private val executor = Executors.newCachedThreadPool { runnable ->
    Thread(runnable, "doAsync").apply { isDaemon = true }
}

/**
 * Runs [task] on a background thread. A throwable from the task is printed and dropped.
 */
fun <T> T.doAsync(task: AnkoAsyncContext<T>.() -> Unit): Future<Unit> {
    // There is no exceptionHandler parameter here, unlike Anko's doAsync, which takes one (by
    // default it prints the stack trace, as this stub always does).
    val context = AnkoAsyncContext(WeakReference(this))
    return executor.submit<Unit> {
        try {
            context.task()
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }
}

/**
 * Runs [f] with the receiver on the main thread: at once when already there, otherwise posted to
 * the main looper. Returns false, running nothing, when the receiver is gone.
 */
fun <T> AnkoAsyncContext<T>.uiThread(f: (T) -> Unit): Boolean {
    val receiver = weakRef.get() ?: return false
    if (Looper.myLooper() == Looper.getMainLooper()) {
        f(receiver)
    } else {
        Handler(Looper.getMainLooper()).post { f(receiver) }
    }
    return true
}
