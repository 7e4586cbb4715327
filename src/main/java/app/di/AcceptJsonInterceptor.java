/*
 * OkHttp interceptor that adds an "Accept: application/json" header to each request and proceeds
 * with the rebuilt copy. INSTANCE is the shared instance.
 */
package app.di;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public final class AcceptJsonInterceptor implements Interceptor
{
    public static final AcceptJsonInterceptor INSTANCE;

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException
    {
        Interceptor.Chain realChain = chain;
        Request request = realChain.request();
        Request.Builder builder = request.newBuilder();
        String value = "application/json";

        // addHeader appends, so a request that already has an Accept header goes out with both
        // values instead of having it replaced.
        builder.addHeader("Accept", value);

        Request result = builder.build();

        return realChain.proceed(result);
    }

    static
    {
        AcceptJsonInterceptor interceptor = new AcceptJsonInterceptor();
        INSTANCE = interceptor;

    }

}
