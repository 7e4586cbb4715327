package nl.bribelor.torrerio.upgrade;

import android.os.Bundle;
import android.view.View;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.gson.Gson;

import app.databinding.ConnectBaseBinding;
import app.base.BaseActivity3;
import app.di.AppComponent;
import app.upgrade.ApiService;
import app.upgrade.DatasetPickerClickListener;
import app.upgrade.DownloadPresetClickListener;
import app.upgrade.FeedTypePickerClickListener;
import app.upgrade.LoginClickListener;

import java.util.List;

import i.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import nl.bribelor.torrerio.TorreRioApplication;
import nl.bribelor.torrerio.model.entity.feed.FeedType;
import nl.bribelor.torrerio.model.service.PreferenceService;
import nl.bribelor.torrerio.model.service.TranslationService;
import nl.bribelor.goldenfish.R;

public class ValidateDatabaseActivity extends BaseActivity3<ConnectBaseBinding> {
    public static final int LAYOUT_RESERVED_ZERO = 0;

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
        binding.headerBinding.logoView.setVisibility(View.GONE);
        binding.headerBinding.titleView.setText(R.string.title_validate_database);
        binding.headerBinding.subtitleView.setText(R.string.subtitle_validate_database);
        binding.headerBinding.menuButton.setVisibility(View.GONE);

        // Add handlers
        binding.connectButton.setOnClickListener(new LoginClickListener(this));
        binding.feedTypeEditText.setOnClickListener(new FeedTypePickerClickListener(this));
        binding.presetEditText.setOnClickListener(new DatasetPickerClickListener(this));
        binding.continueButton.setOnClickListener(new DownloadPresetClickListener(this));

        // Load services
        TorreRioApplication application = (TorreRioApplication) getApplicationContext();
        AppComponent component = (AppComponent) application.appComponent;
        translationService = component.provideTranslationService();
        preferenceService = component.providePreferenceService();

        // Create HTTP logging interceptor
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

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
                .baseUrl("http://203.0.113.10/")
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
        apiService = retrofit.create(ApiService.class);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_validate_database;
    }

    public final void appendLog(String message) {
        String before = binding.logLinesView.getText().toString();
        binding.logLinesView.setText(before + "\n" + message);
    }
}
