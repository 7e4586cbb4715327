/*
 * Sets up process-wide services once at startup, before any activity is created. onCreate plants a
 * Timber tree built around Crashlytics so later logging goes through it, then configures and
 * initializes DBFlow for AppDatabase, then builds the AppComponent graph and keeps three services
 * in public fields. Those services must exist before the rest of onCreate runs, because the rating
 * check and the notification subscriptions call them. When ratings are not yet done, the
 * application registers itself as a process lifecycle observer, so onEnterForeground adds to the
 * rating launch count.
 */
package nl.bribelor.torrerio;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDexApplication;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.raizlabs.android.dbflow.config.DatabaseConfig;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowLog;
import com.raizlabs.android.dbflow.config.FlowManager;

import app.main.base.AppDatabase;
import app.base.DatabaseHelperCreator;
import app.di.AppModule;
import app.di.AppComponent;
import app.di.RetrofitModule;
import app.di.ServiceModule;
import app.widget.ForwardingLogTree;

import nl.bribelor.torrerio.model.entity.user.User;
import nl.bribelor.torrerio.model.service.NotificationService;
import nl.bribelor.torrerio.model.service.RatingPreferenceService;
import nl.bribelor.torrerio.model.service.UserService;

import timber.log.Timber;

public class TorreRioApplication extends MultiDexApplication implements LifecycleObserver {

    /**
     * Activities read this field by casting the application context, so it must be assigned in
     * onCreate; Application.onCreate runs before any activity is created.
     */
    public AppComponent appComponent;

    public RatingPreferenceService ratingPreferenceService;
    public UserService userService;
    public NotificationService notificationService;

    // Setting up processes common to all instances
    static {
        // A static initializer runs once, when the class loads, so the setting is in place before
        // onCreate and before any view inflates.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override public void onCreate() {
        super.onCreate();

        // Logging Processes
        FirebaseApp firebase = FirebaseApp.getInstance();
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        // Startup fails here instead of handing a null instance to ForwardingLogTree.
        if (crashlytics == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        ForwardingLogTree logTree = new ForwardingLogTree(crashlytics);
        Timber.plant(logTree);

        // Database setup
        FlowConfig.Builder configBuilder = new FlowConfig.Builder(this);

        DatabaseConfig.Builder modelBuilder = new DatabaseConfig.Builder(AppDatabase.class);
        modelBuilder.a = DatabaseHelperCreator.INSTANCE;
        DatabaseConfig modelConfig = new DatabaseConfig(modelBuilder);

        configBuilder.c.put(modelConfig.b, modelConfig);
        configBuilder.d = true;
        // The FlowConfig is built only after the database config has been put into the builder, so
        // the built config includes it.
        FlowConfig flowConfig = new FlowConfig(configBuilder);

        FlowManager.a_4 = flowConfig;
        // Load the generated default database holder, only a warning is logged when it is missing
        try {
            FlowManager.j((Class) Class.forName(FlowManager.e));
        } catch (FlowManager.b exception) {
            FlowLog.log(FlowLog.Level.W, exception.getMessage(), null);
        } catch (ClassNotFoundException exception) {
            FlowLog.log(FlowLog.Level.W, "Could not find the default GeneratedDatabaseHolder", null);
        }
        if (!flowConfig.a.isEmpty()) {
            for (Class holderClass : flowConfig.a) {
                FlowManager.j(holderClass);
            }
        }
        if (flowConfig.d) {
            for (DatabaseDefinition definition : FlowManager.b.getDatabaseDefinitions()) {
                definition.h();
            }
        }

        // Setup the app component for dependency injection and access within the app
        AppModule appModule = new AppModule(this);
        AppComponent graph = new AppComponent(appModule, new ServiceModule(), new RetrofitModule());
        appComponent = graph;

        ratingPreferenceService = graph.provideRatingPreferenceService();
        userService = graph.provideUserService();
        notificationService = graph.provideNotificationService();

        // Without this registration onEnterForeground is never called, so the launch count stops
        // growing in processes started after ratings are done.
        if (ratingPreferenceService.isRatingsNotDone()) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        }

        // A signed-in user gets user-specific subscriptions and a signed-out state drops topics.
        // The general topic below is subscribed in both cases.
        User user = userService.getCurrentUser();
        if (user != null) {
            notificationService.subscribeUser(user);
        } else {
            notificationService.unsubscribeTopics();
        }
        notificationService.subscribeToGeneralTopic();
    }

    /**
     * ProcessLifecycleOwner sends ON_START once each time the app as a whole comes to the
     * foreground. For example, opening the app and moving between two of its activities counts as
     * one start, and leaving the app and returning counts as a second.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onEnterForeground() {
        ratingPreferenceService.addRatingLaunchCount();
    }
}
