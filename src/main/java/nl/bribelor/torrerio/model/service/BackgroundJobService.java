/*
 * A JobScheduler job that runs the UserService recipe statistics sync and ends when the sync ends.
 * onStartJob starts the sync and registers as observer only while recipes are out of sync. update
 * then waits for one of three end events, unregisters and calls jobFinished. onStopJob unregisters
 * early and asks for a reschedule while recipes remain unsynced.
 */
package nl.bribelor.torrerio.model.service;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;

import java.util.Observable;
import java.util.Observer;

import timber.log.Timber;

import nl.bribelor.torrerio.TorreRioApplication;

@TargetApi(21)
public class BackgroundJobService
extends JobService
implements Observer
{
    public UserService _userService;

    private boolean       _recipesSynced = false;
    private JobParameters _jobParameters;

    @Override
    public void onCreate()
    {
        super.onCreate();

        // The user service comes from the application's component and is set through the
        // injector's static method before onStartJob can use it.
        BackgroundJobService_MembersInjector
        .inject_userService(this,
                            ((TorreRioApplication) getApplicationContext()).appComponent.provideUserService());
    }

    @Override
    public boolean onStartJob(JobParameters params)
    {
        Timber.i("Background job service started.");

        if (_userService.areRecipesOutOfSync())
        {
            // Kept so update can pass the same parameters to jobFinished later.
            _jobParameters = params;

            _userService.addObserver(this);
            _userService.syncRecipeStatistics();

            // Returning true tells the scheduler the work continues until jobFinished is called
            // from update.
            return true;
        }
        else
        {
            return false;
        }
    }

    @Override
    public boolean onStopJob(JobParameters params)
    {
        Timber.i("Background job service stopping abruptly.");

        _userService.deleteObserver(this);

        // True asks the scheduler to run the job again, which happens only if the sync did not get
        // recipes back in sync.
        return _userService.areRecipesOutOfSync();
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

            if (!_recipesSynced)
            {
                // Any other integer event is not an end event, so the job keeps running and the
                // observer stays registered.
                return;
            }

            Timber.i("Background job service stopping, sync was successful.");

            _userService.deleteObserver(this);
        }
        else
        {
            Timber.e("Update received from user service with unexpected parameter: '%s'!", data.toString());
        }

        // Reached after an end event and also after non-integer data, so the job ends either way.
        // false means no reschedule.
        jobFinished(_jobParameters, false);
    }
}
