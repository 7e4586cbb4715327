// Stand-in for Google Play services' Task (com.google.android.gms:play-services-tasks, not served):
// the result of an asynchronous call. A TaskCompletionSource completes it; success listeners run on
// the executor they were added with (the main thread when none is given), also when they are added
// after the task completed.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Task<TResult> {
    private final List<Runnable> mWaiting = new ArrayList<>();
    private boolean mComplete;
    private TResult mResult;
    private Exception mException;

    Task() {
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        return addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
    }

    public Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
        Runnable call = () -> executor.execute(() -> {
            if (mException == null) {
                listener.onSuccess(mResult);
            }
        });
        synchronized (mWaiting) {
            if (!mComplete) {
                mWaiting.add(call);
                return this;
            }
        }
        call.run();
        return this;
    }

    void complete(TResult result, Exception exception) {
        List<Runnable> waiting;
        synchronized (mWaiting) {
            if (mComplete) {
                // A plain IllegalStateException; the real Task throws
                // DuplicateTaskCompletionException, a subclass of it.
                throw new IllegalStateException("Task is already complete");
            }
            mComplete = true;
            mResult = result;
            mException = exception;
            waiting = new ArrayList<>(mWaiting);
            mWaiting.clear();
        }
        for (Runnable call : waiting) {
            call.run();
        }
    }
}
