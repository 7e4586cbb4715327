package app.sync;

import f.a.d_2;

import nl.bribelor.torrerio.model.service.BaseApiService;

/**
 * One shared instance serves every upstream, since the class holds no state.
 */
public final class SingleSchedulers implements d_2 {
    public static final SingleSchedulers INSTANCE = new SingleSchedulers();

    @Override
    public final f.a.c_2 a(f.a.a upstream) {
        int i = BaseApiService.NO_FLAGS;
        return upstream.g(f.a.w.a.b).d(f.a.q.a.a.a());
    }
}
