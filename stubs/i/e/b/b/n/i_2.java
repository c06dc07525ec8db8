// Stand-in for Play services' Task: completes once with a result or an exception; f chains a
// task (continueWithTask), k a success step (onSuccessTask), m adds a completion listener, j() is
// isSuccessful.
package i.e.b.b.n;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class i_2<T> {
    public boolean complete;
    public T result;
    public Exception exception;
    public final List<Runnable> pending = new ArrayList<>();

    public static <T> i_2<T> forResult(T result) {
        i_2<T> task = new i_2<>();
        task.setResult(result);
        return task;
    }

    public void setResult(T result) {
        finish(result, null);
    }

    public void setException(Exception exception) {
        finish(null, exception);
    }

    public void finish(T result, Exception exception) {
        List<Runnable> listeners;
        synchronized (this) {
            if (complete) {
                return;
            }
            this.result = result;
            this.exception = exception;
            complete = true;
            listeners = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable listener : listeners) {
            listener.run();
        }
    }

    public void whenComplete(Executor executor, Runnable action) {
        synchronized (this) {
            if (!complete) {
                pending.add(() -> executor.execute(action));
                return;
            }
        }
        executor.execute(action);
    }

    public boolean j() {
        return complete && exception == null;
    }

    public <R> i_2<R> f(Executor executor, Continuation<T, i_2<R>> continuation) {
        i_2<R> next = new i_2<>();
        whenComplete(executor, () -> {
            try {
                i_2<R> inner = continuation.then(this);
                inner.whenComplete(Runnable::run, () -> next.finish(inner.result, inner.exception));
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }

    public <R> i_2<R> k(SuccessContinuation<T, R> continuation) {
        i_2<R> next = new i_2<>();
        whenComplete(k_2.a, () -> {
            if (exception != null) {
                next.setException(exception);
                return;
            }
            try {
                i_2<R> inner = continuation.then(result);
                inner.whenComplete(Runnable::run, () -> next.finish(inner.result, inner.exception));
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }

    public i_2<T> m(Executor executor, d<T> listener) {
        whenComplete(executor, () -> listener.a(this));
        return this;
    }

    public interface Continuation<T, R> {
        R then(i_2<T> task) throws Exception;
    }

    public interface SuccessContinuation<T, R> {
        i_2<R> then(T result) throws Exception;
    }
}
