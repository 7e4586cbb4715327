/*
 * Fills a newly created database from a JSON asset. onCreate reads the whole asset into a string,
 * treats each top-level key as a table name and hands every object in that key's array to
 * insertRow, which runs one parameterized INSERT per row. If reading or parsing fails, the whole
 * pass stops with an IllegalStateException that names the asset and wraps the cause.
 */
package app.main.base;

import com.raizlabs.android.dbflow.config.FlowManager;

import d.e.a.a.h.k.f_2;
import d.e.a.a.h.k.h_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's database: its name and version. When the database is created, the reference data
 * (livestock, feed types, ingredients, sachets, rules, consumption rates, countries and their
 * mappings) is written into it from REFERENCE_DATA. That file holds one array of rows for each
 * table; a row's keys are the column names. Every value is bound, none is written into the SQL.
 */
public final class AppDatabase implements f_2 {

    public static final String NAME = "AppDatabase";

    public static final int VERSION = 1;

    public static final String REFERENCE_DATA = "reference_data.json";

    @Override
    public void onCreate(h_2 database) {
        try {
            // The whole asset is parsed at once, so a syntax error anywhere stops the load before
            // the first insert.
            JSONObject tables = new JSONObject(readReferenceData());
            for (Iterator<String> tableNames = tables.keys(); tableNames.hasNext(); ) {
                String table = tableNames.next();
                JSONArray rows = tables.getJSONArray(table);
                // The rows of one table are inserted in array order, one execSQL call each.
                for (int index = 0; index < rows.length(); index++) {
                    insertRow(database, table, rows.getJSONObject(index));
                }
            }
        } catch (IOException | JSONException e) {
            // Thrown inside the creating transaction, so no half-filled database is kept.
            throw new IllegalStateException("Unable to load the reference data from " + REFERENCE_DATA, e);
        }
    }

    /**
     * Needs FlowManager to hold a context already. The asset is decoded as UTF-8. readLine drops
     * each line ending and a single newline is appended instead, so CRLF text comes back with LF
     * endings.
     */
    private static String readReferenceData() throws IOException {
        StringBuilder text = new StringBuilder();
        try (BufferedReader input = new BufferedReader(new InputStreamReader(
                FlowManager.getContext().getAssets().open(REFERENCE_DATA), "UTF-8"))) {
            for (String line; (line = input.readLine()) != null; ) {
                text.append(line).append('\n');
            }
        }
        return text.toString();
    }

    /**
     * The column list, the placeholder list and the values array are built in the same key order,
     * so the n-th question mark binds values[n]. For example, the row {"id":3,"name":"x"} gives
     * two columns, "?,?" and the values [3, "x"].
     */
    private static void insertRow(h_2 database, String table, JSONObject row) throws JSONException {
        StringBuilder columns = new StringBuilder();
        StringBuilder placeholders = new StringBuilder();
        Object[] values = new Object[row.length()];
        int count = 0;
        // count moves forward in the loop header so that all three parts stay aligned. values has
        // exactly row.length() slots, one per key.
        for (Iterator<String> names = row.keys(); names.hasNext(); count++) {
            String column = names.next();
            columns.append(count == 0 ? "" : ",").append(d.e.a.a.f.c_2.g(column));
            placeholders.append(count == 0 ? "?" : ",?");
            // row.get would return JSONObject.NULL for a JSON null, so isNull turns it into a real
            // null first.
            values[count] = row.isNull(column) ? null : row.get(column);
        }
        database.execSQL("INSERT INTO " + d.e.a.a.f.c_2.g(table) + "(" + columns + ") VALUES (" + placeholders + ")", values);
    }
}
