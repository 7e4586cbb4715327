/*
 * Behaves the same as AcceptJsonInterceptor but is a separate class: it appends "Accept:
 * application/json" to every request and proceeds with the rebuilt copy.
 */
package app.di;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public final class AcceptJsonSecondaryInterceptor implements Interceptor
{
    public static final AcceptJsonSecondaryInterceptor INSTANCE;

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException
    {
        Interceptor.Chain realChain = chain;
        Request request = realChain.request();
        Request.Builder builder = request.newBuilder();

        String value = "application/json";
        builder.addHeader("Accept", value);

        Request result = builder.build();

        return realChain.proceed(result);
    }

    static
    {
        // Created once when the class initialises. The class holds no state, so this single
        // instance serves every request.
        INSTANCE = new AcceptJsonSecondaryInterceptor();
    }

}
