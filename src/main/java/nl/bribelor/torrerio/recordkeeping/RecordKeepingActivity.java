package nl.bribelor.torrerio.recordkeeping;

import android.os.Bundle;

import app.base.BaseActivity2;
import app.databinding.RecordsBinding;
import app.di.AppComponent;
import app.recorddetails.RecordKeepingAddClickListener;
import app.recorddetails.RecordKeepingExportClickListener;
import app.recorddetails.RecordKeepingOpenDetailsClickListener;
import app.recorddetails.RecordKeepingRefreshTask;
import app.recorddetails.RecordListAdapter;

import nl.bribelor.torrerio.TorreRioApplication;
import nl.bribelor.torrerio.model.service.RecordService;
import nl.bribelor.goldenfish.R;

/**
 * Lists the records. The left header button exports, the right one adds a record.
 */
public class RecordKeepingActivity extends BaseActivity2<RecordsBinding> {

	public static final int DEFAULT_FLAG = 0;

	public RecordService recordService;
	public RecordListAdapter adapter;

	@Override
	public int getLayoutId() {
		return R.layout.activity_record_keeping;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		AppComponent app = (AppComponent) ((TorreRioApplication) getApplicationContext()).appComponent;

		recordService = app.provideRecordService();

		binding.header.title.setText(R.string.dashboard_button_record_keeping);
		binding.header.subtitle.setText(R.string.record_detail_overview);

		binding.header.leftButton.setOnClickListener(new RecordKeepingExportClickListener(this));
		binding.header.rightButton.setOnClickListener(new RecordKeepingAddClickListener(this));
		binding.image.setOnClickListener(new RecordKeepingOpenDetailsClickListener(this));

		adapter = new RecordListAdapter();
		binding.recycler.setAdapter(adapter);
	}

	@Override
	public void onResume() {
		super.onResume();

		// Syncs on every resume, so the list refreshes after returning from the detail screen as
		// well as on first start.
		recordService.syncRecords(new RecordKeepingRefreshTask(this));
	}

}
