/*
 * Edits one record of a pond cycle. onCreate first wires the click, switch and text-change
 * listeners, then restores the biomass calculator from preferences, and, when an id came in the
 * intent, fills the form from the stored record. Back, onSaveClicked and onConfirmClicked all
 * build a fresh Record from the form and save or update it through the record service behind a
 * progress dialog. onPause writes the biomass counters and weights back to preferences. recordId
 * (-1 for a new record), currentRecord, startCycleDate, livestockName and pondCycleValues are
 * shared between loading, the listeners and saving.
 */
package nl.bribelor.torrerio.recordkeeping;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;

import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableInt;

import io.reactivex.functions.Consumer;

import app.base.BaseMenuActivity;
import app.databinding.RecordDetailBaseBinding;
import app.di.AppComponent;
import app.recorddetails.BiomassAWeightWatcher;
import app.recorddetails.BiomassBCountWatcher;
import app.recorddetails.BiomassBWeightWatcher;
import app.recorddetails.BiomassCCountWatcher;
import app.recorddetails.BiomassCWeightWatcher;
import app.recorddetails.BiomassDCountWatcher;
import app.recorddetails.BiomassDWeightWatcher;
import app.recorddetails.BiomassECountWatcher;
import app.recorddetails.BiomassEWeightWatcher;
import app.recorddetails.BiomassACountWatcher;
import app.recorddetails.BiomassIngredientBinder;
import app.recorddetails.CarpClickListener;
import app.recorddetails.CatfishClickListener;
import app.recorddetails.ConfirmClickListener;
import app.recorddetails.DeleteRecordClickListener;
import app.recorddetails.PoundCycleListener;
import app.recorddetails.SaveRecordClickListener;
import app.recorddetails.SaveRecordErrorHandler;
import app.recorddetails.SaveRecordAction;
import app.recorddetails.SelectCarpListener;
import app.recorddetails.SelectCatfishListener;
import app.recorddetails.SelectTilapiaListener;
import app.recorddetails.ShowDatePickerListener;
import app.recorddetails.TilapiaClickListener;
import app.recorddetails.UpdateRecordAction;
import app.recorddetails.UpdateRecordErrorHandler;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import nl.bribelor.torrerio.TorreRioApplication;
import nl.bribelor.torrerio.model.entity.Record;
import nl.bribelor.torrerio.model.entity.RecordPoundCycle;
import nl.bribelor.torrerio.model.service.DatabaseService;
import nl.bribelor.torrerio.model.service.PreferenceService;
import nl.bribelor.torrerio.model.service.RecordService;
import nl.bribelor.torrerio.widget.PoundCycleRecordView;
import nl.bribelor.goldenfish.R;

