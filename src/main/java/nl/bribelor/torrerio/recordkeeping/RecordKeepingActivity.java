/*
 * Shows the records list and offers adding and exporting. onCreate takes the record service, sets
 * the header texts, wires the three buttons and installs an empty RecordListAdapter. onResume then
 * asks the service to sync records with a RecordKeepingRefreshTask bound to this activity.
 * addRecord opens the details screen with no record id, and exportRecords shares the adapter's
 * current records.
 */
package nl.bribelor.torrerio.recordkeeping;

import android.content.Intent;
import android.os.Bundle;

import app.base.BaseMenuActivity;
import app.databinding.RecordsBinding;
import app.di.AppComponent;
import app.recorddetails.RecordKeepingAddClickListener;
import app.recorddetails.RecordKeepingExportClickListener;
import app.recorddetails.RecordKeepingOpenDetailsClickListener;
import app.recorddetails.RecordKeepingRefreshTask;
import app.recorddetails.RecordListAdapter;

import nl.bribelor.torrerio.TorreRioApplication;
import nl.bribelor.torrerio.model.entity.Record;
import nl.bribelor.torrerio.model.service.RecordService;
import nl.bribelor.goldenfish.R;

public class RecordKeepingActivity extends BaseMenuActivity<RecordsBinding> {

	public RecordService recordService;
	/**
	 * Created in onCreate; exportRecords reads its records list, so an export only covers what the
	 * adapter holds at that moment.
	 */
	public RecordListAdapter adapter;

	@Override
	public int getLayoutResId() {
		return R.layout.activity_record_keeping;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		AppComponent app = ((TorreRioApplication) getApplicationContext()).appComponent;

		recordService = app.provideRecordService();

		binding.header.titleTextView.setText(R.string.dashboard_button_record_keeping);
		binding.header.subtitleTextView.setText(R.string.record_detail_overview);

		binding.header.helpButton.setOnClickListener(new RecordKeepingExportClickListener(this));
		binding.header.settingsButton.setOnClickListener(new RecordKeepingAddClickListener(this));
		binding.buttonCreateRecord.setOnClickListener(new RecordKeepingOpenDetailsClickListener(this));

		adapter = new RecordListAdapter();
		binding.recordsList.setAdapter(adapter);
	}

	/**
	 * Opens the details screen for a new record, as the create button does.
	 */
	public final void addRecord() {
		// No KEY_RECORD_ID extra is passed, so the details screen sees -1 and takes its create
		// path.
		startActivity(new Intent(this, RecordDetailsActivity.class));
	}

	/**
	 * Shares the listed records as plain text, one line per record: title, average FCR and
	 * creation date, as the rows show them.
	 */
	public final void exportRecords() {
		StringBuilder text = new StringBuilder();
		// An empty list produces empty shared text; the chooser still opens.
		for (Record record : adapter.records) {
			text.append(record.getTitle()).append(", ")
					.append(getString(R.string.record_detail_average_fcr_formatted, record.getFormattedAverageFcr())).append(", ")
					.append(record.getFormattedCreationDate()).append("\n");
		}
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.dashboard_button_record_keeping));
		intent.putExtra(Intent.EXTRA_TEXT, text.toString());
		startActivity(Intent.createChooser(intent, getString(R.string.dashboard_button_record_keeping)));
	}

	@Override
	public void onResume() {
		super.onResume();

		// The sync runs on every resume, including the return from the details screen, not only on
		// first open.
		recordService.syncRecords(new RecordKeepingRefreshTask(this));
	}

}
