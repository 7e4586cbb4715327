package app.di;

import i.e0;
import i.j0.g.f_2;
import i.t;
import i.z;

import java.io.IOException;

/**
 * Behaves the same as AcceptJsonInterceptor, as its own stateless singleton type.
 */
public final class AcceptJsonSecondaryInterceptor implements t
{
    public static final AcceptJsonSecondaryInterceptor INSTANCE;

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
        INSTANCE = new AcceptJsonSecondaryInterceptor();
    }

}
