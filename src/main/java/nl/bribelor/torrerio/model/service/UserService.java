/*
 * Keeps the logged-in user in memory, mirrors every change into the local database and reloads it
 * from there on construction. Account actions go to the REST API through the shared schedulers,
 * and getMe fetches the user and passes it through UserCacheSaver and LogoutOn401Handler. A recipe
 * statistic is built from a calculation, saved locally, then zipped with the device location.
 * Pending recipes upload one at a time in a recursive chain through _syncRecipeList and its
 * callbacks, which refreshes the user between uploads. Each finished sync sends observers one of
 * the UPDATED_RECIPES codes, and getCreditsLeft subtracts pending recipes from contract credits.
 */
package nl.bribelor.torrerio.model.service;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.location.Location;

import app.base.DateFormats;
import app.network.api.UserApi;
import app.sync.CachedUserErrorHandler;
import app.sync.LogoutOn401Handler;
import app.sync.NoSyncRequiredAction;
import app.core.base.network.sync.RecipeLocationCombiner;
import app.sync.RecipeStatsErrorHandler;
import app.sync.SyncedUserLogger;
import app.sync.UserCacheSaver;
import app.sync.UserMeFunction;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import retrofit2.HttpException;
import retrofit2.Retrofit;

import timber.log.Timber;

import nl.bribelor.torrerio.model.entity.calculate.CalculationResult;
import nl.bribelor.torrerio.model.entity.country.Country;
import nl.bribelor.torrerio.model.entity.feed.FeedType;
import nl.bribelor.torrerio.model.entity.ingredient.Ingredient;
import nl.bribelor.torrerio.model.entity.ingredient.Sachet;
import nl.bribelor.torrerio.model.entity.livestock.Livestock;
import nl.bribelor.torrerio.model.entity.user.ChangePassword;
import nl.bribelor.torrerio.model.entity.user.Contract;
import nl.bribelor.torrerio.model.entity.user.ForgotPassword;
import nl.bribelor.torrerio.model.entity.user.Registration;
import nl.bribelor.torrerio.model.entity.user.User;
import nl.bribelor.torrerio.model.entity.user.recipe.CreatedRecipe;
import nl.bribelor.torrerio.model.entity.user.recipe.CreatedRecipeIngredient;
import nl.bribelor.torrerio.util.ConnectivitySyncReceiver;

/**
 * User service
 */
@SuppressWarnings("ConstantConditions")
public class UserService extends BaseApiService {

    /**
     * Attempts allowed per recipe before onRecipeSyncFailed drops it. The count rises once per
     * syncRecipeStatistics pass, not once per request.
     */
    private static final int MAX_RETRY_COUNT = 10;
    /**
     * A fixed job id, so scheduling again replaces the pending background job instead of adding a
     * second one.
     */
    private static final int BACKGROUND_SYNC_JOB_ID = 0;

    /**
     * Results of getCreditsLeft: the negative values are status codes and 0 means no credits, so
     * callers must check the sign before using the value as a count.
     */
    public static final int CREDITS_NO_CREDITS_LEFT = 0;
    public static final int CREDITS_NO_CONTRACT_FOUND = -1;
    public static final int CREDITS_CONTRACT_EXPIRED = -2;
    public static final int CREDITS_NOT_LOGGED_IN = -3;

    /**
     * Codes sent to observers when a recipe sync ends: nothing to sync, everything uploaded, or
     * items left with background sync scheduled.
     */
    public static final int UPDATED_RECIPES_NO_SYNC_REQUIRED = 1100;
    public static final int UPDATED_RECIPES_SYNC_SUCCESSFUL = 1101;
    public static final int UPDATED_RECIPES_SYNC_UNSUCCESSFUL = 1102;

    private final Context _context;
    private final AuthenticationService _authenticationService;
    private final DatabaseService _databaseService;
    private final CalculatorService _calculatorService;
    private final LocationService _locationService;
    private final NotificationService _notificationService;
    private final RecordService _recordService;

    private final UserApi _userApi;

    /**
     * Null when logged out. Every change should go through _updateLoggedInUser so the stored copy
     * and the notification subscriptions follow it.
     */
    private User _currentUser;

