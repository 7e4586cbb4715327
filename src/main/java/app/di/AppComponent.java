package app.di;

import android.content.Context;

import app.network.auth.AuthInterceptor;

import d.d.c.k_2;

import i.w;

import l.d0;

import nl.bribelor.torrerio.model.service.AuthenticationService;
import nl.bribelor.torrerio.model.service.CalculatorService;
import nl.bribelor.torrerio.model.service.DatabaseService;
import nl.bribelor.torrerio.model.service.ImageService;
import nl.bribelor.torrerio.model.service.LocationService;
import nl.bribelor.torrerio.model.service.NotificationService;
import nl.bribelor.torrerio.model.service.PreferenceService;
import nl.bribelor.torrerio.model.service.RatingPreferenceService;
import nl.bribelor.torrerio.model.service.RecordService;
import nl.bribelor.torrerio.model.service.TransactionService;
import nl.bribelor.torrerio.model.service.TranslationService;
import nl.bribelor.torrerio.model.service.UserService;

// Each instance is created lazily and cached in its field behind a double-checked lock.
public final class AppComponent implements AppGraph {
  public final RetrofitModule retrofitModule;

  public final ServiceModule serviceModule;

  public final AppModule appModule;

  /**
   * Every field starts with its own new e.b.c_2 object. The provide methods treat "still an
   * e.b.c_2" as not built yet and lock on that same object, so each binding has a separate lock.
   * Fields are volatile so that the unlocked first read sees a fully built instance once it has
   * been assigned.
   */
  public volatile Object context = new e.b.c_2();

  public volatile Object ratingPreferenceService = new e.b.c_2();

  public volatile Object baseHttpClient = new e.b.c_2();

  public volatile Object gson = new e.b.c_2();

  public volatile Object mainRetrofit = new e.b.c_2();

  public volatile Object databaseService = new e.b.c_2();

  public volatile Object authenticationService = new e.b.c_2();

  public volatile Object authInterceptor = new e.b.c_2();

  public volatile Object okHttpClient = new e.b.c_2();

  public volatile Object authRetrofit = new e.b.c_2();

  public volatile Object preferenceService = new e.b.c_2();

  public volatile Object calculatorService = new e.b.c_2();

  public volatile Object locationService = new e.b.c_2();

  public volatile Object notificationService = new e.b.c_2();

  public volatile Object recordService = new e.b.c_2();

  public volatile Object userService = new e.b.c_2();

  public volatile Object translationService = new e.b.c_2();

  public volatile Object imageService = new e.b.c_2();

  public volatile Object extraBinding = new e.b.c_2();

  public volatile Object transactionService = new e.b.c_2();

  public volatile Object reservedBinding = new e.b.c_2();

  public volatile Object spareBinding = new e.b.c_2();

  private AppComponent(
      AppModule appModuleParam,
      ServiceModule serviceModuleParam,
      RetrofitModule retrofitModuleParam) {
    this.appModule = appModuleParam;
    this.serviceModule = serviceModuleParam;
    this.retrofitModule = retrofitModuleParam;
  }

  @SuppressWarnings("unchecked")
  public final AuthenticationService provideAuthenticationService() {
    // Reads the field once. If it still holds the placeholder, locks on it and reads again, so two
    // threads racing here build only one instance.
    Object local = authenticationService;
    if (local instanceof e.b.c_2) {
      synchronized (local) {
        local = authenticationService;
        if (local instanceof e.b.c_2) {
          // Built from mainRetrofit, whose client comes from baseHttpClient and never asks for
          // AuthInterceptor. Taking authRetrofit instead would call back into this method through
          // provideOkHttpClient and provideAuthInterceptor while the field still holds the
          // placeholder. The monitor is reentrant, so that would recurse without end.
          local =
              new AuthenticationService(provideMainRetrofit(), provideDatabaseService());
          // Runs while the field still holds the placeholder; the new instance is published on the
          // next line.
          e.b.a.a(authenticationService, local);
          authenticationService = local;
        }
      }
    }
    return (AuthenticationService) local;
  }

