/*
 * Has no fields or methods beyond a no-argument constructor; AppComponent keeps the instance it
 * receives.
 */
package app.di;

public class ServiceModule
{
    public ServiceModule()
    {
        super();
    }

}
