/*
 * Runs the record-keeping screens against a backend the tests can stop and restart. online() stops
 * whatever runs and starts a new BackendServer on the port taken from the url TestBackend first
 * returned, so each test starts from seed data; offline() stops both. The @Before login saves one
 * record locally and waits until the login's sync has emptied the local list, so later records
 * come from the test itself. Helpers open the next started screen, lay out the RecyclerView to
 * read rows top to bottom, pick dates through the dialog, and fill the FCR and biomass fields.
 */
package nl.bribelor.torrerio.recordkeeping;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FormFieldsBaseBinding;
import app.di.AppComponent;
import backend.BackendServer;
import nl.bribelor.goldenfish.R;
import nl.bribelor.torrerio.TestBackend;
import nl.bribelor.torrerio.TorreRioApplication;
import nl.bribelor.torrerio.dashboard.DashboardActivity;
import nl.bribelor.torrerio.model.entity.Record;
import nl.bribelor.torrerio.widget.PoundCycleRecordView;

import static nl.bribelor.torrerio.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Pond record keeping (jobs 30-33) against the backend replacement, logged in as the seed farmer.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordKeepingTest {

    /**
     * The url from the first start, kept so each restarted server listens where the app already
     * points.
     */
    private static String url;
    /**
     * Null until online() first runs; the same static server is replaced on each later restart.
     */
    private static BackendServer server;

    private AppComponent graph;

    @BeforeClass
    public static void backend() throws Exception {
        // Only the url is kept; the server TestBackend started is stopped by the first online().
        url = TestBackend.fresh();
    }

    @AfterClass
    public static void stopBackend() {
        offline();
    }

    /** Stops the backend replacement: the app's calls then fail to connect. */
    private static void offline() {
        TestBackend.stop();
        // The check covers offline() being reached before online() ever made a server.
        if (server != null) {
            server.stop();
        }
    }

    /** A backend with fresh seed data on the address the app was given, so each test starts empty. */
    private static void online() throws Exception {
        offline();
        server = new BackendServer();
        // The regex keeps the digits between the last colon and the closing slash, so a url ending
        // ":8080/" gives 8080. A url of any other shape reaches parseInt unchanged and throws
        // NumberFormatException.
        server.start(Integer.parseInt(url.replaceAll(".*:(\\d+)/$", "$1")));
        // Sets the torrerio.server.url property to that same url again after the restart.
        System.setProperty("torrerio.server.url", url);
    }

    /**
     * Logs in as the login screen does. Logging in syncs the records, which empties the local
     * ones; a stand-in record shows when that is done.
     */
    @Before
    public void logIn() throws Exception {
        online();
        graph = ((TorreRioApplication) RuntimeEnvironment.getApplication()).appComponent;
        // A record saved before logging in. Once the login's sync has run, the local list is
        // empty, which is how the await below knows the sync is done.
        Record standIn = new Record();
        standIn.setPoundCycleRecords(new ArrayList<>());
        graph.provideDatabaseService().saveRecord(standIn);
        Object[] user = new Object[1];
        // The returned user stored in the array marks that login has answered.
        graph.provideUserService().login("farmer@example.com", "pond-farmer-42").subscribe(me -> user[0] = me);
        await(() -> user[0] != null && graph.provideRecordService().getRecords().isEmpty());
        assertTrue(graph.provideUserService().isLoggedIn());
    }

    /**
     * Asserts that exactly one screen was started, since a second poll finds nothing, and that it
     * is of the given class. It then creates, starts and resumes that screen.
     */
    private static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        assertNull(shadowOf(from).getNextStartedActivity());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** A record as a failed save leaves it: flagged, under a dummy id. Created at noon UTC. */
    private void keptOffline(String title, long id, String day) {
        // Noon UTC keeps the calendar day the same in any zone from UTC−12 to UTC+12, so shown
        // dates don't shift with the machine's zone.
        Date created = Date.from(Instant.parse(day + "T12:00:00Z"));
        Record record = new Record();
        record.setId(id);
        record.setTitle(title);
        record.setCreationDate(created);
        record.setStartCycleDate(created);
        record.setPoundCycleRecords(new ArrayList<>());
        // Both flags together mark a record the server has never received.
        record.setHasDummyId(true);
        record.setHasFailedToUpdate(true);
        graph.provideDatabaseService().saveRecord(record);
    }

    /** Dashboard, its record-keeping button, the list it opens, synced. */
    private ActivityController<RecordKeepingActivity> openList() throws InterruptedException {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.binding.recordKeepingButton.performClick();
        ActivityController<RecordKeepingActivity> list = next(dashboard, RecordKeepingActivity.class);
        // Returns once the first record has been sent and is no longer flagged.
        awaitSynced(list.get());
        return list;
    }

    /** Leaves and comes back to the list, which syncs again. */
    private static RecordKeepingActivity resume(ActivityController<RecordKeepingActivity> list) throws InterruptedException {
        // Cleared first, so awaitSynced waits for the list the new sync brings rather than passing
        // on the old one.
        list.get().adapter.records.clear();
        list.pause().resume();
        awaitSynced(list.get());
        return list.get();
    }

    private static void awaitSynced(RecordKeepingActivity list) throws InterruptedException {
        // Needs at least one record; on an empty list this condition never holds.
        await(() -> !list.adapter.records.isEmpty() && !list.adapter.records.get(0).getHasFailedToUpdate());
    }

    private static List<String> titles(List<Record> records) {
        List<String> titles = new ArrayList<>();
        for (Record record : records) {
            // " (failed)" is appended, so comparing titles also compares the failed flag.
            titles.add(record.getTitle() + (record.getHasFailedToUpdate() ? " (failed)" : ""));
        }
        return titles;
    }

    /** The list's rows as laid out, top to bottom. */
    private static List<View> rows(RecordKeepingActivity list) {
        RecyclerView view = list.binding.recordsList;
        // Robolectric doesn't measure or lay out views by itself, and a RecyclerView creates its
        // child rows only during layout. 480×800 px fits the few rows these tests use.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < view.getChildCount(); i++) {
            rows.add(view.getChildAt(i));
        }
        // Sorted by top, so index 0 is the row shown first.
        rows.sort(Comparator.comparingInt(View::getTop));
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /**
     * month is zero-based, as DatePickerDialog takes it; the looper idle runs the date listener
     * before the test reads the field.
     */
    private static void pickDate(View dateField, int year, int month, int day) {
        dateField.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static FormFieldsBaseBinding cycleRow(RecordDetailsActivity details, int index) {
        // Cycle rows are the container's PoundCycleRecordView children, taken by position.
        return ((PoundCycleRecordView) details.binding.poundCycleContainer.getChildAt(index)).binding;
    }

    /** Biomass rows A and B; pond-cycle rows 1 and 2 with FCR (30 + 20) / 25 = 2 and 10 / 10 = 1. */
    private static void fillCalculators(RecordDetailsActivity details) {
        // Biomass A is 1000 × 250 / 100 = 2500; B is 10 × 2.5 / 100 = 0.25, shown as 0.
        details.binding.fishInPondA.setText("1000");
        details.binding.avgWeightA.setText("250");
        details.binding.fishInPondB.setText("10");
        details.binding.avgWeightB.setText("2.5");
        cycleRow(details, 0).valuePoundCycleBiomass.setText("25");
        cycleRow(details, 0).valuePoundCycleCommercial.setText("20");
        cycleRow(details, 0).valuePoundCycleHomemade.setText("30");
        cycleRow(details, 1).valuePoundCycleBiomass.setText("10");
        cycleRow(details, 1).valuePoundCycleHomemade.setText("10");
    }

    // Job 30

    @Test
    public void listSendsFailedRecordsFirstThenShowsServerListNewestFirst() throws Exception {
        keptOffline("Pond A", 0, "2017-07-14");
        keptOffline("Pond B", 1, "2020-09-13");
        ActivityController<RecordKeepingActivity> list = openList();
        // Both records were sent and come back, with the older one first in the adapter's list.
        assertEquals(List.of("Pond A", "Pond B"), titles(list.get().adapter.records));
        Record pondA = list.get().adapter.records.get(0);
        // After the upload the record carries a server id, so the dummy-id flag is cleared.
        assertFalse(pondA.getHasDummyId());

        // A known record that failed to update goes out as an update on the next resume.
        pondA.setTitle("Pond A, drained");
        pondA.setHasFailedToUpdate(true);
        graph.provideDatabaseService().updateRecord(pondA);
        RecordKeepingActivity shown = resume(list);
        assertEquals(List.of("Pond A, drained", "Pond B"), titles(shown.adapter.records));
        assertEquals(pondA.getId(), shown.adapter.records.get(0).getId());

        List<View> rows = rows(shown);
        // The rows put the newer record on top, the reverse of the adapter's order. Dates show as
        // day-month-year, padded to two digits.
        assertEquals("Pond B", text(rows.get(0), R.id.title));
        // A record without pond-cycle rows averages 0.00.
        assertEquals("Average FCR: 0.00", text(rows.get(0), R.id.fcr_average));
        assertEquals("13-09-2020", text(rows.get(0), R.id.creation_date));
        // The second row is Pond A; clicking it opens the details screen with its id in
        // KEY_RECORD_ID.
        rows.get(1).performClick();
        Intent details = shadowOf(shown).getNextStartedActivity();
        assertEquals(RecordDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(pondA.getId(), details.getLongExtra("KEY_RECORD_ID", -1));
    }

    // Job 31

    @Test
    public void recordIsCreatedThenEditedAndSent() throws Exception {
        keptOffline("Pond A", 0, "2017-07-14");
        ActivityController<RecordKeepingActivity> list = openList();
        // The list header's settings button opens a screen for a new record.
        list.get().binding.header.settingsButton.performClick();
        ActivityController<RecordDetailsActivity> created = next(list.get(), RecordDetailsActivity.class);
        RecordDetailsActivity details = created.get();
        details.binding.nameOfRecord.setText("Tilapia pond");
        // Month 2 is March; the field shows day and month without padding.
        pickDate(details.binding.startDateCycle, 2024, 2, 5);
        // Tapping the tilapia container switches tilapia on, which the sent record then reports as
        // "tilapia".
        details.binding.tilapiaContainer.performClick();
        details.binding.sizeOfPond.setText("1.5");
        details.binding.stockingNumber.setText("400");
        details.binding.averageStockingSize.setText("2");
        details.binding.averageStockingWeight.setText("3.5");
        fillCalculators(details);
        assertEquals("5-3-2024", text(details.binding.startDateCycle));
        // (2 + 1) / 2 = 1.50 from the two filled cycle rows.
        assertEquals("1.50", text(details.binding.averageFcr));

        // The details header's settings button saves. Once the screen finishes, pause runs its
        // pause-time work, which keeps the biomass inputs.
        details.binding.viewHeader.settingsButton.performClick();
        await(details::isFinishing);
        created.pause();
        assertTrue(titles(graph.provideRecordService().getRecords()).contains("Tilapia pond"));

        RecordKeepingActivity shown = resume(list);
        // The new record follows the older one.
        assertEquals(List.of("Pond A", "Tilapia pond"), titles(shown.adapter.records));
        Record sent = shown.adapter.records.get(1);
        assertEquals("tilapia", sent.getLivestockName());
        assertEquals(1.5, sent.getAverageFcr(), 1e-9);
        assertEquals(400, sent.getStockingCount());
        assertEquals(3.5f, sent.getStockingWeight(), 1e-6f);
        // The stored date is formatted with a two-digit day and month.
        assertEquals("05-03-2024", sent.getFormattedStartCycleDate());
        assertEquals(2, sent.getPoundCycleRecords().size());

        // A new record's screen shows the biomass inputs kept when the screen paused, and leaving it keeps them.
        shown.binding.header.settingsButton.performClick();
        // The new screen already shows 1000 in fish count A, the value kept at the earlier pause.
        ActivityController<RecordDetailsActivity> blank = next(shown, RecordDetailsActivity.class);
        assertEquals("1000", text(blank.get().binding.fishInPondA));
        blank.pause();

        // Opening it shows what was sent, and the biomass inputs.
        rows(shown).get(0).performClick();
        details = next(shown, RecordDetailsActivity.class).get();
        assertEquals("Tilapia pond", text(details.binding.nameOfRecord));
        assertEquals("1.50", text(details.binding.sizeOfPond));
        assertTrue(details.binding.switchTilapia.isChecked());
        assertEquals("2.00", text(cycleRow(details, 0).valuePoundCycleFcr));
        assertEquals("1.50", text(details.binding.averageFcr));
        assertEquals("1000", text(details.binding.fishInPondA));
        // Weights show two decimals; biomass A is 1000 × 250 / 100 = 2500.
        assertEquals("250.00", text(details.binding.avgWeightA));
        assertEquals("2500", text(details.binding.biomassA));

        details.binding.nameOfRecord.setText("Tilapia pond 2");
        // Switching to carp and going back saves the change under the same id.
        details.binding.carpContainer.performClick();
        details.onBackPressed();
        await(details::isFinishing);
        shown = resume(list);
        assertEquals(List.of("Pond A", "Tilapia pond 2"), titles(shown.adapter.records));
        assertEquals("carp", shown.adapter.records.get(1).getLivestockName());
        assertEquals(sent.getId(), shown.adapter.records.get(1).getId());
    }

    // Job 32

    @Test
    public void deleteRemovesRecordOnServerAndLocally() throws Exception {
        keptOffline("Pond A", 0, "2017-07-14");
        keptOffline("Pond B", 1, "2020-09-13");
        ActivityController<RecordKeepingActivity> list = openList();
        // The second row is the older Pond A.
        rows(list.get()).get(1).performClick();
        RecordDetailsActivity details = next(list.get(), RecordDetailsActivity.class).get();
        assertEquals("Pond A", text(details.binding.nameOfRecord));

        details.binding.actionRecordDelete.performClick();
        await(details::isFinishing);
        // The local store keeps only Pond B, and so does the server's list after the next sync.
        assertEquals(List.of("Pond B"), titles(graph.provideRecordService().getRecords()));
        assertEquals(List.of("Pond B"), titles(resume(list).adapter.records));
    }

    // Job 33

    @Test
    public void exportSharesOneLinePerRecord() throws Exception {
        keptOffline("Pond A", 0, "2017-07-14");
        keptOffline("Pond B", 1, "2020-09-13");
        RecordKeepingActivity list = openList().get();

        // The header's help button exports the list.
        list.binding.header.helpButton.performClick();
        Intent chooser = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the plain-text SEND intent.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // One line per record, in the adapter's order, each of the form "title, Average FCR:
        // value, date" and ending in a newline.
        assertEquals("Pond A, Average FCR: 0.00, 14-07-2017\nPond B, Average FCR: 0.00, 13-09-2020\n",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    // Rules the jobs rest on

    @Test
    public void fcrAndBiomassArithmetic() {
        // Built without a record id extra, the screen is for a new record.
        RecordDetailsActivity details = Robolectric.buildActivity(RecordDetailsActivity.class).setup().get();
        fillCalculators(details);
        assertEquals("2.00", text(cycleRow(details, 0).valuePoundCycleFcr));
        // No biomass counts as 1: the FCR is then the feed itself.
        cycleRow(details, 2).valuePoundCycleCommercial.setText("7");
        assertEquals("7.00", text(cycleRow(details, 2).valuePoundCycleFcr));
        // Only rows with a value count towards the average: (2 + 1 + 7) / 3.
        assertEquals("3.33", text(details.binding.averageFcr));

        // Count x weight / 100, rounded: 1000 x 250 / 100 = 2500, 10 x 2.5 / 100 = 0.25 gives 0.
        assertEquals("2500", text(details.binding.biomassA));
        assertEquals("0", text(details.binding.biomassB));
        // 100 × 2.5 / 100 = 2.5 shows as 3, so halves round up. The total becomes 2500 + 3 = 2503.
        details.binding.fishInPondB.setText("100");
        assertEquals("3", text(details.binding.biomassB));
        assertEquals("2503", text(details.binding.biomassTotal));
        // Text that is no whole number leaves the last count.
        details.binding.fishInPondB.setText("12.5");
        assertEquals("3", text(details.binding.biomassB));
    }

    @Test
    public void saveNeedsTitleAndStartDate() {
        RecordDetailsActivity noDate = Robolectric.buildActivity(RecordDetailsActivity.class).setup().get();
        noDate.binding.nameOfRecord.setText("Pond without date");
        // Without a start date, the settings button closes the screen without saving.
        noDate.binding.viewHeader.settingsButton.performClick();
        assertTrue(noDate.isFinishing());

        RecordDetailsActivity noTitle = Robolectric.buildActivity(RecordDetailsActivity.class).setup().get();
        pickDate(noTitle.binding.startDateCycle, 2024, 0, 1);
        // Without a title, the help button closes the screen the same way.
        noTitle.binding.viewHeader.helpButton.performClick();
        assertTrue(noTitle.isFinishing());

        // Nothing was sent (no saving dialog) and nothing kept.
        assertFalse(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        // The login's sync left the local store empty, and neither attempt added to it.
        assertTrue(graph.provideRecordService().getRecords().isEmpty());
    }

    @Test
    public void recordSavedOfflineIsKeptFlaggedAndSentOnNextSync() throws Exception {
        keptOffline("Pond A", 1, "2017-07-14");
        // From here on the app's calls fail to connect.
        offline();

        RecordDetailsActivity details = Robolectric.buildActivity(RecordDetailsActivity.class).setup().get();
        details.binding.nameOfRecord.setText("Offline pond");
        pickDate(details.binding.startDateCycle, 2024, 5, 1);
        // Going back saves; the send fails, so the record is kept locally and flagged.
        details.onBackPressed();
        await(details::isFinishing);
        List<Record> kept = graph.provideRecordService().getRecords();
        assertEquals(List.of("Pond A (failed)", "Offline pond (failed)"), titles(kept));
        // The first free id from the record count on: 1 is taken, so 2.
        assertTrue(kept.get(1).getHasDummyId());
        assertEquals(2, kept.get(1).getId());
        // Edited while still offline, it stays a record the server has not seen.
        details = Robolectric.buildActivity(RecordDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                RecordDetailsActivity.class).putExtra("KEY_RECORD_ID", 2L)).setup().get();
        details.binding.nameOfRecord.setText("Offline pond, fed");
        details.onBackPressed();
        await(details::isFinishing);

        // The restarted server starts from seed data; blockingGet waits for the new authentication
        // before the list opens.
        online();
        graph.provideAuthenticationService().authenticate("farmer@example.com", "pond-farmer-42").blockingGet();
        RecordKeepingActivity list = openList().get();
        // The next sync sends both records, the offline one under its edited title.
        assertEquals(List.of("Pond A", "Offline pond, fed"), titles(list.adapter.records));
        // The formerly offline record now has a server id.
        assertFalse(list.adapter.records.get(1).getHasDummyId());
    }
}