  @SuppressWarnings("unchecked")
  public final UserService provideUserService() {
    Object local = userService;
    if (local instanceof e.b.c_2) {
      synchronized (local) {
        local = userService;
        if (local instanceof e.b.c_2) {
          // Each dependency is built, if needed, while this lock is held, and each takes its own
          // field lock.
          local =
              new UserService(
                  provideContext(),
                  provideAuthRetrofit(),
                  provideAuthenticationService(),
                  provideDatabaseService(),
                  provideCalculatorService(),
                  provideLocationService(),
                  provideNotificationService(),
                  provideRecordService());
          e.b.a.a(userService, local);
          userService = local;
        }
      }
    }
    return (UserService) local;
  }

  @SuppressWarnings("unchecked")
  public final CalculatorService provideCalculatorService() {
    Object local = calculatorService;
    if (local instanceof e.b.c_2) {
      synchronized (local) {
        local = calculatorService;
        if (local instanceof e.b.c_2) {
          local = new CalculatorService(providePreferenceService());
          e.b.a.a(calculatorService, local);
          calculatorService = local;
        }
      }
    }
    return (CalculatorService) local;
  }

  @SuppressWarnings("unchecked")
  public final PreferenceService providePreferenceService() {
    Object local = preferenceService;
    if (local instanceof e.b.c_2) {
      synchronized (local) {
        local = preferenceService;
        if (local instanceof e.b.c_2) {
          local = new PreferenceService(provideContext(), provideDatabaseService());
          e.b.a.a(preferenceService, local);
          preferenceService = local;
        }
      }
    }
    return (PreferenceService) local;
  }

  @SuppressWarnings("unchecked")
  public final Context provideContext() {
    Object local = context;
    if (local instanceof e.b.c_2) {
      synchronized (local) {
        local = context;
        if (local instanceof e.b.c_2) {
          // Returns the same application object every time; no new Context is created.
          local = appModule.application;
          d.d.a.d.a.q(local, "Cannot return null from a non-@Nullable @Provides method");
          e.b.a.a(context, local);
          context = local;
        }
      }
    }
    return (Context) local;
  }

  @SuppressWarnings("unchecked")
  public final DatabaseService provideDatabaseService() {
    Object local = databaseService;
    if (local instanceof e.b.c_2) {
      synchronized (local) {
        local = databaseService;
        if (local instanceof e.b.c_2) {
          local = new DatabaseService();
          e.b.a.a(databaseService, local);
          databaseService = local;
        }
      }
    }
    return (DatabaseService) local;
  }

  @SuppressWarnings("unchecked")
  public final LocationService provideLocationService() {
    Object local = locationService;
    if (local instanceof e.b.c_2) {
      synchronized (local) {
        local = locationService;
        if (local instanceof e.b.c_2) {
          local = new LocationService(provideContext());
          e.b.a.a(locationService, local);
          locationService = local;
        }
      }
    }
    return (LocationService) local;
  }

  @SuppressWarnings("unchecked")
  public final NotificationService provideNotificationService() {
    Object local = notificationService;
    if (local instanceof e.b.c_2) {
      synchronized (local) {
        local = notificationService;
        if (local instanceof e.b.c_2) {
          local = new NotificationService(provideContext());
          e.b.a.a(notificationService, local);
          notificationService = local;
        }
      }
    }
    return (NotificationService) local;
  }

  @SuppressWarnings("unchecked")
  public final RecordService provideRecordService() {
    Object local = recordService;
    if (local instanceof e.b.c_2) {
      synchronized (local) {
        local = recordService;
        if (local instanceof e.b.c_2) {
          local = new RecordService(provideAuthRetrofit(), provideDatabaseService());
          e.b.a.a(recordService, local);
          recordService = local;
        }
      }
    }
    return (RecordService) local;
  }

  @SuppressWarnings("unchecked")
  public final d0 provideAuthRetrofit() {
    Object local = authRetrofit;
    if (local instanceof e.b.c_2) {
      synchronized (local) {
        local = authRetrofit;
        if (local instanceof e.b.c_2) {
          // The user, record and transaction services use this retrofit, whose client is made from
          // provideAuthInterceptor().
          local =
              f.a.v.a.q(retrofitModule, provideOkHttpClient(), provideGson());
          e.b.a.a(authRetrofit, local);
          authRetrofit = local;
        }
      }
    }
    return (d0) local;
  }

