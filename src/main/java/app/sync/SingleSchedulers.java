package app.sync;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import nl.bribelor.torrerio.model.service.BaseApiService;

/**
 * One shared instance serves every upstream, since the class holds no state.
 */
public final class SingleSchedulers implements SingleTransformer {
    public static final SingleSchedulers INSTANCE = new SingleSchedulers();

    @Override
    public final SingleSource apply(Single upstream) {
        int i = BaseApiService.NO_FLAGS;
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
