package app.di;

import i.e0;
import i.j0.g.f_2;
import i.t;
import i.z;

import java.io.IOException;

/**
 * Holds no state, so one INSTANCE is shared. Each request is rebuilt with "Accept:
 * application/json" before being passed on.
 */
public final class AcceptJsonInterceptor implements t
{
    public static final AcceptJsonInterceptor INSTANCE;

    @Override
    public final e0 a(t.a chain) throws IOException
    {
        f_2 realChain = (f_2) chain;
        z request = realChain.f;
        z.a builder = new z.a(request);
        String value = "application/json";

        builder.c.a("Accept", value);

        z result = builder.a();

        return realChain.b(result, realChain.b, realChain.c, realChain.d_5);
    }

    static
    {
        AcceptJsonInterceptor interceptor = new AcceptJsonInterceptor();
        INSTANCE = interceptor;

    }

}