  @SuppressWarnings("unchecked")
  public final d0 provideMainRetrofit() {
    Object local = mainRetrofit;
    if (local instanceof e.b.c_2) {
      synchronized (local) {
        local = mainRetrofit;
        if (local instanceof e.b.c_2) {
          // baseHttpClient has no provider method of its own. It is built here, under
          // mainRetrofit's lock and then its own, and in this class it is reached only through
          // mainRetrofit.
          Object client = baseHttpClient;
          if (client instanceof e.b.c_2) {
            synchronized (client) {
              client = baseHttpClient;
              if (client instanceof e.b.c_2) {
                client = f.a.v.a.o(retrofitModule);
                e.b.a.a(baseHttpClient, client);
                baseHttpClient = client;
              }
            }
          }
          local =
              f.a.v.a.n(retrofitModule, (w) client, provideGson());
          e.b.a.a(mainRetrofit, local);
          mainRetrofit = local;
        }
      }
    }
    return (d0) local;
  }

  @SuppressWarnings("unchecked")
  public final AuthInterceptor provideAuthInterceptor() {
    Object local = authInterceptor;
    if (local instanceof e.b.c_2) {
      synchronized (local) {
        local = authInterceptor;
        if (local instanceof e.b.c_2) {
          local =
              new AuthInterceptor(provideAuthenticationService());
          e.b.a.a(authInterceptor, local);
          authInterceptor = local;
        }
      }
    }
    return (AuthInterceptor) local;
  }

  @SuppressWarnings("unchecked")
  public final w provideOkHttpClient() {
    Object local = okHttpClient;
    if (local instanceof e.b.c_2) {
      synchronized (local) {
        local = okHttpClient;
        if (local instanceof e.b.c_2) {
          // One AuthInterceptor is shared by this client, so its lock serializes token renewal for
          // every request sent through it.
          local = f.a.v.a.p(retrofitModule, provideAuthInterceptor());
          e.b.a.a(okHttpClient, local);
          okHttpClient = local;
        }
      }
    }
    return (w) local;
  }

  @SuppressWarnings("unchecked")
  public final k_2 provideGson() {
    Object local = gson;
    if (local instanceof e.b.c_2) {
      synchronized (local) {
        local = gson;
        if (local instanceof e.b.c_2) {
          // The same gson object goes to both retrofit instances.
          local = f.a.v.a.r(retrofitModule);
          e.b.a.a(gson, local);
          gson = local;
        }
      }
    }
    return (k_2) local;
  }

  @SuppressWarnings("unchecked")
  public final TranslationService provideTranslationService() {
    Object local = translationService;
    if (local instanceof e.b.c_2) {
      synchronized (local) {
        local = translationService;
        if (local instanceof e.b.c_2) {
          local = new TranslationService(provideContext());
          e.b.a.a(translationService, local);
          translationService = local;
        }
      }
    }
    return (TranslationService) local;
  }

  @SuppressWarnings("unchecked")
  public final ImageService provideImageService() {
    Object local = imageService;
    if (local instanceof e.b.c_2) {
      synchronized (local) {
        local = imageService;
        if (local instanceof e.b.c_2) {
          local = new ImageService(provideContext());
          e.b.a.a(imageService, local);
          imageService = local;
        }
      }
    }
    return (ImageService) local;
  }

  @SuppressWarnings("unchecked")
  public final RatingPreferenceService provideRatingPreferenceService() {
    Object local = ratingPreferenceService;
    if (local instanceof e.b.c_2) {
      synchronized (local) {
        local = ratingPreferenceService;
        if (local instanceof e.b.c_2) {
          local = new RatingPreferenceService(provideContext());
          e.b.a.a(ratingPreferenceService, local);
          ratingPreferenceService = local;
        }
      }
    }
    return (RatingPreferenceService) local;
  }

  @SuppressWarnings("unchecked")
  public final TransactionService provideTransactionService() {
    Object local = transactionService;
    if (local instanceof e.b.c_2) {
      synchronized (local) {
        local = transactionService;
        if (local instanceof e.b.c_2) {
          local =
              new TransactionService(
                  provideContext(), provideAuthRetrofit(), provideDatabaseService());
          e.b.a.a(transactionService, local);
          transactionService = local;
        }
      }
    }
    return (TransactionService) local;
  }
}
