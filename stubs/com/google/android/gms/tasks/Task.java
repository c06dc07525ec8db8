// Stand-in for Play services' Task: completes once with a result or an exception, chains a task or
// a success step, and calls completion listeners.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Task<T> {
    public boolean complete;
    public T result;
    public Exception exception;
    public final List<Runnable> pending = new ArrayList<>();

    public static <T> Task<T> forResult(T result) {
        Task<T> task = new Task<>();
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
            // A second completion is silently ignored here; Play services'
            // TaskCompletionSource.setResult throws on a task that is already complete.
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

    /**
     * There is no cancellation here, so success means only completed without an exception; Play
     * services also counts a canceled task as unsuccessful.
     */
    public boolean isSuccessful() {
        return complete && exception == null;
    }

    public <R> Task<R> continueWithTask(Executor executor, Continuation<T, Task<R>> continuation) {
        Task<R> next = new Task<>();
        whenComplete(executor, () -> {
            try {
                Task<R> inner = continuation.then(this);
                inner.whenComplete(Runnable::run, () -> next.finish(inner.result, inner.exception));
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }

    public <R> Task<R> onSuccessTask(SuccessContinuation<T, R> continuation) {
        Task<R> next = new Task<>();
        whenComplete(TaskExecutors.MAIN_THREAD, () -> {
            if (exception != null) {
                next.setException(exception);
                return;
            }
            try {
                Task<R> inner = continuation.then(result);
                inner.whenComplete(Runnable::run, () -> next.finish(inner.result, inner.exception));
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }

    public Task<T> addOnCompleteListener(Executor executor, OnCompleteListener<T> listener) {
        whenComplete(executor, () -> listener.onComplete(this));
        return this;
    }

    public interface Continuation<T, R> {
        R then(Task<T> task) throws Exception;
    }

    public interface SuccessContinuation<T, R> {
        Task<R> then(T result) throws Exception;
    }
}
