/*
 * Holds the application object that AppComponent.provideContext returns as the app's Context
 * binding.
 */
package app.di;

import nl.bribelor.torrerio.TorreRioApplication;

public class AppModule
{
    public final TorreRioApplication application;

    public AppModule(TorreRioApplication application)
    {
        super();
        this.application = application;
    }

}
