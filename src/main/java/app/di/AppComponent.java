/*
 * Wires the app's services by hand: each provide method builds its dependencies by calling other
 * provide methods, then caches the result in its field. appModule supplies the application as the
 * Context, and retrofitModule goes to every AppUtils network factory. There are two HTTP stacks: a
 * main Retrofit over a plain client from createDefaultClient, and an auth Retrofit over a client
 * built with AuthInterceptor. AuthInterceptor needs AuthenticationService, which is built on the
 * main Retrofit, so the auth stack depends on the plain stack and not on itself. Gson and
 * DatabaseService are single instances shared across both stacks.
 */
package app.di;

import android.content.Context;

import app.network.auth.AuthInterceptor;
import app.util.AppUtils;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import nl.bribelor.torrerio.model.service.AuthenticationService;
import nl.bribelor.torrerio.model.service.CalculatorService;
import nl.bribelor.torrerio.model.service.DatabaseService;
import nl.bribelor.torrerio.model.service.ImageService;
import nl.bribelor.torrerio.model.service.LocationService;
import nl.bribelor.torrerio.model.service.NotificationService;
import nl.bribelor.torrerio.model.service.PreferenceService;
import nl.bribelor.torrerio.model.service.RatingPreferenceService;
import nl.bribelor.torrerio.model.service.RecordService;
import nl.bribelor.torrerio.model.service.ReviewService;
import nl.bribelor.torrerio.model.service.SupplierService;
import nl.bribelor.torrerio.model.service.TransactionService;
import nl.bribelor.torrerio.model.service.TranslationService;
import nl.bribelor.torrerio.model.service.UserService;
import nl.bribelor.torrerio.model.service.VoucherService;

// Each instance is created lazily and cached in its field behind a double-checked lock.
public final class AppComponent implements AppGraph {
  /**
   * Modules are stored as given with no null check. A null appModule fails only when
   * provideContext first reads it.
   */
  public final RetrofitModule retrofitModule;

  public final ServiceModule serviceModule;

  public final AppModule appModule;

  /**
   * Every field starts with its own new MemoizedSentinel object. The provide methods treat "still a
   * MemoizedSentinel" as not built yet and lock on that same object, so each binding has a separate lock.
   * Fields are volatile so that the unlocked first read sees a fully built instance once it has
   * been assigned.
   */
  public volatile Object context = new MemoizedSentinel();

  public volatile Object ratingPreferenceService = new MemoizedSentinel();

  public volatile Object baseHttpClient = new MemoizedSentinel();

  public volatile Object gson = new MemoizedSentinel();

  public volatile Object mainRetrofit = new MemoizedSentinel();

  public volatile Object databaseService = new MemoizedSentinel();

  public volatile Object authenticationService = new MemoizedSentinel();

  public volatile Object authInterceptor = new MemoizedSentinel();

  public volatile Object okHttpClient = new MemoizedSentinel();

  public volatile Object authRetrofit = new MemoizedSentinel();

  public volatile Object preferenceService = new MemoizedSentinel();

  public volatile Object calculatorService = new MemoizedSentinel();

  public volatile Object locationService = new MemoizedSentinel();

  public volatile Object notificationService = new MemoizedSentinel();

  public volatile Object recordService = new MemoizedSentinel();

  public volatile Object userService = new MemoizedSentinel();

  public volatile Object translationService = new MemoizedSentinel();

  public volatile Object imageService = new MemoizedSentinel();

  public volatile Object supplierService = new MemoizedSentinel();

  public volatile Object transactionService = new MemoizedSentinel();

  public volatile Object reviewService = new MemoizedSentinel();

  public volatile Object voucherService = new MemoizedSentinel();

  /**
   * Builds no services. Every binding stays a sentinel until its provide method is first called,
   * so the order of later calls decides the order of construction.
   */
  public AppComponent(
      AppModule appModuleParam,
      ServiceModule serviceModuleParam,
      RetrofitModule retrofitModuleParam) {
    this.appModule = appModuleParam;
    this.serviceModule = serviceModuleParam;
    this.retrofitModule = retrofitModuleParam;
  }

  @SuppressWarnings("unchecked")
  public final AuthenticationService provideAuthenticationService() {
    // Fast path: once the field holds the service, callers return it without taking any lock.
    Object local = authenticationService;
    if (local instanceof MemoizedSentinel) {
      // Locks the sentinel object itself. Threads that lose the race wait here; after the winner
      // stores the instance, they find it on the re-read and skip construction.
      synchronized (local) {
        local = authenticationService;
        if (local instanceof MemoizedSentinel) {
          local =
              new AuthenticationService(provideMainRetrofit(), provideDatabaseService());
          // Inside the lock, the field still holds the sentinel unless a nested call on this
          // thread has already stored an instance. Dagger's reentrantCheck throws if that stored
          // instance differs from the new one.
          DoubleCheck.reentrantCheck(authenticationService, local);
          // Written only after construction has finished, so the volatile write publishes a
          // complete object. Later readers no longer see the sentinel and do not lock.
          authenticationService = local;
        }
      }
    }
    return (AuthenticationService) local;
  }

