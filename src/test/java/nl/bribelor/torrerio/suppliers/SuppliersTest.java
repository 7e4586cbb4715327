/*
 * Tests the suppliers-near-me flow. The dashboard button asks for coarse location, and the
 * permission answer decides whether SuppliersActivity opens. That screen fetches suppliers for the
 * device location and shows them as map markers and as expandable rows, with label chips and
 * search text to filter the list. Every test logs in first. The location is put on the shadow
 * LocationManager before a screen is built. Results are waited for with TestBackend.await, because
 * the fetch and the filtering answer asynchronously. The no-server test stops the backend and
 * starts a fresh one afterwards.
 */
package nl.bribelor.torrerio.suppliers;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.Marker;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import app.suppliers.SupplierFilterAdapter;
import nl.bribelor.goldenfish.R;
import nl.bribelor.torrerio.TestBackend;
import nl.bribelor.torrerio.TorreRioApplication;
import nl.bribelor.torrerio.dashboard.DashboardActivity;
import nl.bribelor.torrerio.model.entity.supplier.Supplier;
import nl.bribelor.torrerio.model.service.UserService;
import nl.bribelor.torrerio.settings.ManualActivity;
import nl.bribelor.torrerio.settings.SettingsActivity;

import static nl.bribelor.torrerio.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Suppliers near me (job 34) against the backend replacement, with the device in Yangon: four seed
 * suppliers lie within the server's radius, the one in Mandalay does not.
 */
@RunWith(RobolectricTestRunner.class)
public class SuppliersTest {

    /**
     * The one permission used both for granting and for the dashboard request assertion, so the
     * arrays compared there must match.
     */
    private static final String[] COARSE = {Manifest.permission.ACCESS_COARSE_LOCATION};

