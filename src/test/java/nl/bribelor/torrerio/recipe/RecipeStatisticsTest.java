/*
 * Checks the credit cost of recipes still waiting to be uploaded, and how the upload treats each
 * server answer. setUp logs in the farmer and points a UserService observer at syncResult.
 * pending() saves a CreatedRecipe straight to the database as an unsent one, which getCreditsLeft
 * and syncRecipeStatistics then read.
 */
package nl.bribelor.torrerio.recipe;

import android.app.job.JobScheduler;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.di.AppComponent;
import nl.bribelor.torrerio.TestBackend;
import nl.bribelor.torrerio.TorreRioApplication;
import nl.bribelor.torrerio.model.entity.user.recipe.CreatedRecipe;
import nl.bribelor.torrerio.model.service.DatabaseService;
import nl.bribelor.torrerio.model.service.UserService;

import static nl.bribelor.torrerio.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * Job 24's rules: what a pending recipe costs before it is sent (UserService.getPriceOfRecipe,
 * seen through getCreditsLeft), and what the upload does with each answer of the backend
 * replacement. The farmer has 10 credits on an active contract and 5 on an expired one.
 */
@RunWith(RobolectricTestRunner.class)
public class RecipeStatisticsTest {

    private UserService users;
    private DatabaseService database;
    /**
     * Set by the observer to the sync outcome code; null until the upload reports.
     */
    private volatile Integer syncResult;

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.fresh();
    }

    @AfterClass
    public static void stopBackend() {
        TestBackend.stop();
    }

    @Before
    public void setUp() throws Exception {
        AppComponent graph = ((TorreRioApplication) RuntimeEnvironment.getApplication()).appComponent;
        users = graph.provideUserService();
        database = graph.provideDatabaseService();
        users.addObserver((o, code) -> syncResult = (Integer) code);
        users.login("farmer@example.com", "pond-farmer-42").subscribe((user, error) -> { });
        await(users::isLoggedIn);
    }

    /** A recipe stored as sendRecipeStatistics stores one, not yet sent. */
    private CreatedRecipe pending(Long userId, String feedType, int tries) {
        // The last argument is the try count that getTryCount later returns.
        CreatedRecipe recipe = new CreatedRecipe(userId, "tilapia", feedType, 100L, 0, 4, 16.8, 96.15, tries);
        // The ingredient list is set, empty, before the recipe is saved.
        recipe.setIngredients(new ArrayList<>());
        database.saveCreatedRecipe(recipe);
        return recipe;
    }

    @Test
    public void pendingRecipesCostByFeedType() {
        // Only the 10 credits on the active contract count; the expired 5 do not.
        assertEquals(10, users.getCreditsLeft());
        pending(1L, "tilapia_grower", 0);
        pending(1L, "TILAPIA_HIGH_GROWER", 0);
        pending(1L, "carp_smallholder_grower", 0);
        pending(null, "catfish_grower", 0);
        // another user's recipe is not charged to this one
        pending(2L, "catfish_high_grower", 0);
        // 10 − 1 (tilapia_grower) − 2 (the high grower, matched whatever its case) − 0 (carp
        // smallholder) − 1 (no user id, charged to the logged-in user) = 6. User 2's recipe costs
        // nothing here.
        assertEquals(10 - 1 - 2 - 0 - 1, users.getCreditsLeft());
        pending(1L, "carp_high_grower", 0);
        pending(1L, "carp_high_grower", 0);
        pending(1L, "carp_high_grower", 0);
        // Three carp high growers at 2 each take the 6 left down to 0.
        assertEquals(0, users.getCreditsLeft());
    }

    @Test
    public void notFoundDropsRecipeOtherErrorsKeepItTenTries() throws Exception {
        // 404: no such user on the server
        pending(99L, "tilapia_grower", 0);
        // 403 (not the token's user): kept for a later try, until its tenth
        pending(2L, "tilapia_grower", 0);
        // Nine earlier tries make this its tenth, so it is dropped along with the 404 one instead
        // of kept.
        pending(2L, "carp_grower", 9);
        users.syncRecipeStatistics();
        await(() -> syncResult != null);
        // One recipe kept for later makes the whole sync report unsuccessful.
        assertEquals(Integer.valueOf(UserService.UPDATED_RECIPES_SYNC_UNSUCCESSFUL), syncResult);
        // the one kept is sent again by the background job
        assertNotNull(((JobScheduler) RuntimeEnvironment.getApplication().getSystemService(Context.JOB_SCHEDULER_SERVICE)).getPendingJob(0));
        List<CreatedRecipe> left = database.queryAllCreatedRecipes();
        assertEquals(1, left.size());
        assertEquals("tilapia_grower", left.get(0).getFeedType());
        // Its try count rose from 0 to 1.
        assertEquals(1, left.get(0).getTryCount());
    }
}
