/*
 * Polls a condition for up to 10 seconds. Each round moves the main looper 10 ms and checks the
 * condition, so posted callbacks run first, then sleeps 10 ms of real time. When time runs out,
 * the test fails with the name of what was awaited.
 */
package signal.stickers;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Drives the paused main looper until a condition holds (network answers come from other threads). */
final class Wait {
    static void until(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("Timed out waiting for " + what);
    }
}