    private Application app;
    private ShadowLocationManager locationManager;

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.fresh();
    }

    @AfterClass
    public static void stopBackend() {
        TestBackend.stop();
    }

    /** Logs in as the login screen does. */
    @Before
    public void logIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Kept per test so tests can set a last known location or push a new one.
        locationManager = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        UserService users = ((TorreRioApplication) app).appComponent.provideUserService();
        // Subscribes with no handlers, so a failed login is caught only by the check below.
        users.login("farmer@example.com", "pond-farmer-42").subscribe();
        await(users::isLoggedIn);
        assertTrue(users.isLoggedIn());
    }

    /**
     * Searches every captured log message and the string form of any attached throwable, so an
     * error counts whether it was logged as text or as an exception.
     */
    private static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg.contains(text) || (item.throwable != null && item.throwable.toString().contains(text))) {
                return true;
            }
        }
        return false;
    }

    private static Location yangon() {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        // The device point. The screen's camera latitude is later asserted to equal 16.84.
        location.setLatitude(16.84);
        location.setLongitude(96.17);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    /** The screen as the granted permission opens it, once the suppliers came in. */
    private SuppliersActivity loaded() throws InterruptedException {
        // The permission and the last known location are set before setup() runs the screen's
        // lifecycle, so the screen has both from the start.
        shadowOf(app).grantPermissions(COARSE);
        locationManager.setLastKnownLocation(LocationManager.GPS_PROVIDER, yangon());
        SuppliersActivity suppliers = Robolectric.buildActivity(SuppliersActivity.class).setup().get();
        // Four is the number of suppliers within range of this point, so the screen counts as
        // loaded once the adapter reaches it.
        await(() -> suppliers.supplierAdapter.getItemCount() == 4);
        return suppliers;
    }

    /** The rows as laid out, by adapter position. */
    private static List<View> rows(RecyclerView view) {
        // RecyclerView only creates view holders for the children it lays out. Measuring and
        // laying out at 480 × 4000 px gives these short lists room for every row. A position that
        // was not laid out gets a null holder, and the loop then throws.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 4000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < view.getAdapter().getItemCount(); i++) {
            rows.add(view.findViewHolderForAdapterPosition(i).itemView);
        }
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static List<String> shown(SuppliersActivity suppliers) {
        List<String> names = new ArrayList<>();
        // shownSuppliers is the filtered list in display order, read straight from the adapter.
        for (Supplier supplier : suppliers.supplierAdapter.shownSuppliers) {
            names.add(supplier.getName());
        }
        return names;
    }

    private static void search(SuppliersActivity suppliers, String text, int expected) throws InterruptedException {
        suppliers.binding.searchEditText.setText(text);
        // Filtering answers later, so the method waits. The assert then reports a count that never
        // arrived.
        await(() -> suppliers.supplierAdapter.getItemCount() == expected);
        assertEquals(expected, suppliers.supplierAdapter.getItemCount());
    }

    /** Taps a label's chip, then waits for the list and for the chips to show their new state. */
    private static void toggleLabel(SuppliersActivity suppliers, String label, int expected) throws InterruptedException {
        // The chips reuse rows(), and every chip whose text equals the label is clicked.
        for (View chip : rows(suppliers.binding.listView)) {
            if (text(chip, R.id.chip).equals(label)) {
                chip.performClick();
            }
        }
        SupplierFilterAdapter chips = (SupplierFilterAdapter) suppliers.binding.listView.getAdapter();
        // Also waits until the chip adapter's current list equals its items, so the new selected
        // state is shown before the next rows() call reads the chips.
        await(() -> suppliers.supplierAdapter.getItemCount() == expected && chips.getCurrentList().equals(chips.items));
        assertEquals(expected, suppliers.supplierAdapter.getItemCount());
    }

    /** Taps the dashboard's suppliers button, which asks for the coarse location first. */
    private static void askForSuppliers(DashboardActivity dashboard) {
        dashboard.binding.suppliersButton.performClick();
        // The click only asks for permission, and for exactly the coarse one. The request shows as
        // a single ACTION_REQUEST_PERMISSIONS intent; the null check proves nothing else started,
        // so the suppliers screen is not opened before the answer.
        assertEquals(List.of(COARSE), List.of(shadowOf(dashboard).getLastRequestedPermission().requestedPermissions));
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(dashboard).getNextStartedActivity().getAction());
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }

    private static String startedBy(Activity activity, View button) {
        button.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Null when the click started nothing.
        return started == null ? null : started.getComponent().getClassName();
    }

    @Test
    public void grantedPermissionOpensSuppliersNearTheDevice() throws Exception {
        locationManager.setLastKnownLocation(LocationManager.GPS_PROVIDER, yangon());
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        askForSuppliers(dashboard);
        shadowOf(app).grantPermissions(COARSE);
        // The answer is delivered by hand with request code 2100, which the dashboard must accept
        // for the screen to open. Granting on the application first makes a permission check agree
        // with the result array.
        dashboard.onRequestPermissionsResult(2100, COARSE, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(SuppliersActivity.class.getName(), intent.getComponent().getClassName());
        SuppliersActivity suppliers = Robolectric.buildActivity(SuppliersActivity.class, intent).setup().get();
        await(() -> suppliers.supplierAdapter.getItemCount() == 4);

        // Nearest first, as the server sends them; the camera is on the device.
        assertEquals(List.of("Golden Delta Feeds", "Thanlyin Hatchery", "Hlegu Farm Supply", "Twante Fish Feed"),
                shown(suppliers));
        // The my-location layer is on and the camera is centred on the device latitude.
        assertTrue(suppliers.googleMap.isMyLocationEnabled());
        assertEquals(16.84, suppliers.googleMap.getCameraPosition().target.latitude, 1e-9);
        assertEquals(4, suppliers.markerSuppliers.size());
        Marker golden = null;
        for (Marker marker : suppliers.markerSuppliers.keySet()) {
            // Every marker maps back to its supplier and is titled with that supplier's name.
            assertEquals(suppliers.markerSuppliers.get(marker).getName(), marker.getTitle());
            if (marker.getTitle().equals("Golden Delta Feeds")) {
                golden = marker;
                assertEquals(16.7745, marker.getPosition().latitude, 1e-9);
            }
        }

        View row = rows(suppliers.binding.mapView).get(0);
        assertEquals("Golden Delta Feeds", text(row, R.id.name));
        assertEquals("Feed mill", text(row, R.id.subtitle));
        assertEquals("7.3 km", text(row, R.id.distance));
        // The address stays hidden until the row is tapped. The row is looked up again after the
        // click because the adapter rebinds it, possibly into another view.
        assertEquals(View.GONE, row.findViewById(R.id.address).getVisibility());
        row.performClick();
        row = rows(suppliers.binding.mapView).get(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.address).getVisibility());
        assertEquals("12 Strand Road", text(row, R.id.address));
        assertEquals("+9512300001", text(row, R.id.phone));
        assertEquals("https://feeds.example.com", text(row, R.id.www));
        assertEquals("Floating and sinking fish feed.", text(row, R.id.description));
        // This supplier shows two label views.
        assertEquals(2, ((ViewGroup) row.findViewById(R.id.labels)).getChildCount());
        // Tapping the row also opens that supplier's marker info window.
        assertTrue(golden.isInfoWindowShown());

        // The header's help and settings buttons start the manual and the settings screens here as
        // well.
        assertEquals(ManualActivity.class.getName(), startedBy(suppliers, suppliers.binding.headerView.helpButton));
        assertEquals(SettingsActivity.class.getName(), startedBy(suppliers, suppliers.binding.headerView.settingsButton));
    }

    @Test
    public void refusedPermissionShowsMessageAndNoScreen() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        askForSuppliers(dashboard);
        // A denied answer shows a toast and starts no screen.
        dashboard.onRequestPermissionsResult(2100, COARSE, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(app.getString(R.string.suppliers_permission_denied), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }

    @Test
    public void labelChipsAndSearchTextFilterTheList() throws Exception {
        SuppliersActivity suppliers = loaded();
        List<String> chips = new ArrayList<>();
        for (View chip : rows(suppliers.binding.listView)) {
            chips.add(text(chip, R.id.chip));
        }
        // The chip texts are listed in alphabetical order.
        assertEquals(List.of("Equipment", "Feed", "Fingerlings", "Premix"), chips);

        // A supplier must carry every selected label.
        toggleLabel(suppliers, "Premix", 2);
        // With Premix selected two suppliers remain. Adding Feed leaves one, because a supplier
        // has to carry both labels.
        assertEquals(List.of("Golden Delta Feeds", "Hlegu Farm Supply"), shown(suppliers));
        toggleLabel(suppliers, "Feed", 1);
        assertEquals(List.of("Golden Delta Feeds"), shown(suppliers));
        // The search text narrows the labelled list further.
        search(suppliers, "hlegu", 0);
        // Clearing Feed leaves Premix plus the text "hlegu", which one supplier passes. Clearing
        // Premix next keeps that one supplier, because the text alone matches it.
        toggleLabel(suppliers, "Feed", 1);
        assertEquals(List.of("Hlegu Farm Supply"), shown(suppliers));
        toggleLabel(suppliers, "Premix", 1);

        // Name, subtitle, address or town, in any case.
        search(suppliers, "STRAND", 1);
        // Matching ignores case, so "STRAND" finds the supplier whose address is "12 Strand Road".
        assertEquals(List.of("Golden Delta Feeds"), shown(suppliers));
        search(suppliers, "feed mill", 1);
        assertEquals(List.of("Golden Delta Feeds"), shown(suppliers));
        search(suppliers, "Thanlyin", 1);
        // Each of these terms matches exactly one supplier.
        search(suppliers, "yangon", 1);
        assertEquals(List.of("Golden Delta Feeds"), shown(suppliers));
        // The match is on a substring, so "feed" also hits "Feeds". Hlegu Farm Supply contains
        // neither word, so two suppliers remain.
        search(suppliers, "feed", 2);
        assertEquals(List.of("Golden Delta Feeds", "Twante Fish Feed"), shown(suppliers));
        // Empty text restores all four suppliers.
        search(suppliers, "", 4);
    }

    @Test
    public void filterPanelShowsAndHides() throws Exception {
        SuppliersActivity suppliers = loaded();
        // Opening the filter shows the fader and the chip list. Tapping the fader hides both
        // again.
        suppliers.binding.labelView.performClick();
        assertEquals(View.VISIBLE, suppliers.binding.filtersFader.getVisibility());
        assertEquals(View.VISIBLE, suppliers.binding.listView.getVisibility());
        suppliers.binding.filtersFader.performClick();
        assertEquals(View.GONE, suppliers.binding.filtersFader.getVisibility());
        assertEquals(View.GONE, suppliers.binding.listView.getVisibility());

        // The map switch hides the list with its search field and filter, and shows it again.
        suppliers.binding.mapToggle.setChecked(true);
        assertEquals(View.GONE, suppliers.binding.filterContainer.getVisibility());
        suppliers.binding.mapToggle.setChecked(false);
        assertEquals(View.VISIBLE, suppliers.binding.filterContainer.getVisibility());
    }

    @Test
    public void freshLocationCountsOnlyWithinThirtySeconds() throws Exception {
        shadowOf(app).grantPermissions(COARSE);
        // No last known location is set, so this screen depends on a location update arriving
        // later.
        SuppliersActivity late = Robolectric.buildActivity(SuppliersActivity.class).setup().get();
        // The update comes 31 s after the screen started. It is ignored: lastLocation stays null
        // and nothing is fetched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        locationManager.simulateLocation(yangon());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(late.lastLocation);
        assertEquals(0, late.supplierAdapter.getItemCount());
        // With nothing loaded, the filter shows a toast and the chip panel stays hidden.
        late.binding.labelView.performClick();
        assertEquals(app.getString(R.string.suppliers_nothing_to_filter), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, late.binding.listView.getVisibility());

        SuppliersActivity inTime = Robolectric.buildActivity(SuppliersActivity.class).setup().get();
        // The same update arriving after 29 s is accepted and the four suppliers load.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        locationManager.simulateLocation(yangon());
        await(() -> inTime.supplierAdapter.getItemCount() == 4);
        assertEquals(4, inTime.supplierAdapter.getItemCount());
    }

    @Test
    public void noServerEndsInTheLoggedErrorAndNothingToFilter() throws Exception {
        // The backend is stopped before the screen is built, so the fetch fails. The finally block
        // starts a fresh backend so later tests, and the class-level stop, still have one.
        TestBackend.stop();
        try {
            shadowOf(app).grantPermissions(COARSE);
            locationManager.setLastKnownLocation(LocationManager.GPS_PROVIDER, yangon());
            SuppliersActivity suppliers = Robolectric.buildActivity(SuppliersActivity.class).setup().get();
            // The failure is visible only as a logged ConnectException, so the test waits for that
            // log entry.
            await(() -> logged("ConnectException"));
            assertTrue(logged("ConnectException"));
            assertEquals(0, suppliers.supplierAdapter.getItemCount());
            // After the failed fetch the screen has no rows and no markers, and the filter reports
            // that there is nothing to filter.
            assertTrue(suppliers.markerSuppliers.isEmpty());
            suppliers.binding.labelView.performClick();
            assertEquals(app.getString(R.string.suppliers_nothing_to_filter), ShadowToast.getTextOfLatestToast());
        } finally {
            TestBackend.fresh();
        }
    }
}
