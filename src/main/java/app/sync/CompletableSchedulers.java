package app.sync;

import f.a.k_2;
import f.a.o;
import f.a.p;

import nl.bribelor.torrerio.model.service.BaseApiService;

/**
 * One shared instance serves every upstream, since the class holds no state.
 */
public final class CompletableSchedulers implements p {
    public static final CompletableSchedulers INSTANCE = new CompletableSchedulers();

    @Override
    public final o a(k_2 upstream) {
        int i = BaseApiService.NO_FLAGS;
        return upstream.i(f.a.w.a.b).f(f.a.q.a.a.a());
    }
}
