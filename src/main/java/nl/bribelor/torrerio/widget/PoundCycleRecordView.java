package nl.bribelor.torrerio.widget;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ObservableInt;

import app.databinding.FormFieldsBaseBinding;
import app.torrerio.ui.PoundCycleDateClickListener;
import app.torrerio.ui.PondBiomassWatcher;
import app.torrerio.ui.PondCommercialFoodWatcher;
import app.torrerio.ui.PondHomeMadeFoodWatcher;
import app.torrerio.ui.PoundCycleDetailsHolder;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Date;

import nl.bribelor.torrerio.model.entity.RecordPoundCycle;
import nl.bribelor.goldenfish.R;

/**
 * Row view for entering a pound cycle record.
 */
public class PoundCycleRecordView extends FrameLayout implements DatePickerDialog.OnDateSetListener {

    /// The record listener.
    public PoundCycleRecordListener listener;

    /// The binding.
    public FormFieldsBaseBinding binding;

    /// The decimal format to use for all values.
    public final NumberFormat decimalFormat = new DecimalFormat("#0.00");

    /// The custom typeface to use in this view.
    public Typeface typeface;

    /**
     * The home made food count and value holder.
     */
    public final ObservableInt homeMadeFeedCounter = new ObservableInt();

    /**
     * The commercial food count and value holder.
     */
    public final ObservableInt commercialFeedCounter = new ObservableInt();

    /**
     * The biomass count and value holder.
     */
    public final ObservableInt biomassCounter = new ObservableInt();

    /**
     * The pound cycle creation date.
     */
    public Date creationDate;

    /**
     * Stays -1 unless set from outside; it is copied into the record unchanged.
     */
    public long id = -1L;

    @Override
    @SuppressLint("SetTextI18n")
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // The picker's months are zero-based, so one is added for display. Parts are not
        // zero-padded: day 5 of the first month reads "5-1-" followed by the year.
        String monthAsString = String.valueOf(month + 1);
        String yearAsString = String.valueOf(year);
        String dayAsString = String.valueOf(day);

        StringBuilder sb = new StringBuilder("");
        sb.append(dayAsString);
        sb.append("-");
        sb.append(monthAsString);
        sb.append("-");
        sb.append(yearAsString);

        // The label takes the picked date in the loaded typeface at 16 sp.
        binding.valuePoundCycleDate.setText(sb.toString());
        binding.valuePoundCycleDate.setTypeface(typeface);
        binding.valuePoundCycleDate.setTextSize(16.0F);

        // Only year, month and day are replaced, so creationDate keeps the current time of day.
        // Month stays zero-based here, matching Calendar.MONTH.
        Calendar calendar = Calendar.getInstance();

        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        creationDate = calendar.getTime();
    }

    /**
     * Set the listener for this view.
     *
     * @param listener The listener.
     */
    public void setListener(PoundCycleRecordListener listener) {
        this.listener = listener;
    }

    /**
     * Calculates the FCR as the total feed weight divided by the biomass weight (at least 1).
     *
     * @return The FCR value.
     */
    public final double computeFcr() {
        // Example: 30 home-made plus 20 commercial over a biomass of 25 gives 2.0. A biomass of 0
        // is treated as 1, so the FCR then equals the total feed instead of dividing by zero.
        int totalFeedWeight = homeMadeFeedCounter.d() + commercialFeedCounter.d();
        int totalBiomassWeight = Math.max(1, biomassCounter.d());
        return (1.0 * totalFeedWeight) / (1.0 * totalBiomassWeight);
    }

    public RecordPoundCycle getPoundCycleRecord() {
        RecordPoundCycle rpc = new RecordPoundCycle();

        int totalBiomassWeight = biomassCounter.d();
        int totalCommercialFeedWeight = commercialFeedCounter.d();
        int totalHomemadeFeedWeight = homeMadeFeedCounter.d();

        // A record with only a date, or with any single non-zero weight, is still returned.
        // Callers must handle null.
        if (totalHomemadeFeedWeight == 0
            && totalCommercialFeedWeight == 0
            && totalBiomassWeight == 0
            && creationDate == null) {
            return null; //No data available, discard the record.
        }

        rpc.setId(id);
        rpc.setCreationDate(creationDate);
        // The FCR may use the clamped biomass of 1 while the stored biomass weight below is still
        // 0.
        rpc.setFcr(computeFcr());
        rpc.setTotalBiomassWeight(totalBiomassWeight);
        rpc.setTotalCommercialFeedWeight(totalCommercialFeedWeight);
        rpc.setTotalHomeMadeFeedWeight(totalHomemadeFeedWeight);

        return rpc;
    }

    /**
     * Public constructor.
     * <p>
     * Bindings for the date selector button are done here.
     *
     * @param context The context.
     * @param attrs   The attributes.
     */
    @SuppressWarnings("unused")
    @SuppressLint({"ClickableViewAccessibility", "CheckResult"})
    public PoundCycleRecordView(final Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        final View view = LayoutInflater.from(context).inflate(R.layout.list_item_pound_cycle_record, this, false);

        binding = (FormFieldsBaseBinding) ViewDataBinding.bind(null, view, R.layout.list_item_pound_cycle_record);
        addView(binding.getRoot());

        typeface = ResourcesCompat.getFont(context, R.font.roboto_regular);

        homeMadeFeedCounter.a(new PoundCycleDetailsHolder(this));
        commercialFeedCounter.a(new PoundCycleDetailsHolder(this));
        biomassCounter.a(new PoundCycleDetailsHolder(this));

        // Date selector and input watchers.
        binding.valuePoundCycleDate.setOnClickListener(new PoundCycleDateClickListener(this));
        // The fields map in reverse of the counter order: the third field is home-made food, the
        // second commercial food, the first biomass.
        binding.valuePoundCycleHomemade.addTextChangedListener(new PondHomeMadeFoodWatcher(this));
        binding.valuePoundCycleCommercial.addTextChangedListener(new PondCommercialFoodWatcher(this));
        binding.valuePoundCycleBiomass.addTextChangedListener(new PondBiomassWatcher(this));
    }

    /**
     * Listener for this view.
     */
    public interface PoundCycleRecordListener {
    }
}
