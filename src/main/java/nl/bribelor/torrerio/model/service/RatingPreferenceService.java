/*
 * Counts app launches over a sliding three-day window and records whether the rating prompt is
 * done, all in a private SharedPreferences file. The window is a date three days before its newest
 * day plus three counts: slot 2 for the newest day, slot 1 for the day before and slot 0 for the
 * day before that, with -1 marking a day not yet observed. addRatingLaunchCount updates the window
 * on each launch and shifts the slots as days pass, and getRatingLaunchCount and
 * didCompleteRatingLaunchCount read it back.
 */
package nl.bribelor.torrerio.model.service;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class RatingPreferenceService {

	private static final String PREFERENCE_KEY_RATING_CHECK_COUNT_0 = "preference_key_rating_check_count_0";
	private static final String PREFERENCE_KEY_RATING_CHECK_COUNT_1 = "preference_key_rating_check_count_1";
	private static final String PREFERENCE_KEY_RATING_CHECK_COUNT_2 = "preference_key_rating_check_count_2";
	private static final String PREFERENCE_KEY_RATING_CHECK_DATE = "preference_key_rating_check_date";
	private static final String PREFERENCE_KEY_RATINGS_DONE = "preference_key_ratings_done";
	private static final String PREFERENCE_RATINGS_PREFERENCES = "preference_ratings_preferences";

	private Context _context;

	public RatingPreferenceService(Context context) {
		_context = context;
	}

	private SharedPreferences _getSharedPreferences() {
		return _context.getSharedPreferences(PREFERENCE_RATINGS_PREFERENCES, Context.MODE_PRIVATE);
	}

	/**
	 * Set whether the ratings modal has been done.
	 *
	 * @param state {@code true} if the ratings have been done, {@code false} otherwise
	 */
	public void setRatingsDone(boolean state) {
		SharedPreferences sharedPreferences = _getSharedPreferences();
		SharedPreferences.Editor edit = sharedPreferences.edit();

		edit.putBoolean(PREFERENCE_KEY_RATINGS_DONE, state);
		edit.apply();
	}

	/**
	 * Returns whether the ratings prompt has not been shown yet and the app should prompt for a rating.
	 *
	 * @return {@code true} if the app should ask the user to rate the application.
	 */
	public boolean isRatingsNotDone() {
		SharedPreferences sharedPreferences = _getSharedPreferences();

		return !sharedPreferences.getBoolean(PREFERENCE_KEY_RATINGS_DONE, false);
	}

	public void addRatingLaunchCount() {
		// A fixed locale keeps the stored yyyy-MM-dd text stable; parsing yields local midnight of
		// the stored day.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

		SharedPreferences sharedPreferences = _getSharedPreferences();
		String firstDateStr = sharedPreferences.getString(PREFERENCE_KEY_RATING_CHECK_DATE, null);
		Date firstDate = null;

		// A missing or unparsable date restarts the window through resetRatingToFirstCount.
		if (firstDateStr != null) {

			try {
				firstDate = format.parse(firstDateStr);
			} catch (ParseException e) {
				e.printStackTrace();
			}

			if (firstDate != null) {
				SharedPreferences.Editor edit = sharedPreferences.edit();

				// The -1 defaults match the not-yet-observed marker.
				int launchCountDay0 = sharedPreferences.getInt(PREFERENCE_KEY_RATING_CHECK_COUNT_0, -1);
				int launchCountDay1 = sharedPreferences.getInt(PREFERENCE_KEY_RATING_CHECK_COUNT_1, -1);
				int launchCountDay2 = sharedPreferences.getInt(PREFERENCE_KEY_RATING_CHECK_COUNT_2, -1);

				Calendar calendar = Calendar.getInstance();
				Calendar firstDateCal = Calendar.getInstance();

				firstDateCal.setTime(firstDate);

				long diff = calendar.getTimeInMillis() - firstDateCal.getTimeInMillis();
				// Whole days between now and the stored midnight, rounded down, taken on the
				// absolute gap. Because the stored date is three days before the newest day, a
				// second launch on that day gives 3: at 14:00 the gap is 3 days 14 hours, so days
				// is 3.
				int days = (int) TimeUnit.MILLISECONDS.toDays(Math.abs(diff));

				if (days == 5) { // day 6, two days after the last launch

					// Moving the date to three days before today keeps later launches today at a
					// gap of 3.
					calendar.add(Calendar.DAY_OF_YEAR, -3);

					edit.putString(PREFERENCE_KEY_RATING_CHECK_DATE, format.format(calendar.getTime()));
					// Two days passed, so the old newest count moves back two slots, the skipped
					// day counts 0 and today starts at 1: (2, 4, 3) becomes (3, 0, 1).
					edit.putInt(PREFERENCE_KEY_RATING_CHECK_COUNT_0, launchCountDay2);
					edit.putInt(PREFERENCE_KEY_RATING_CHECK_COUNT_1, 0);
					edit.putInt(PREFERENCE_KEY_RATING_CHECK_COUNT_2, 1);

				} else if (days == 4) { // day 5, the day after the last launch

					calendar.add(Calendar.DAY_OF_YEAR, -3);

					edit.putString(PREFERENCE_KEY_RATING_CHECK_DATE, format.format(calendar.getTime()));
					// One day passed, so every count moves back one slot and today starts at 1:
					// (2, 4, 3) becomes (4, 3, 1).
					edit.putInt(PREFERENCE_KEY_RATING_CHECK_COUNT_0, launchCountDay1);
					edit.putInt(PREFERENCE_KEY_RATING_CHECK_COUNT_1, launchCountDay2);
					edit.putInt(PREFERENCE_KEY_RATING_CHECK_COUNT_2, 1);

				} else if (days == 3) { // day 4

					// Still the newest day, so only its count grows.
					edit.putInt(PREFERENCE_KEY_RATING_CHECK_COUNT_2, launchCountDay2 + 1);
				} else {
					// Any other gap, 6 or more or below 3 after a clock change, starts a fresh window
					// with today's launch as the only count. Zeros, not -1, mark the earlier slots,
					// so the window then counts as complete.
					calendar.add(Calendar.DAY_OF_YEAR, -3);

					edit.putString(PREFERENCE_KEY_RATING_CHECK_DATE, format.format(calendar.getTime()));
					edit.putInt(PREFERENCE_KEY_RATING_CHECK_COUNT_0, 0);
					edit.putInt(PREFERENCE_KEY_RATING_CHECK_COUNT_1, 0);
					edit.putInt(PREFERENCE_KEY_RATING_CHECK_COUNT_2, 1);
				}

				edit.apply();
			} else {
				resetRatingToFirstCount(sharedPreferences, format);
			}
		} else {
			resetRatingToFirstCount(sharedPreferences, format);
		}

		// Some debugging info

		Timber.i(debugString());
	}

	/**
	 * Makes today the newest day with one launch and both earlier days unobserved, so
	 * didCompleteRatingLaunchCount stays false until the window has moved at least two days.
	 */
	private void resetRatingToFirstCount(SharedPreferences sharedPreferences, DateFormat format) {
		Calendar calendar = Calendar.getInstance();
		Date now = new Date();
		calendar.setTime(now);
		calendar.add(Calendar.DAY_OF_YEAR, -3);

		Date threeDaysAgo = calendar.getTime();
		SharedPreferences.Editor edit = sharedPreferences.edit();

		edit.putString(PREFERENCE_KEY_RATING_CHECK_DATE, format.format(threeDaysAgo));
		edit.putInt(PREFERENCE_KEY_RATING_CHECK_COUNT_0, -1);
		edit.putInt(PREFERENCE_KEY_RATING_CHECK_COUNT_1, -1);
		edit.putInt(PREFERENCE_KEY_RATING_CHECK_COUNT_2, 1);
		edit.apply();
	}

	/**
	 * Adds the slots as stored; the 0 defaults apply only to missing keys, so a -1 marker lowers
	 * the sum, as in (-1, 1, 2) giving 2.
	 */
	public int getRatingLaunchCount() {
		SharedPreferences sharedPreferences = _getSharedPreferences();

		return sharedPreferences.getInt(PREFERENCE_KEY_RATING_CHECK_COUNT_0, 0) +
			sharedPreferences.getInt(PREFERENCE_KEY_RATING_CHECK_COUNT_1, 0) +
			sharedPreferences.getInt(PREFERENCE_KEY_RATING_CHECK_COUNT_2, 0);
	}

	/**
	 * True once no slot holds -1, after two days of shifting or after a branch wrote zeros; a
	 * missing key also reads as -1.
	 */
	public boolean didCompleteRatingLaunchCount() {
		SharedPreferences sharedPreferences = _getSharedPreferences();

		int launchCountDay0 = sharedPreferences.getInt(PREFERENCE_KEY_RATING_CHECK_COUNT_0, -1);
		int launchCountDay1 = sharedPreferences.getInt(PREFERENCE_KEY_RATING_CHECK_COUNT_1, -1);
		int launchCountDay2 = sharedPreferences.getInt(PREFERENCE_KEY_RATING_CHECK_COUNT_2, -1);

		return launchCountDay0 != -1 && launchCountDay1 != -1 && launchCountDay2 != -1;
	}

	/**
	 * Labels slots 0, 1 and 2 as days 1, 2 and 3.
	 */
	public String debugString() {
		SharedPreferences sharedPreferences = _getSharedPreferences();

		String date = sharedPreferences.getString(PREFERENCE_KEY_RATING_CHECK_DATE, null);
		int countDay1 = sharedPreferences.getInt(PREFERENCE_KEY_RATING_CHECK_COUNT_0, -1);
		int countDay2 = sharedPreferences.getInt(PREFERENCE_KEY_RATING_CHECK_COUNT_1, -1);
		int countDay3 = sharedPreferences.getInt(PREFERENCE_KEY_RATING_CHECK_COUNT_2, -1);

		return String.format(Locale.US, "First Date (day 1): [%s]\nDay 1: %d\nDay 2: %d\nDay 3: %d", date, countDay1, countDay2, countDay3);
	}
}
