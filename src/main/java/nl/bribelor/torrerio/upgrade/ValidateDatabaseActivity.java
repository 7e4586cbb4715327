/*
 * Sets up a screen whose header hides the help and settings buttons, and wires four buttons to
 * click listeners that each receive this activity. It also builds the services those listeners
 * work through: translation and preference services from the application's component, and a
 * Retrofit ApiService. The HTTP stack is assembled once in onCreate: a logging interceptor and a
 * cookie jar go into an OkHttpClient, which Retrofit wraps with Gson conversion and RxJava2 call
 * adapters. appendLog lets callers add lines to the on-screen log.
 */
package nl.bribelor.torrerio.upgrade;

import android.os.Bundle;
import android.view.View;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.gson.Gson;

import app.databinding.ConnectBaseBinding;
import app.base.BaseMenuActivity;
import app.di.AppComponent;
import app.upgrade.ApiService;
import app.upgrade.DatasetPickerClickListener;
import app.upgrade.DownloadPresetClickListener;
import app.upgrade.FeedTypePickerClickListener;
import app.upgrade.LoginClickListener;

import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import nl.bribelor.torrerio.TorreRioApplication;
import nl.bribelor.torrerio.model.entity.feed.FeedType;
import nl.bribelor.torrerio.model.service.PreferenceService;
import nl.bribelor.torrerio.model.service.TranslationService;
import nl.bribelor.goldenfish.R;

public class ValidateDatabaseActivity extends BaseMenuActivity<ConnectBaseBinding> {

    /**
     * These public fields are all reachable through the activity reference the listeners are
     * given; of them, only translationService, preferenceService and apiService are assigned in
     * this class.
     */
    public TranslationService translationService;
    public PreferenceService preferenceService;
    public ApiService apiService;
    public FeedType feedType;
    public String databaseUrl;
    public List<String> validationMessages;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Configure header
        binding.headerBinding.helpButton.setVisibility(View.GONE);
        binding.headerBinding.titleTextView.setText(R.string.title_validate_database);
        binding.headerBinding.subtitleTextView.setText(R.string.subtitle_validate_database);
        binding.headerBinding.settingsButton.setVisibility(View.GONE);

        // Add handlers
        binding.btnConnect.setOnClickListener(new LoginClickListener(this));
        binding.upgradeSelectFeedType.setOnClickListener(new FeedTypePickerClickListener(this));
        binding.upgradeSelectPreset.setOnClickListener(new DatasetPickerClickListener(this));
        binding.btnContinue.setOnClickListener(new DownloadPresetClickListener(this));

        // Load services
        TorreRioApplication application = (TorreRioApplication) getApplicationContext();
        AppComponent component = application.appComponent;
        translationService = component.provideTranslationService();
        preferenceService = component.providePreferenceService();

        // Create HTTP logging interceptor: request and response lines only, no credentials or session data
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // Create cookie jar
        PersistentCookieJar cookieJar = new PersistentCookieJar(
                new SetCookieCache(),
                new SharedPrefsCookiePersistor(this));

        // Create HTTP client
        OkHttpClient client = new OkHttpClient.Builder()
                .cookieJar(cookieJar)
                .addInterceptor(loggingInterceptor)
                .build();

        // Create retrofit wrapper
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("torrerio.server.url", "http://203.0.113.10/"))
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
        // The service is built on the client above, so every call shares its cookie jar and BASIC
        // logging. Cookies are held in memory by SetCookieCache and persisted to shared
        // preferences, so they survive a restart. The base URL comes from the system property
        // torrerio.server.url when set; Retrofit rejects a base URL without a trailing slash, so
        // an override must keep one.
        apiService = retrofit.create(ApiService.class);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_validate_database;
    }

    /**
     * Each call rebuilds the whole text by reading it back and appending a newline plus the
     * message, so the first entry on an empty log starts with a blank line: "" becomes "\nfirst".
     */
    public final void appendLog(String message) {
        String before = binding.logLines.getText().toString();
        binding.logLines.setText(before + "\n" + message);
    }
}