  @SuppressWarnings("unchecked")
  public final UserService provideUserService() {
    Object local = userService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = userService;
        if (local instanceof MemoizedSentinel) {
          // On a fresh component this single call builds the whole graph: Context, then the auth
          // Retrofit (OkHttpClient, AuthInterceptor, AuthenticationService, main Retrofit, plain
          // client, Gson, DatabaseService), then the calculator, preference, location,
          // notification and record services. The userService lock is held throughout while nested
          // locks are taken.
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
          DoubleCheck.reentrantCheck(userService, local);
          userService = local;
        }
      }
    }
    return (UserService) local;
  }

  @SuppressWarnings("unchecked")
  public final CalculatorService provideCalculatorService() {
    Object local = calculatorService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = calculatorService;
        if (local instanceof MemoizedSentinel) {
          // The first call here also builds PreferenceService, and through it Context and
          // DatabaseService.
          local = new CalculatorService(providePreferenceService());
          DoubleCheck.reentrantCheck(calculatorService, local);
          calculatorService = local;
        }
      }
    }
    return (CalculatorService) local;
  }

  @SuppressWarnings("unchecked")
  public final PreferenceService providePreferenceService() {
    Object local = preferenceService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = preferenceService;
        if (local instanceof MemoizedSentinel) {
          local = new PreferenceService(provideContext(), provideDatabaseService());
          DoubleCheck.reentrantCheck(preferenceService, local);
          preferenceService = local;
        }
      }
    }
    return (PreferenceService) local;
  }

  @SuppressWarnings("unchecked")
  public final Context provideContext() {
    Object local = context;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = context;
        if (local instanceof MemoizedSentinel) {
          // The Context binding is the application object held by AppModule itself; the cache only
          // skips repeating the null check.
          local = appModule.application;
          // Throws NullPointerException with this message if the application is null. The field
          // then keeps its sentinel, so a later call checks again.
          Preconditions.checkNotNull(local, "Cannot return null from a non-@Nullable @Provides method");
          DoubleCheck.reentrantCheck(context, local);
          context = local;
        }
      }
    }
    return (Context) local;
  }

  @SuppressWarnings("unchecked")
  public final DatabaseService provideDatabaseService() {
    Object local = databaseService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = databaseService;
        if (local instanceof MemoizedSentinel) {
          // DatabaseService has no dependencies, and every service that takes one shares this
          // instance.
          local = new DatabaseService();
          DoubleCheck.reentrantCheck(databaseService, local);
          databaseService = local;
        }
      }
    }
    return (DatabaseService) local;
  }

  @SuppressWarnings("unchecked")
  public final LocationService provideLocationService() {
    Object local = locationService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = locationService;
        if (local instanceof MemoizedSentinel) {
          local = new LocationService(provideContext());
          DoubleCheck.reentrantCheck(locationService, local);
          locationService = local;
        }
      }
    }
    return (LocationService) local;
  }

  @SuppressWarnings("unchecked")
  public final NotificationService provideNotificationService() {
    Object local = notificationService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = notificationService;
        if (local instanceof MemoizedSentinel) {
          local = new NotificationService(provideContext());
          DoubleCheck.reentrantCheck(notificationService, local);
          notificationService = local;
        }
      }
    }
    return (NotificationService) local;
  }

  @SuppressWarnings("unchecked")
  public final RecordService provideRecordService() {
    Object local = recordService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = recordService;
        if (local instanceof MemoizedSentinel) {
          local = new RecordService(provideAuthRetrofit(), provideDatabaseService());
          DoubleCheck.reentrantCheck(recordService, local);
          recordService = local;
        }
      }
    }
    return (RecordService) local;
  }

  @SuppressWarnings("unchecked")
  public final Retrofit provideAuthRetrofit() {
    Object local = authRetrofit;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = authRetrofit;
        if (local instanceof MemoizedSentinel) {
          // Pairs the interceptor-carrying OkHttpClient with the shared Gson. The user, record,
          // transaction, supplier, review and voucher services receive this Retrofit.
          local =
              AppUtils.buildRetrofit(retrofitModule, provideOkHttpClient(), provideGson());
          DoubleCheck.reentrantCheck(authRetrofit, local);
          authRetrofit = local;
        }
      }
    }
    return (Retrofit) local;
  }

  @SuppressWarnings("unchecked")
  public final Retrofit provideMainRetrofit() {
    Object local = mainRetrofit;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = mainRetrofit;
        if (local instanceof MemoizedSentinel) {
          // The plain client has no provide method, so its double-checked build sits here. Its
          // lock is taken while the mainRetrofit lock is held, and this is the only place
          // baseHttpClient is filled.
          Object client = baseHttpClient;
          if (client instanceof MemoizedSentinel) {
            synchronized (client) {
              client = baseHttpClient;
              if (client instanceof MemoizedSentinel) {
                client = AppUtils.createDefaultClient(retrofitModule);
                DoubleCheck.reentrantCheck(baseHttpClient, client);
                baseHttpClient = client;
              }
            }
          }
          // The only caller of provideMainRetrofit is AuthenticationService, which therefore gets
          // a Retrofit whose client is not the one built with AuthInterceptor.
          local =
              AppUtils.buildRetrofitForClient(retrofitModule, (OkHttpClient) client, provideGson());
          DoubleCheck.reentrantCheck(mainRetrofit, local);
          mainRetrofit = local;
        }
      }
    }
    return (Retrofit) local;
  }

  @SuppressWarnings("unchecked")
  public final AuthInterceptor provideAuthInterceptor() {
    Object local = authInterceptor;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = authInterceptor;
        if (local instanceof MemoizedSentinel) {
          // There is one AuthInterceptor per component, handed to createClientWithInterceptor, so
          // its lock field is a single object for that client.
          local =
              new AuthInterceptor(provideAuthenticationService());
          DoubleCheck.reentrantCheck(authInterceptor, local);
          authInterceptor = local;
        }
      }
    }
    return (AuthInterceptor) local;
  }

  @SuppressWarnings("unchecked")
  public final OkHttpClient provideOkHttpClient() {
    Object local = okHttpClient;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = okHttpClient;
        if (local instanceof MemoizedSentinel) {
          local = AppUtils.createClientWithInterceptor(retrofitModule, provideAuthInterceptor());
          DoubleCheck.reentrantCheck(okHttpClient, local);
          okHttpClient = local;
        }
      }
    }
    return (OkHttpClient) local;
  }

  @SuppressWarnings("unchecked")
  public final Gson provideGson() {
    Object local = gson;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = gson;
        if (local instanceof MemoizedSentinel) {
          // Created once and passed to both Retrofit builders, so the main and auth Retrofit share
          // the same Gson.
          local = AppUtils.createGson(retrofitModule);
          DoubleCheck.reentrantCheck(gson, local);
          gson = local;
        }
      }
    }
    return (Gson) local;
  }

  @SuppressWarnings("unchecked")
  public final TranslationService provideTranslationService() {
    Object local = translationService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = translationService;
        if (local instanceof MemoizedSentinel) {
          // Like the location, notification, image and rating-preference services, this service
          // depends only on Context.
          local = new TranslationService(provideContext());
          DoubleCheck.reentrantCheck(translationService, local);
          translationService = local;
        }
      }
    }
    return (TranslationService) local;
  }

  @SuppressWarnings("unchecked")
  public final ImageService provideImageService() {
    Object local = imageService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = imageService;
        if (local instanceof MemoizedSentinel) {
          local = new ImageService(provideContext());
          DoubleCheck.reentrantCheck(imageService, local);
          imageService = local;
        }
      }
    }
    return (ImageService) local;
  }

  @SuppressWarnings("unchecked")
  public final RatingPreferenceService provideRatingPreferenceService() {
    Object local = ratingPreferenceService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = ratingPreferenceService;
        if (local instanceof MemoizedSentinel) {
          local = new RatingPreferenceService(provideContext());
          DoubleCheck.reentrantCheck(ratingPreferenceService, local);
          ratingPreferenceService = local;
        }
      }
    }
    return (RatingPreferenceService) local;
  }

  @SuppressWarnings("unchecked")
  public final TransactionService provideTransactionService() {
    Object local = transactionService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = transactionService;
        if (local instanceof MemoizedSentinel) {
          local =
              new TransactionService(
                  provideContext(), provideAuthRetrofit(), provideDatabaseService());
          DoubleCheck.reentrantCheck(transactionService, local);
          transactionService = local;
        }
      }
    }
    return (TransactionService) local;
  }

  @SuppressWarnings("unchecked")
  public final SupplierService provideSupplierService() {
    Object local = supplierService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = supplierService;
        if (local instanceof MemoizedSentinel) {
          local = new SupplierService(provideContext(), provideAuthRetrofit());
          DoubleCheck.reentrantCheck(supplierService, local);
          supplierService = local;
        }
      }
    }
    return (SupplierService) local;
  }

  @SuppressWarnings("unchecked")
  public final ReviewService provideReviewService() {
    Object local = reviewService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = reviewService;
        if (local instanceof MemoizedSentinel) {
          local = new ReviewService(provideAuthRetrofit());
          DoubleCheck.reentrantCheck(reviewService, local);
          reviewService = local;
        }
      }
    }
    return (ReviewService) local;
  }

  @SuppressWarnings("unchecked")
  public final VoucherService provideVoucherService() {
    Object local = voucherService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = voucherService;
        if (local instanceof MemoizedSentinel) {
          local = new VoucherService(provideAuthRetrofit());
          DoubleCheck.reentrantCheck(voucherService, local);
          voucherService = local;
        }
      }
    }
    return (VoucherService) local;
  }
}
