/*
 * Holds no state; AppComponent passes this instance to every AppUtils network factory it calls.
 */
package app.di;

public class RetrofitModule
{
    public RetrofitModule()
    {
        super();
    }

}
