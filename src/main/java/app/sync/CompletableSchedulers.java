/*
 * Shared transformer for Completable streams: the source is subscribed on the RxJava io scheduler,
 * and its completion or error is delivered on the Android main thread.
 */
package app.sync;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class CompletableSchedulers implements CompletableTransformer {
    public static final CompletableSchedulers INSTANCE = new CompletableSchedulers();

    @Override
    public final CompletableSource apply(Completable upstream) {
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
