/*
 * Keeps feeding records in the local database in step with a remote API. syncRecords first pushes
 * every local record flagged as failed to update, creating those without a server id and updating
 * the rest, and when that push completes it fetches the full remote list and saves it locally. The
 * single-record operations return Completables with the base class's schedulers applied, for
 * callers to subscribe to.
 */
package nl.bribelor.torrerio.model.service;

import android.annotation.SuppressLint;

import io.reactivex.Completable;

import app.network.api.FeedingRecordApi;
import app.sync.RecordRetryErrorHandler;
import app.sync.RecordSyncErrorHandler;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;

import nl.bribelor.torrerio.model.entity.Record;

public class RecordService extends BaseApiService {
	private final FeedingRecordApi _api;
	private final DatabaseService _databaseService;

	/**
	 * syncRecords calls this only after _isOutOfSync found a flagged record, so the list is
	 * normally non-empty; with no requests the callback is not run. Completable.merge runs the
	 * requests together and completes once all have, or fails on the first error, which
	 * RecordRetryErrorHandler receives together with the same callback.
	 */
	@SuppressLint("CheckResult")
	private void _updateOutOfSyncRecords(Runnable callback) {
		List<Record> records = getRecords();
		ArrayList<Record> unsynced = new ArrayList<>();

		for (Record record : records) {
			if (record.getHasFailedToUpdate()) {
				unsynced.add(record);
			}
		}

		ArrayList<Completable> completables = new ArrayList<>();

		for (Record record : unsynced) {
			Completable request;

			// records without a server id are created instead of updated
			if (record.getId() == -1L || record.getHasDummyId()) {
				request = saveRecord(record);
			} else {
				request = updateRecord(record);
			}

			completables.add(request);
		}

		if (!completables.isEmpty()) {
			Completable.merge(completables).subscribe(callback::run, new RecordRetryErrorHandler(callback));
		}
	}

	public RecordService(Retrofit retrofit, DatabaseService databaseService) {
		_api = retrofit.create(FeedingRecordApi.class);
		_databaseService = databaseService;
	}

	@SuppressLint("CheckResult")
	private void _doSyncRecords(Runnable callback) {
		_api.listRecords()
			.compose(_applySingleSchedulers())
			.subscribe(remoteRecords -> {

				// The remote records are saved before callback runs, so the callback already sees
				// them in the database.
				_databaseService.saveRecords(remoteRecords);

				callback.run();
			}, new RecordSyncErrorHandler(callback));
	}

	private boolean _isOutOfSync() {
		List<Record> records = getRecords();

		for (Record record : records) {
			if (record.getHasFailedToUpdate()) return true;
		}

		return false;
	}

	public Record getRecord(long recordId) {
		return _databaseService.queryRecord(recordId);
	}

	public List<Record> getRecords() {
		return _databaseService.queryRecords();
	}

	public Completable removeRecord(long recordId) {
		return _api.deleteRecord(recordId).compose(_applyCompletableSchedulers());
	}

	public Completable saveRecord(Record record) {
		return _api.createRecord(record).compose(_applyCompletableSchedulers());
	}

	public void syncRecords(Runnable callback) {

		if (_isOutOfSync()) {
			_updateOutOfSyncRecords(() -> _doSyncRecords(callback));
		} else {
			_doSyncRecords(callback);
		}
	}

	public Completable updateRecord(Record record) {
		return _api.updateRecord(record.getId(), record).compose(_applyCompletableSchedulers());
	}
}
