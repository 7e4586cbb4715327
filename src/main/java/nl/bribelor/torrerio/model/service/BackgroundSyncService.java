/*
 * A started service that runs the UserService recipe statistics sync, like BackgroundJobService
 * but without the scheduler. onStartCommand begins the sync and listens as observer when recipes
 * are out of sync, and otherwise stops at once. update unregisters and stops the service after the
 * first end event.
 */
package nl.bribelor.torrerio.model.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.Observable;
import java.util.Observer;

import timber.log.Timber;

import nl.bribelor.torrerio.TorreRioApplication;

public class BackgroundSyncService
extends Service
implements Observer
{
    public UserService _userService;

    private boolean _recipesSynced = false;

    @Override
    public void onCreate()
    {
        super.onCreate();

        BackgroundSyncService_MembersInjector
        .inject_userService(this,
                            ((TorreRioApplication) getApplicationContext()).appComponent.provideUserService());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        Timber.i("Background service started.");

        if (_userService.areRecipesOutOfSync())
        {
            _userService.addObserver(this);
            _userService.syncRecipeStatistics();
        }
        else
        {
            stopSelf();
        }

        // START_STICKY lets the system recreate the service after it is killed. onStartCommand
        // ignores its intent, so a restart simply runs the out-of-sync check again.
        return START_STICKY;
    }

    @Override
    public void update(Observable observable, Object data)
    {
        if (data instanceof Integer)
        {
            // Events that end the recipe statistics sync.
            switch ((Integer) data)
            {
                case UserService.UPDATED_RECIPES_NO_SYNC_REQUIRED:
                case UserService.UPDATED_RECIPES_SYNC_SUCCESSFUL:
                case UserService.UPDATED_RECIPES_SYNC_UNSUCCESSFUL:
                    _recipesSynced = true;
                    break;
            }

            // Only the three end events reach this branch. Other integer events leave the service
            // running and still observing.
            if (_recipesSynced)
            {
                Timber.i("Background service stopping.");

                _userService.deleteObserver(this);

                stopSelf();
            }
        }
        else
        {
            // Unlike the job variant, unexpected data only logs, and the service keeps running.
            Timber.e("Update received from user service with unexpected parameter: '%s'!", data.toString());
        }
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        // Returning null makes the service start-only; it cannot be bound.
        return null;
    }
}