    public UserService(Context context, Retrofit retrofit,
                       AuthenticationService authenticationService,
                       DatabaseService databaseService,
                       CalculatorService calculatorService,
                       LocationService locationService, NotificationService notificationService,
                       RecordService recordService) {

        this._context = context;
        this._authenticationService = authenticationService;
        this._databaseService = databaseService;
        this._calculatorService = calculatorService;
        this._locationService = locationService;
        this._notificationService = notificationService;
        this._recordService = recordService;

        this._userApi = retrofit.create(UserApi.class);

        // Restores the user saved by an earlier session, so isLoggedIn and getCreditsLeft answer
        // before any network call.
        _load();
    }

    /**
     * Fire-and-forget refresh: the subscription is not kept, and the result and any error go to
     * the shared logger and handler.
     */
    private void syncCurrentUser() {
        this.getMe()
                .subscribe(SyncedUserLogger.INSTANCE, CachedUserErrorHandler.INSTANCE);
    }

    public Completable register(Registration registration) {
        return this._userApi.register(registration)
                .compose(_applyCompletableSchedulers());
    }

    public Completable changePassword(String oldPassword, String newPassword) {
        return this._userApi.changePassword(new ChangePassword(oldPassword, newPassword))
                .compose(_applyCompletableSchedulers());
    }

    public Completable deleteCurrentUser() {
        return this._userApi.deleteUser()
                .compose(_applyCompletableSchedulers());
    }

    public Completable forgotPassword(String email) {
        return this._userApi.requestPasswordReset(new ForgotPassword(email))
                .compose(_applyCompletableSchedulers());
    }

    public User getCurrentUser() {
        return this._currentUser;
    }

    /**
     * Retrieves the user's currency code
     *
     * @return The currency code of the user's country, or null if it is unknown
     */
    public String getUserCurrency() {
        if (this._currentUser == null || this._currentUser.getCountry() == null) {
            return null;
        }

        // The user holds only a country id, which is resolved through the local database; an
        // unknown id yields null.
        Country country = this._databaseService.getCountryForId(this._currentUser.getCountry());

        if (country == null) {
            return null;
        }

        return country.getCurrencyCode();
    }


    public boolean isLoggedIn() {
        // Needs both a cached user and an authenticated session; either one alone counts as logged
        // out.
        return this._currentUser != null && this._authenticationService.isLoggedIn();
    }

    public void logout() {
        // Clears the session first, then empties the cached and stored user and unsubscribes from
        // notification topics through _updateLoggedInUser.
        this._authenticationService.logout();

        this._updateLoggedInUser(null);
    }

    public Single<User> getMe() {

        Single<User> me = this._userApi.getCurrentUser();
        UserCacheSaver cacheSaver = new UserCacheSaver(this);
        LogoutOn401Handler logoutOnError = new LogoutOn401Handler(this);

        // map comes before doOnError, so an exception thrown by the cache step also reaches the
        // 401 handler.
        return me.map(cacheSaver)
                .doOnError(logoutOnError)
                .compose(_applySingleSchedulers());
    }

    public Single<User> updateMe(User user) {
        Completable updateCompletable = this._userApi.updateUser(user);
        // Only assembled here, with no request made yet. delaySubscription holds the fetch until
        // the update completes, and a failed update is emitted as the error without any fetch.
        Single<User> me = this.getMe();

        // Runs the update first, then fetches the user
        return me.delaySubscription(updateCompletable)
                .compose(_applySingleSchedulers());
    }

    public Single<User> login(String username, String password) {
        // Raw Single: the authentication result goes to UserMeFunction, and the Single that
        // function returns gives the value login emits.
        Single authentication = this._authenticationService.authenticate(username, password);

        return authentication.flatMap(new UserMeFunction(this))
                .compose(_applySingleSchedulers());
    }

    /**
     * Stamps every contract with the owner's id, skipping a null contract list, then makes this
     * user current and persists it.
     */
    public User withContractUserIds(User user) {
        if (user.getContracts() != null) {
            for (Contract contract : user.getContracts()) {
                contract.setUserId(user.getId());
            }
        }

        _updateLoggedInUser(user);

        return user;
    }