public class RecordDetailsActivity extends BaseMenuActivity<RecordDetailBaseBinding>
		implements DatePickerDialog.OnDateSetListener {

	/**
	 * Always two decimals and at least one integer digit, so 2.5 becomes "2.50"; formatPondSize
	 * uses it only for values with a fraction.
	 */
	public final NumberFormat decimalFormat = new DecimalFormat("#0.00");
	/**
	 * Used by formatPondSize for values with no fraction, so 12.0 becomes "12" rather than
	 * "12.00".
	 */
	public final NumberFormat wholeNumberFormat = new DecimalFormat("#0");

	public DatabaseService databaseService;
	public PreferenceService preferenceService;
	public RecordService recordService;

	/**
	 * Loaded only when recordId is not -1, and onBackPressed reads it only on that branch.
	 */
	public Record currentRecord;
	/**
	 * -1 marks a new record; onBackPressed then calls saveRecord instead of updateRecord.
	 */
	public long recordId;

	/**
	 * Ten slots for per-row FCR values; calculateAverageFcr skips the slots left null.
	 */
	public final Double[] pondCycleValues = new Double[10];

	/**
	 * One entry per pond A to E, and index i matches the preference index i used when restoring
	 * and saving.
	 */
	public final ObservableInt[] biomassCounters = new ObservableInt[5];
	public final ObservableDouble[] biomassWeights = new ObservableDouble[5];

	/**
	 * Comes from the loaded record or the date picker; while it is null, onBackPressed does not
	 * save.
	 */
	public Date startCycleDate;
	/**
	 * Copied as-is into the saved record; onCreate sets it only from a loaded record.
	 */
	@Record.LivestockNames
	public String livestockName;

	@Override
	public int getLayoutResId() {
		return R.layout.activity_record_detail;
	}

	/**
	 * Both header buttons save the way the back button does.
	 */
	public final void onSaveClicked() {
		onBackPressed();
	}

	public final void onConfirmClicked() {
		onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		AppComponent app = ((TorreRioApplication) getApplicationContext()).appComponent;

		databaseService = app.provideDatabaseService();
		preferenceService = app.providePreferenceService();
		recordService = app.provideRecordService();

		// The extra is absent when the screen opens for a new record, and the -1 default then
		// selects the create path.
		recordId = getIntent().getLongExtra("KEY_RECORD_ID", -1);

		binding.viewHeader.titleTextView.setText(R.string.dashboard_button_record_keeping);
		binding.viewHeader.subtitleTextView.setText(R.string.record_detail_fill_record);

		// On this screen the header's help and settings buttons carry the confirm and save
		// listeners.
		binding.viewHeader.helpButton.setOnClickListener(new ConfirmClickListener(this));
		binding.viewHeader.settingsButton.setOnClickListener(new SaveRecordClickListener(this));
		binding.actionRecordDelete.setOnClickListener(new DeleteRecordClickListener(this));

		binding.startDateCycle.setOnClickListener(new ShowDatePickerListener(this));

		binding.carpContainer.setOnClickListener(new CarpClickListener(this));
		binding.catfishContainer.setOnClickListener(new CatfishClickListener(this));
		binding.tilapiaContainer.setOnClickListener(new TilapiaClickListener(this));

		binding.switchCarp.setOnCheckedChangeListener(new SelectCarpListener(this));
		binding.switchCatfish.setOnCheckedChangeListener(new SelectCatfishListener(this));
		binding.switchTilapia.setOnCheckedChangeListener(new SelectTilapiaListener(this));

		// Listen for changes in each pound cycle row
		for (int i = 0; i < binding.poundCycleContainer.getChildCount(); i++) {
			// i counts every child, so the index given to a row's PoundCycleListener is its
			// position in the container.
			View v = binding.poundCycleContainer.getChildAt(i);
			if (v instanceof PoundCycleRecordView) {
				((PoundCycleRecordView) v).setListener(new PoundCycleListener(this, i));
			}
		}

		// Every slot is filled here, before any saved text is set below and before onPause can
		// save, so no entry is null by then.
		for (int i = 0; i < biomassCounters.length; i++) {
			biomassCounters[i] = new ObservableInt();
			// The counter and the weight at index i each get a binder for the same pond i.
			biomassCounters[i].a(new BiomassIngredientBinder(this, i));

			biomassWeights[i] = new ObservableDouble();
			biomassWeights[i].a(new BiomassIngredientBinder(this, i));
		}

		binding.fishInPondA.addTextChangedListener(new BiomassACountWatcher(this));
		binding.avgWeightA.addTextChangedListener(new BiomassAWeightWatcher(this));

		binding.fishInPondB.addTextChangedListener(new BiomassBCountWatcher(this));
		binding.avgWeightB.addTextChangedListener(new BiomassBWeightWatcher(this));

		binding.fishInPondC.addTextChangedListener(new BiomassCCountWatcher(this));
		binding.avgWeightC.addTextChangedListener(new BiomassCWeightWatcher(this));

		binding.fishInPondD.addTextChangedListener(new BiomassDCountWatcher(this));
		binding.avgWeightD.addTextChangedListener(new BiomassDWeightWatcher(this));

		binding.fishInPondE.addTextChangedListener(new BiomassECountWatcher(this));
		binding.avgWeightE.addTextChangedListener(new BiomassEWeightWatcher(this));

		// Saved values are restored on every open, so that onPause stores back what was shown. Setting
		// text here fires the watchers attached above, and setChecked below fires the switch
		// listeners, so those must be registered first.
		// Apply saved values to biomass calculator
		binding.fishInPondA.setText(String.valueOf(preferenceService.getBiomassPondCount(0)));
		binding.fishInPondB.setText(String.valueOf(preferenceService.getBiomassPondCount(1)));
		binding.fishInPondC.setText(String.valueOf(preferenceService.getBiomassPondCount(2)));
		binding.fishInPondD.setText(String.valueOf(preferenceService.getBiomassPondCount(3)));
		binding.fishInPondE.setText(String.valueOf(preferenceService.getBiomassPondCount(4)));

		// Locale.ROOT keeps a dot as the decimal separator on any device, so 1.5 shows as "1.50".
		binding.avgWeightA.setText(String.format(Locale.ROOT, "%.2f", preferenceService.getBiomassPondWeight(0)));
		binding.avgWeightB.setText(String.format(Locale.ROOT, "%.2f", preferenceService.getBiomassPondWeight(1)));
		binding.avgWeightC.setText(String.format(Locale.ROOT, "%.2f", preferenceService.getBiomassPondWeight(2)));
		binding.avgWeightD.setText(String.format(Locale.ROOT, "%.2f", preferenceService.getBiomassPondWeight(3)));
		binding.avgWeightE.setText(String.format(Locale.ROOT, "%.2f", preferenceService.getBiomassPondWeight(4)));

		if (recordId != -1) {
			currentRecord = recordService.getRecord(recordId);
			// This may be null for a stored record, and saving then waits until a date is picked.
			startCycleDate = currentRecord.getStartCycleDate();

			Date recordDate = currentRecord.getCreationDate();
			// A record with no creation date shows today; onBackPressed falls back the same way
			// when saving.
			if (recordDate == null) {
				recordDate = new Date();
			}

			binding.createdAt.setText(Record.RECORD_DATE_FORMAT.format(recordDate));
			binding.nameOfRecord.setText(currentRecord.getTitle());
			binding.startDateCycle.setText(currentRecord.getFormattedStartCycleDate());
			binding.sizeOfPond.setText(formatPondSize(currentRecord.getPondSize()));
			binding.stockingNumber.setText(String.valueOf(currentRecord.getStockingCount()));
			binding.averageStockingSize.setText(String.valueOf(currentRecord.getStockingSize()));
			binding.averageStockingWeight.setText(String.valueOf(currentRecord.getStockingWeight()));

			livestockName = currentRecord.getLivestockName();
			// A null or unmatched name leaves all three switches off. setChecked fires the switch
			// listeners registered above.
			if (livestockName != null) {
				switch (livestockName) {
					case "carp":
						binding.switchCarp.setChecked(true);
						break;
					case "catfish":
						binding.switchCatfish.setChecked(true);
						break;
					case "tilapia":
						binding.switchTilapia.setChecked(true);
						break;
				}
			}

			List<RecordPoundCycle> poundCycleRecords = currentRecord.getPoundCycleRecords();

			// Update the values
			for (int i = 0; i < poundCycleRecords.size() && i < binding.poundCycleContainer.getChildCount(); i++) {
				RecordPoundCycle pc = poundCycleRecords.get(i);
				View v = binding.poundCycleContainer.getChildAt(i);
				if (v instanceof PoundCycleRecordView) {
					PoundCycleRecordView pcrView = (PoundCycleRecordView) v;
					// The stored id and creation date are kept on the row view next to the
					// displayed values.
					pcrView.id = pc.getId();
					pcrView.binding.valuePoundCycleBiomass.setText(String.valueOf(pc.getTotalBiomassWeight()));
					pcrView.binding.valuePoundCycleCommercial.setText(String.valueOf(pc.getTotalCommercialFeedWeight()));
					pcrView.binding.valuePoundCycleHomemade.setText(String.valueOf(pc.getTotalHomeMadeFeedWeight()));
					pcrView.binding.valuePoundCycleFcr.setText(pcrView.decimalFormat.format(pc.getFcr()));
					String formattedCreationDate = pc.getFormattedCreationDate();
					// Typeface, size and text of the date change only when the cycle has a
					// formatted date; otherwise the row keeps its layout defaults.
					if (!TextUtils.isEmpty(formattedCreationDate)) {
						pcrView.binding.valuePoundCycleDate.setTypeface(pcrView.typeface);
						pcrView.binding.valuePoundCycleDate.setTextSize(16.0F);
						pcrView.binding.valuePoundCycleDate.setText(formattedCreationDate);
					}
					pcrView.creationDate = pc.getCreationDate();
				}
			}
		} else {
			// A new record only shows today here; the creation date it gets is taken in
			// onBackPressed when it is saved.
			binding.createdAt.setText(Record.RECORD_DATE_FORMAT.format(new Date()));
		}
	}

	/**
	 * Sums the non-null slots and divides by how many there were, with at least 1 as the divisor.
	 * For example, {1.2, null, 1.8} gives 3.0 / 2 = 1.5, and all null gives 0.
	 */
	public final double calculateAverageFcr() {
		double averageFcr = 0d;
		int count = 0;
		for (Double v : pondCycleValues) {
			if (v != null) {
				count++;
				averageFcr += v;
			}
		}

		averageFcr /= Math.max(1, count);

		return averageFcr;
	}

	public final String formatPondSize(double value) {
		// A value with a fractional part is detected by value % 1: 12.5 becomes "12.50" and 12.0
		// becomes "12". A tiny fraction such as 12.004 still takes the decimal path and shows
		// "12.00".
		boolean decimal = value % 1 != 0;
		return decimal ? decimalFormat.format(value) : wholeNumberFormat.format(value);
	}

	@SuppressLint("SetTextI18n")
	@Override
	public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
		// The picker's month is zero-based, hence +1. Parts are not zero-padded, so day 5 with
		// month index 2 starts as "5-3-".
		binding.startDateCycle.setText("" + dayOfMonth + "-" + (month + 1) + "-" + year);
		// getInstance starts from the current moment, and only year, month and day are replaced,
		// so the stored date keeps the current time of day.
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.YEAR, year);
		calendar.set(Calendar.MONTH, month);
		calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
		startCycleDate = calendar.getTime();
	}

	@Override
	public void onPause() {
		// The calculator is saved before super.onPause, on every pause, so onCreate can restore it
		// on the next open.
		preferenceService.saveBiomassCalculator(biomassCounters, biomassWeights);

		super.onPause();
	}

	@Override
	public void onBackPressed() {
		// A new Record is built rather than editing currentRecord, so only the fields set below
		// reach the service.
		Record record = new Record();
		record.setTitle(binding.nameOfRecord.getText().toString());
		record.setStartCycleDate(startCycleDate);
		record.setLivestockName(livestockName);
		record.setAverageFcr(calculateAverageFcr());

		boolean shouldSave = false;

		// Saving needs a non-empty title and a start date. Otherwise shouldSave stays false and
		// super.onBackPressed closes the screen without saving; when saving, the screen is not
		// closed here.
		if (!TextUtils.isEmpty(record.getTitle()) && startCycleDate != null) {
			shouldSave = true;

			Date recordDate;
			if (recordId == -1) {
				recordDate = new Date();
			} else {
				record.setId(recordId);
				// A record kept under a placeholder id is still created on the next sync.
				record.setHasDummyId(currentRecord.getHasDummyId());

				recordDate = currentRecord.getCreationDate();
				if (recordDate == null) {
					recordDate = new Date();
				}
			}

			record.setCreationDate(recordDate);

			// The fields are parsed in order and the first failure stops the rest. For an empty
			// stocking number, the pond size is set but the count, size and weight keep the Record
			// defaults, and the record is still saved.
			try {
				double pondSize = Double.parseDouble(
						binding.sizeOfPond.getText().toString());
				record.setPondSize(pondSize);

				int stockingCount = Integer.parseInt(
						binding.stockingNumber.getText().toString());
				record.setStockingCount(stockingCount);

				float stockingSize = Float.parseFloat(
						binding.averageStockingSize.getText().toString());
				record.setStockingSize(stockingSize);

				float stockingWeight = Float.parseFloat(
						binding.averageStockingWeight.getText().toString());
				record.setStockingWeight(stockingWeight);
			} catch (NumberFormatException e) {
				timber.log.Timber.w(e, "Could not parse one or more record sizes data.", new Object[0]);
			}

			// Only rows whose getPoundCycleRecord returns non-null are collected, each tagged with
			// recordId, which is -1 for a new record.
			List<RecordPoundCycle> poundCycleRecords = new ArrayList<>();
			for (int i = 0; i < binding.poundCycleContainer.getChildCount(); i++) {
				View v = binding.poundCycleContainer.getChildAt(i);
				if (v instanceof PoundCycleRecordView) {
					PoundCycleRecordView pcrView = (PoundCycleRecordView) v;
					RecordPoundCycle pcr = pcrView.getPoundCycleRecord();
					if (pcr != null) {
						pcr.setRecordId(recordId);
						poundCycleRecords.add(pcr);
					}
				}
			}

			record.setPoundCycleRecords(poundCycleRecords);

			// The dialog cannot be cancelled and is handed to both the success and the error
			// handler below.
			final ProgressDialog progressDialog = new ProgressDialog(this, R.style.StyledDialog);
			progressDialog.setMessage(getString(R.string.compare_label_saving));
			progressDialog.setCancelable(false);
			progressDialog.show();

			final io.reactivex.Completable completable;
			final io.reactivex.functions.Action action;
			final Consumer errorConsumer;

			// recordId chooses between create and update, and the matching success and error
			// handlers go with each.
			if (recordId == -1) {
				completable = recordService.saveRecord(record);
				action = new SaveRecordAction(this, record, progressDialog);
				errorConsumer = new SaveRecordErrorHandler(this, record, progressDialog);
			} else {
				completable = recordService.updateRecord(record);
				action = new UpdateRecordAction(this, record, progressDialog);
				errorConsumer = new UpdateRecordErrorHandler(this, record, progressDialog);
			}

			// The subscription starts the save and is kept in the inherited disposables
			// collection.
			io.reactivex.disposables.Disposable disposable = completable.subscribe(action, errorConsumer);

			disposables.add(disposable);
		}

		if (!shouldSave) {
			super.onBackPressed();
		}
	}

}
