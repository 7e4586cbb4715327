/*
 * Shared transformer for Single streams: the source is subscribed on the RxJava io scheduler, and
 * its success value or error arrives on the Android main thread.
 */
package app.sync;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class SingleSchedulers implements SingleTransformer {
    public static final SingleSchedulers INSTANCE = new SingleSchedulers();

    @Override
    public final SingleSource apply(Single upstream) {
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