    /**
     * The one place the current user changes. Setting a user subscribes it to notifications and
     * starts a record sync, clearing unsubscribes topics, and both cases persist.
     */
    private void _updateLoggedInUser(User user) {
        this._currentUser = user;

        if (this._currentUser != null) {
            // getCreditsLeft reads this timestamp.
            this._currentUser.setLastUpdated(new Date());

            this._notificationService.subscribeUser(this._currentUser);

            this._recordService.syncRecords(NoSyncRequiredAction.INSTANCE);
        } else {
            this._notificationService.unsubscribeTopics();
        }

        // Runs for null as well, which wipes the stored user on logout.
        this._save();
    }

    /**
     * Always returns 0. Stores the coordinates on the recipe, saves it, then starts a sync of
     * every pending recipe, not just this one.
     */
    public Integer saveRecipeLocation(CreatedRecipe recipe, Location location) {
        recipe.setLocation(location.getLatitude(), location.getLongitude());

        this._databaseService.saveCreatedRecipe(recipe);

        this.syncRecipeStatistics();

        return 0;
    }

    public Completable sendRecipeStatistics(CalculationResult calculation, Sachet sachet,
                                            Double desiredQuantity, Livestock livestock,
                                            FeedType feedType, Long livestockCount, Integer feedingWeeks,
                                            Integer livestockAgeWeeks) {

        // Runs at subscription on the io scheduler. It reads _currentUser, so a user must be
        // logged in by then.
        Callable<CreatedRecipe> callable = () -> {
            String livestockCode = livestock.getReferenceName();
            String feedTypeCode = feedType.getReferenceName();

            CreatedRecipe newStat = new CreatedRecipe(
                    UserService.this._currentUser.getId(), livestockCode, feedTypeCode,
                    livestockCount, feedingWeeks, livestockAgeWeeks, null, null, 0);

            newStat.setIngredients(new ArrayList<>());

            for (Map.Entry<Ingredient, Double> pair : calculation.getRatioMap().entrySet()) {
                // The ratio is scaled by the requested amount, for example ratio 0.25 with
                // desiredQuantity 40 stores 10.
                Double quantity = pair.getValue() * desiredQuantity;
                Ingredient ingredient = pair.getKey();
                double averagePrice = ingredient.getPrice(_databaseService, this);
                CreatedRecipeIngredient calculatedIngredient = new CreatedRecipeIngredient(
                        newStat, ingredient.getReferenceName(), quantity, averagePrice);

                newStat.getIngredients().add(calculatedIngredient);
            }

            if (sachet != null) {
                double sachetWeight = UserService.this._calculatorService
                        .getSachetWeight(sachet, desiredQuantity);
                double sachetPrice = UserService.this._calculatorService
                        .getSachetPrice(sachet, desiredQuantity, _databaseService, null);

                // Stored as price per unit of weight: a price of 6 for a weight of 2 gives 3. A
                // weight of 0 gives infinity or NaN in double arithmetic, not an exception.
                double sachetPricePerUnit = sachetPrice / sachetWeight;

                CreatedRecipeIngredient calculatedIngredient = new CreatedRecipeIngredient(
                        newStat, sachet.getReferenceName(), sachetWeight, sachetPricePerUnit);

                newStat.getIngredients().add(calculatedIngredient);
            }

            // The recipe is saved before the location is known, so it stays pending for the next
            // sync even if the location lookup fails.
            UserService.this._databaseService.saveCreatedRecipe(newStat);

            return newStat;
        };

        Single<CreatedRecipe> storedRecipe = Single.fromCallable(callable);

        // Location updates start on subscribe and stop on error here or on success below, so the
        // location service is not left running.
        Single<Location> locationRequest = this._locationService.getLocation()
                .doOnSubscribe(ignored -> this._locationService.onStart())
                .doOnError(ignored -> this._locationService.onStop());

        Consumer<Location> stopOnSuccess = ignored -> this._locationService.onStop();
        Single<Location> location = locationRequest.doOnSuccess(stopOnSuccess);

        // Combines the saved recipe with the device location
        RecipeLocationCombiner combiner = new RecipeLocationCombiner(this);
        // zipArray waits for both sources, and a failure in either fails the whole, which
        // RecipeStatsErrorHandler then sees. Completable.fromSingle discards the combiner's
        // Integer.
        Function<Object[], Integer> zipper = values -> combiner.apply((CreatedRecipe) values[0], (Location) values[1]);
        SingleSource[] sources = {storedRecipe, location};

        Single recipeWithLocation = Single.zipArray(zipper, sources)
                .doOnError(new RecipeStatsErrorHandler(this));

        // subscribeOn(io) keeps the callable's database work off the main thread, and completion
        // is delivered on the main thread.
        return Completable.fromSingle(recipeWithLocation)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Syncs all created recipes that are awaiting synchronization
     */
    public void syncRecipeStatistics() {
        // Observers still get a result code, so waiting UI can finish even when nothing is
        // pending.
        if (!areRecipesOutOfSync()) {
            Timber.i("Recipe statistics sync not required, app is in-sync.");
            setChanged();
            notifyObservers(UPDATED_RECIPES_NO_SYNC_REQUIRED);
            clearChanged();
            return;
        }

        List<CreatedRecipe> recipes = this._databaseService.queryAllCreatedRecipes();

        // The list is queried again after areRecipesOutOfSync, so this covers it emptying between
        // the two queries.
        if (recipes == null || recipes.isEmpty()) {
            Timber.w("Wanted to sync recipes, but the list is empty!");
            setChanged();
            notifyObservers(UPDATED_RECIPES_NO_SYNC_REQUIRED);
            clearChanged();
            return;
        }

        // The attempt counts are saved before any upload, so an attempt is counted even if the
        // process dies mid-sync.
        for (CreatedRecipe recipe : recipes) {
            recipe.increaseTryCount();
        }

        this._databaseService.saveCreatedRecipes(recipes);

        this._syncRecipeList(recipes);
    }

    /**
     * Whether or not there are created recipes pending to be synchronized
     *
     * @return true if at least one created recipe awaits synchronization
     */
    public boolean areRecipesOutOfSync() {
        // Counts every stored recipe, whatever user id it carries.
        List<CreatedRecipe> recipesToBeSynced = this._databaseService.queryAllCreatedRecipes();

        if (recipesToBeSynced != null && recipesToBeSynced.size() > 0) {
            Object[] args = {recipesToBeSynced.size()};
            Timber.i("%d recipe statistics awaiting synchronization...", args);

            return true;
        }

        Timber.i("No recipe statistics awaiting synchronization.");

        return false;
    }

    /**
     * Uploads one recipe per step, and each callback recurses with the tail. Only one request is
     * in flight, order is kept, and an empty list ends the chain.
     */
    private void _syncRecipeList(List<CreatedRecipe> recipes) {
        Object[] args = {recipes.size()};
        Timber.d("%d recipe statistic(s) left to sync...", args);

        if (recipes.isEmpty()) {
            this._finalizeRecipesSync();
            return;
        }

        CreatedRecipe statistic = recipes.get(0);
        // subList is a view over the caller's list, so each step nests another view and the
        // original list must not be changed structurally meanwhile.
        List<CreatedRecipe> remainingRecipes = recipes.subList(1, recipes.size());

        // Uploaded under the recipe's own user id, not the current user's, and both callbacks run
        // on the io scheduler.
        this._userApi.createRecipe(statistic.getUserId(), statistic)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(() -> this.onRecipeSynced(statistic, remainingRecipes),
                        (t) -> this.onRecipeSyncFailed(statistic, remainingRecipes, t));
    }

    public void onRecipeSynced(CreatedRecipe statistic, List<CreatedRecipe> recipes) {
        Object[] args = {statistic.getCreated().toString()};
        Timber.i("Successfully synced recipe statistic created at %s", args);

        // Deleted only after a confirmed upload. The user is then refreshed, and the chain goes on
        // whether or not the refresh succeeds, since the BiConsumer gets either the user or the
        // error.
        this._databaseService.deleteCreatedRecipe(statistic);

        // Refresh the user before syncing the remaining recipes
        Single<User> me = this.getMe();
        BiConsumer<User, Throwable> onRefreshed =
                (user, t) -> this.onUserRefreshedAfterSuccess(recipes, user, t);
        me.subscribe(onRefreshed);
    }

    public void onUserRefreshedAfterSuccess(List<CreatedRecipe> recipes, User user, Throwable t) {
        if (user != null) {
            Timber.d("User updated.");
        }

        if (t != null) {
            Timber.w(t, "Unable to update user.");
        }

        // Continues with the remaining recipes even when the refresh failed.
        this._syncRecipeList(recipes);
    }

    public void onRecipeSyncFailed(CreatedRecipe statistic, List<CreatedRecipe> recipes, Throwable t) {
        // At the retry limit the recipe is dropped whatever the error. For example, a tryCount of
        // 10 is deleted and the chain moves on.
        if (statistic.getTryCount() >= UserService.MAX_RETRY_COUNT) {
            this._databaseService.deleteCreatedRecipe(statistic);
            this._syncRecipeList(recipes);
        } else {
            if (t instanceof HttpException) {
                HttpException httpError = (HttpException) t;

                // HTTP 402: the recipe is dropped and the user refreshed before continuing, just
                // as after a success.
                if (httpError.code() == 402) {
                    Timber.w("We let the user in but he did not have enough credits! Too late now...");

                    this._databaseService.deleteCreatedRecipe(statistic);

                    // Refresh the user before syncing the remaining recipes
                    Single<User> me = this.getMe();
                    BiConsumer<User, Throwable> onRefreshed =
                            (user, throwable) -> this.onUserRefreshedAfterFailure(recipes, user, throwable);
                    me.subscribe(onRefreshed);

                    return;
                } else if (httpError.code() == 404) {
                    Timber.w("The user does not exist anymore...");

                    this._databaseService.deleteCreatedRecipe(statistic);
                }
            }

            Timber.w(t, "Error while syncing recipe statistics! Will retry later.");

            // For any other error the recipe stays stored for a later pass, and the rest are still
            // tried, so one failure does not block the others.
            this._syncRecipeList(recipes);
        }
    }

    public void onUserRefreshedAfterFailure(List<CreatedRecipe> recipes, User user, Throwable t) {
        if (user != null) {
            Timber.d("User updated.");
        }

        if (t != null) {
            Timber.w(t, "Unable to update user.");
        }

        // Continues the chain whatever the refresh outcome.
        this._syncRecipeList(recipes);
    }

    public void syncAll() {
        // The user refresh needs a login, but recipe sync runs either way, since pending recipes
        // carry their own user ids.
        if (this.isLoggedIn()) {
            this.syncCurrentUser();
        }

        this.syncRecipeStatistics();
    }

    private void _setBackgroundSyncEnabled() {
        // When DateFormats.isLollipop is set, a job needing any network is scheduled; otherwise a
        // connectivity broadcast receiver is switched on.
        if (DateFormats.isLollipop) {
            JobScheduler scheduler = (JobScheduler) this._context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            ComponentName component = new ComponentName(this._context, BackgroundJobService.class);

            JobInfo jobInfo = new JobInfo.Builder(BACKGROUND_SYNC_JOB_ID, component)
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .setRequiresCharging(false)
                    .build();

            scheduler.schedule(jobInfo);
        } else {
            ConnectivitySyncReceiver.setReceiverEnabled(this._context, true);
        }
    }

    private void _load() {
        User foundUser = this._databaseService.queryUser();

        // With nothing stored, _currentUser keeps its null default.
        if (foundUser != null) {
            this._currentUser = foundUser;
        }
    }

    private void _save() {
        // Deleting before inserting keeps at most one stored user.
        this._databaseService.deleteAllUsers();

        if (this._currentUser != null) {
            this._databaseService.saveUser(this._currentUser);
        }
    }

    /**
     * Finalizes the recipe syncing process
     */
    private void _finalizeRecipesSync() {
        int resultCode;

        // Recipes left after the chain failed without reaching the retry limit, so background sync
        // is armed to retry them.
        if (this.areRecipesOutOfSync()) {
            Timber.i("Recipe statistic sync finished with item remaining to be synced :(");
            Timber.i("We will retry when the user has an active internet connection.");

            resultCode = UserService.UPDATED_RECIPES_SYNC_UNSUCCESSFUL;

            this._setBackgroundSyncEnabled();
        } else {
            Timber.i("Recipe statistics sync finished with a successful result! :)");

            resultCode = UserService.UPDATED_RECIPES_SYNC_SUCCESSFUL;
        }

        this.setChanged();
        this.notifyObservers(resultCode);
        this.clearChanged();
    }

    /**
     * Returns the number of credits needed for a recipe
     *
     * @param recipe The recipe
     * @return The number of credits
     */
    private int getPriceOfRecipe(CreatedRecipe recipe) {
        // Lowercased, so the substring checks ignore case.
        String feedTypeCode = recipe.getFeedType().toLowerCase();

        // Smallholder is checked first, so a code containing both "_smallholder_" and "_high_"
        // costs 0. Otherwise "_high_" costs 2 and anything else costs 1.
        if (feedTypeCode.contains("_smallholder_")) {
            return 0;
        }

        return feedTypeCode.contains("_high_") ? 2 : 1;
    }

    /**
     * Retrieves the number of credits the user has left.
     *
     * @return Will be -1 if the user does not have any contracts, -2 if the user has
     * at least one contract but all of them are expired, -3 if the user is not
     * logged in, otherwise the number of credits left (0 if none are left).
     */
    public int getCreditsLeft() {
        // The order of checks sets which code wins: a logged-out user gets -3 before any contract
        // is looked at.
        if (!this.isLoggedIn()) {
            return UserService.CREDITS_NOT_LOGGED_IN;
        }

        if (this._currentUser.getContracts() == null) {
            return UserService.CREDITS_NO_CONTRACT_FOUND;
        }

        // NOTE: Filter expired contracts
        List<Contract> activeContracts = new ArrayList<>();

        for (Contract contract : this._currentUser.getContracts()) {
            // Strictly after now, so a contract expiring at this instant counts as expired.
            if (contract.getExpiryDate().after(new Date())) {
                activeContracts.add(contract);
            }
        }

        // NOTE: Credit validation checks
        // 1 - User has at least one contract
        // 2 - User has at least one active contract
        if (activeContracts.size() == 0 && this._currentUser.getContracts().size() > 0) {
            return UserService.CREDITS_CONTRACT_EXPIRED;
        }

        if (activeContracts.isEmpty()) {
            return UserService.CREDITS_NO_CONTRACT_FOUND;
        }

        int creditsLeft = 0;

        // NOTE: Add all credits from all active contracts
        for (Contract contract : activeContracts) {
            // Null credits on an active contract count as 0.
            if (contract.getCredits() != null) {
                creditsLeft += contract.getCredits();
            }
        }

        Calendar cal = Calendar.getInstance();

        if (this._currentUser.getLastUpdated() != null) {
            cal.setTime(this._currentUser.getLastUpdated());
        } else {
            Timber.e("User has no update date set! How is this possible?");
        }

        Object[] args = {creditsLeft};
        Timber.i("According to the user, he has %d credits remaining.", args);

        // Deduct the price of all unsynced recipes of this user
        List<CreatedRecipe> unsyncedRecipes = this._databaseService.queryAllCreatedRecipes();

        if (unsyncedRecipes != null) {
            for (CreatedRecipe recipe : unsyncedRecipes) {
                Timber.i("Unsynced recipe found, subtracting one from available credits.");

                // Recipes without a user id are charged to the current user. For example, 5
                // credits with one "_high_" and one plain pending recipe leaves 5 - 2 - 1 = 2.
                boolean shouldDeduct = recipe.getUserId() == null || recipe.getUserId().equals(this._currentUser.getId());

                if (shouldDeduct) {
                    creditsLeft -= this.getPriceOfRecipe(recipe);
                }
            }
        }

        args = new Object[]{creditsLeft};
        Timber.i("User has %d credits in total, after counting unsynced recipes.", args);

        // Clamps to 0 so a result like -1 cannot be mistaken for CREDITS_NO_CONTRACT_FOUND.
        return creditsLeft > 0 ? creditsLeft : 0;
    }
}
