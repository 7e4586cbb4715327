/*
 * Base binding for the record detail screen. Its constructor receives every view the layout maps,
 * positionally, from a subclass and keeps final references to record actions and metadata, the
 * three species choices, the five-row biomass calculator, the stocking and pond inputs, and the
 * included header binding. Each reference is fixed for the binding's lifetime.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

import nl.bribelor.torrerio.widget.PoundCycleRecordView;

public abstract class RecordDetailBaseBinding extends ViewDataBinding {

    public final LinearLayout actionRecordDelete;

    public final LinearLayout carpContainer;

    public final LinearLayout catfishContainer;

    public final LinearLayout tilapiaContainer;

    public final TextView createdAt;

    /**
     * Holds a nested binding, not a view; RecordDetailBinding fills it from slot 2, which its
     * include table reserves for view_header_activity, and calls into it from its own g(), k(),
     * l() and r().
     */
    public final AppHeaderBindingBase viewHeader;

    public final LinearLayout poundCycleContainer;

    /**
     * There is one radio button per species, each placed in the slot right after its container and
     * logo; for carp these are container 21, logo 22 and switch 23.
     */
    public final MaterialRadioButton switchCarp;

    public final MaterialRadioButton switchCatfish;

    public final MaterialRadioButton switchTilapia;

    /**
     * Rows A to E each pair an average-weight EditText with a fish-count EditText; avgWeightA
     * comes from slot 12 and fishInPondA from slot 11, while biomassA to biomassE and biomassTotal
     * are TextViews, not EditTexts.
     */
    public final EditText avgWeightA;

    public final EditText avgWeightB;

    public final EditText avgWeightC;

    public final EditText avgWeightD;

    public final EditText avgWeightE;

    public final TextView biomassA;

    public final TextView biomassB;

    public final TextView biomassC;

    public final TextView biomassD;

    public final TextView biomassE;

    public final TextView biomassTotal;

    public final EditText fishInPondA;

    public final EditText fishInPondB;

    public final EditText fishInPondC;

    public final EditText fishInPondD;

    public final EditText fishInPondE;

    /**
     * averageStockingSize, averageStockingWeight, stockingNumber, nameOfRecord and sizeOfPond are
     * EditTexts, whereas averageFcr, createdAt and startDateCycle are declared as TextViews.
     */
    public final EditText averageStockingSize;

    public final EditText averageStockingWeight;

    public final EditText stockingNumber;

    public final EditText nameOfRecord;

    public final TextView averageFcr;

    public final EditText sizeOfPond;

    public final TextView startDateCycle;

    /**
     * Parameters are positional and not in slot order, and the subclass must match each one.
     * Because many neighbours share the type TextView or EditText, a shift by one still compiles
     * and binds the wrong view without any cast error.
     */
    public RecordDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout actionRecordDelete, Barrier biomassHeaderBottomBarrier, View biomassHeaderSeparator,
        View biomassSeparatorBottom, View biomassSeparatorTop, View biomassTitleSeparator,
        LinearLayout carpContainer, LinearLayout catfishContainer, LinearLayout tilapiaContainer,
        TextView createdAt, Guideline guideLeft, Guideline guideRight, AppHeaderBindingBase viewHeader,
        TextView labelBiomassCalculator, TextView labelBiomassCalculatorEqualsA,
        TextView labelBiomassCalculatorEqualsB, TextView labelBiomassCalculatorEqualsC,
        TextView labelBiomassCalculatorEqualsD, TextView labelBiomassCalculatorEqualsE,
        TextView labelBiomassCalculatorEqualsTotal, TextView labelBiomassCalculatorRowA,
        TextView labelBiomassCalculatorRowB, TextView labelBiomassCalculatorRowC,
        TextView labelBiomassCalculatorRowD, TextView labelBiomassCalculatorRowE,
        TextView labelBiomassCalculatorXA, TextView labelBiomassCalculatorXB,
        TextView labelBiomassCalculatorXC, TextView labelBiomassCalculatorXD,
        TextView labelBiomassCalculatorXE, TextView labelBiomassHeaderAvgWeight,
        TextView labelBiomassHeaderBiomass, TextView labelBiomassHeaderNrOfFish,
        TextView labelBiomassHeaderSpecies, TextView labelIntAverageStockinWeightTical,
        TextView labelIntAverageStockingSize, TextView labelIntAverageStockingSizeInch,
        TextView labelIntAverageStockingWeight, TextView labelIntStockingNumber,
        TextView labelIntStockingNumberPieces, TextView labelNameOfRecord,
        TextView labelPoundcycleAverageFcr, TextView labelPoundcycleDate,
        TextView labelPoundcycleFcr, TextView labelPoundcycleRecord,
        TextView labelPoundcycleTotalBiomass, TextView labelPoundcycleTotalFeed,
        TextView labelSizeOfPond, TextView labelSizeOfPondAcre, TextView labelStartDateCycle,
        TextView labelTotalBiomass, TextView labelTypeOfFish, ImageView logoCarp,
        ImageView logoCatfish, ImageView logoTilapia, LinearLayout poundCycleContainer,
        LinearLayout poundcycleLabelsContainer, PoundCycleRecordView poundcycleRow1,
        PoundCycleRecordView poundcycleRow10, PoundCycleRecordView poundcycleRow2,
        PoundCycleRecordView poundcycleRow3, PoundCycleRecordView poundcycleRow4,
        PoundCycleRecordView poundcycleRow5, PoundCycleRecordView poundcycleRow6,
        PoundCycleRecordView poundcycleRow7, PoundCycleRecordView poundcycleRow8,
        PoundCycleRecordView poundcycleRow9, View poundcycleSeparatorBottom,
        View poundcycleSeparatorTop, MaterialRadioButton switchCarp,
        MaterialRadioButton switchCatfish, MaterialRadioButton switchTilapia, EditText avgWeightA,
        EditText avgWeightB, EditText avgWeightC, EditText avgWeightD, EditText avgWeightE,
        TextView biomassA, TextView biomassB, TextView biomassC, TextView biomassD,
        TextView biomassE, TextView biomassTotal, EditText fishInPondA, EditText fishInPondB,
        EditText fishInPondC, EditText fishInPondD, EditText fishInPondE,
        EditText averageStockingSize, EditText averageStockingWeight, EditText stockingNumber,
        EditText nameOfRecord, TextView averageFcr, EditText sizeOfPond, TextView startDateCycle) {
        // The field count is forwarded unchanged; RecordDetailBinding passes 1 here.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionRecordDelete = actionRecordDelete;
        this.carpContainer = carpContainer;
        this.catfishContainer = catfishContainer;
        this.tilapiaContainer = tilapiaContainer;
        this.createdAt = createdAt;
        this.viewHeader = viewHeader;
        this.poundCycleContainer = poundCycleContainer;
        this.switchCarp = switchCarp;
        this.switchCatfish = switchCatfish;
        this.switchTilapia = switchTilapia;
        this.avgWeightA = avgWeightA;
        this.avgWeightB = avgWeightB;
        this.avgWeightC = avgWeightC;
        this.avgWeightD = avgWeightD;
        this.avgWeightE = avgWeightE;
        this.biomassA = biomassA;
        this.biomassB = biomassB;
        this.biomassC = biomassC;
        this.biomassD = biomassD;
        this.biomassE = biomassE;
        this.biomassTotal = biomassTotal;
        this.fishInPondA = fishInPondA;
        this.fishInPondB = fishInPondB;
        this.fishInPondC = fishInPondC;
        this.fishInPondD = fishInPondD;
        this.fishInPondE = fishInPondE;
        this.averageStockingSize = averageStockingSize;
        this.averageStockingWeight = averageStockingWeight;
        this.stockingNumber = stockingNumber;
        this.nameOfRecord = nameOfRecord;
        this.averageFcr = averageFcr;
        this.sizeOfPond = sizeOfPond;
        this.startDateCycle = startDateCycle;
    }
}
