/*
 * Builds the record detail binding. The root ScrollView takes slot 0, the ConstraintLayout holding
 * the header include takes slot 1, the header's binding takes slot 2, and 94 id-mapped views fill
 * slots 3 to 96. The public constructor gets a 97-slot array from ViewDataBinding.o using both
 * tables, and the private constructor casts each slot into the base class's long positional
 * parameter list. Unlike the simpler bindings, each dirty-state method also calls the header
 * binding: l() sets its own flags and calls the header's l(), g() clears and calls h(), k()
 * consults both, and r() passes one lifecycle owner to both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.bribelor.goldenfish.R;

public class RecordDetailBinding extends RecordDetailBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized for 97 slots, the same count the public constructor passes, so both tables
        // describe one array.
        sIncludes = new ViewDataBinding.IncludedLayouts(97);
        // The include sits in the view at slot 1, the ConstraintLayout, and its binding goes into
        // slot 2, which the private constructor casts to AppHeaderBindingBase and assigns to
        // viewHeader.
        sIncludes.setIncludes(
            1
            , new String[] {"view_header_activity"}
            , new int[] {2}
            , new int[] {R.layout.view_header_activity});
        // Guidelines take slots 3 and 4 and the record inputs begin at 5. The three species groups
        // occupy 21 to 29 as container, logo and switch in turn, the calculator inputs alternate
        // fish count and average weight from 11 to 20, and pound cycle rows 1 to 10 sit at 84 to
        // 93.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_left, 3);
        sViewsWithIds.put(R.id.guide_right, 4);
        sViewsWithIds.put(R.id.value_name_of_record, 5);
        sViewsWithIds.put(R.id.value_start_date_cycle, 6);
        sViewsWithIds.put(R.id.value_size_of_pond, 7);
        sViewsWithIds.put(R.id.value_int_stocking_number, 8);
        sViewsWithIds.put(R.id.value_int_average_stocking_size, 9);
        sViewsWithIds.put(R.id.value_int_average_stocking_weight, 10);
        sViewsWithIds.put(R.id.value_biomass_calculator_fish_in_pond_a, 11);
        sViewsWithIds.put(R.id.value_biomass_calculator_avg_weight_a, 12);
        sViewsWithIds.put(R.id.value_biomass_calculator_fish_in_pond_b, 13);
        sViewsWithIds.put(R.id.value_biomass_calculator_avg_weight_b, 14);
        sViewsWithIds.put(R.id.value_biomass_calculator_fish_in_pond_c, 15);
        sViewsWithIds.put(R.id.value_biomass_calculator_avg_weight_c, 16);
        sViewsWithIds.put(R.id.value_biomass_calculator_fish_in_pond_d, 17);
        sViewsWithIds.put(R.id.value_biomass_calculator_avg_weight_d, 18);
        sViewsWithIds.put(R.id.value_biomass_calculator_fish_in_pond_e, 19);
        sViewsWithIds.put(R.id.value_biomass_calculator_avg_weight_e, 20);
        sViewsWithIds.put(R.id.container_carp, 21);
        sViewsWithIds.put(R.id.logo_carp, 22);
        sViewsWithIds.put(R.id.switch_carp, 23);
        sViewsWithIds.put(R.id.container_catfish, 24);
        sViewsWithIds.put(R.id.logo_catfish, 25);
        sViewsWithIds.put(R.id.switch_catfish, 26);
        sViewsWithIds.put(R.id.container_tilapia, 27);
        sViewsWithIds.put(R.id.logo_tilapia, 28);
        sViewsWithIds.put(R.id.switch_tilapia, 29);
        sViewsWithIds.put(R.id.created_at, 30);
        sViewsWithIds.put(R.id.label_name_of_record, 31);
        sViewsWithIds.put(R.id.label_start_date_cycle, 32);
        sViewsWithIds.put(R.id.label_type_of_fish, 33);
        sViewsWithIds.put(R.id.label_size_of_pond, 34);
        sViewsWithIds.put(R.id.label_size_of_pond_acre, 35);
        sViewsWithIds.put(R.id.label_int_stocking_number, 36);
        sViewsWithIds.put(R.id.label_int_stocking_number_pieces, 37);
        sViewsWithIds.put(R.id.label_int_average_stocking_size, 38);
        sViewsWithIds.put(R.id.label_int_average_stocking_size_inch, 39);
        sViewsWithIds.put(R.id.label_int_average_stocking_weight, 40);
        sViewsWithIds.put(R.id.label_int_average_stockin_weight_tical, 41);
        sViewsWithIds.put(R.id.biomass_title_separator, 42);
        sViewsWithIds.put(R.id.label_biomass_calculator, 43);
        sViewsWithIds.put(R.id.biomass_separator_top, 44);
        sViewsWithIds.put(R.id.label_biomass_header_species, 45);
        sViewsWithIds.put(R.id.label_biomass_header_nr_of_fish, 46);
        sViewsWithIds.put(R.id.label_biomass_header_avg_weight, 47);
        sViewsWithIds.put(R.id.label_biomass_header_biomass, 48);
        sViewsWithIds.put(R.id.label_biomass_calculator_row_a, 49);
        sViewsWithIds.put(R.id.label_biomass_calculator_x_a, 50);
        sViewsWithIds.put(R.id.label_biomass_calculator_equals_a, 51);
        sViewsWithIds.put(R.id.value_biomass_calculator_biomass_a, 52);
        sViewsWithIds.put(R.id.label_biomass_calculator_row_b, 53);
        sViewsWithIds.put(R.id.label_biomass_calculator_x_b, 54);
        sViewsWithIds.put(R.id.label_biomass_calculator_equals_b, 55);
        sViewsWithIds.put(R.id.value_biomass_calculator_biomass_b, 56);
        sViewsWithIds.put(R.id.label_biomass_calculator_row_c, 57);
        sViewsWithIds.put(R.id.label_biomass_calculator_x_c, 58);
        sViewsWithIds.put(R.id.label_biomass_calculator_equals_c, 59);
        sViewsWithIds.put(R.id.value_biomass_calculator_biomass_c, 60);
        sViewsWithIds.put(R.id.label_biomass_calculator_row_d, 61);
        sViewsWithIds.put(R.id.label_biomass_calculator_x_d, 62);
        sViewsWithIds.put(R.id.label_biomass_calculator_equals_d, 63);
        sViewsWithIds.put(R.id.value_biomass_calculator_biomass_d, 64);
        sViewsWithIds.put(R.id.label_biomass_calculator_row_e, 65);
        sViewsWithIds.put(R.id.label_biomass_calculator_x_e, 66);
        sViewsWithIds.put(R.id.label_biomass_calculator_equals_e, 67);
        sViewsWithIds.put(R.id.value_biomass_calculator_biomass_e, 68);
        sViewsWithIds.put(R.id.biomass_header_bottom_barrier, 69);
        sViewsWithIds.put(R.id.biomass_header_separator, 70);
        sViewsWithIds.put(R.id.biomass_separator_bottom, 71);
        sViewsWithIds.put(R.id.value_biomass_calculator_biomass_total, 72);
        sViewsWithIds.put(R.id.label_biomass_calculator_equals_total, 73);
        sViewsWithIds.put(R.id.label_total_biomass, 74);
        sViewsWithIds.put(R.id.label_poundcycle_record, 75);
        sViewsWithIds.put(R.id.poundcycle_separator_top, 76);
        sViewsWithIds.put(R.id.poundcycle_labels_container, 77);
        sViewsWithIds.put(R.id.label_poundcycle_date, 78);
        sViewsWithIds.put(R.id.label_poundcycle_total_feed, 79);
        sViewsWithIds.put(R.id.label_poundcycle_total_biomass, 80);
        sViewsWithIds.put(R.id.label_poundcycle_fcr, 81);
        sViewsWithIds.put(R.id.poundcycle_separator_bottom, 82);
        sViewsWithIds.put(R.id.poundcycle_container, 83);
        sViewsWithIds.put(R.id.poundcycle_row_1, 84);
        sViewsWithIds.put(R.id.poundcycle_row_2, 85);
        sViewsWithIds.put(R.id.poundcycle_row_3, 86);
        sViewsWithIds.put(R.id.poundcycle_row_4, 87);
        sViewsWithIds.put(R.id.poundcycle_row_5, 88);
        sViewsWithIds.put(R.id.poundcycle_row_6, 89);
        sViewsWithIds.put(R.id.poundcycle_row_7, 90);
        sViewsWithIds.put(R.id.poundcycle_row_8, 91);
        sViewsWithIds.put(R.id.poundcycle_row_9, 92);
        sViewsWithIds.put(R.id.poundcycle_row_10, 93);
        sViewsWithIds.put(R.id.value_poundcycle_average_fcr, 94);
        sViewsWithIds.put(R.id.label_poundcycle_average_fcr, 95);
        sViewsWithIds.put(R.id.action_record_delete, 96);
    }
    // views
    public final ScrollView scrollView;
    /**
     * Both root-level views are kept here rather than in the base class, and their plain tags are
     * cleared during construction.
     */
    public final ConstraintLayout constraintRoot;

    // Maps the layout's views first so they can be handed to the base binding.
    public RecordDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 97 is the highest slot, 96 for action_record_delete, plus one.
        this(bindingComponent, root, ViewDataBinding.o(bindingComponent, root, 97, sIncludes, sViewsWithIds));
    }

    private RecordDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count is 1 here, against 0 in the simpler bindings. Casts follow the base
        // parameter order, not slot order: the argument after viewHeader is labelBiomassCalculator
        // from slot 43, and the pound cycle rows go 84, 93, 85 and onward because the base lists
        // row10 straight after row1.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[96]
            , (androidx.constraintlayout.widget.Barrier) bindings[69]
            , (android.view.View) bindings[70]
            , (android.view.View) bindings[71]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[42]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (app.databinding.AppHeaderBindingBase) bindings[2]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[83]
            , (android.widget.LinearLayout) bindings[77]
            , (nl.bribelor.torrerio.widget.PoundCycleRecordView) bindings[84]
            , (nl.bribelor.torrerio.widget.PoundCycleRecordView) bindings[93]
            , (nl.bribelor.torrerio.widget.PoundCycleRecordView) bindings[85]
            , (nl.bribelor.torrerio.widget.PoundCycleRecordView) bindings[86]
            , (nl.bribelor.torrerio.widget.PoundCycleRecordView) bindings[87]
            , (nl.bribelor.torrerio.widget.PoundCycleRecordView) bindings[88]
            , (nl.bribelor.torrerio.widget.PoundCycleRecordView) bindings[89]
            , (nl.bribelor.torrerio.widget.PoundCycleRecordView) bindings[90]
            , (nl.bribelor.torrerio.widget.PoundCycleRecordView) bindings[91]
            , (nl.bribelor.torrerio.widget.PoundCycleRecordView) bindings[92]
            , (android.view.View) bindings[82]
            , (android.view.View) bindings[76]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[23]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[26]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[29]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[20]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[72]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[94]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[6]);
        // Stores this binding in the header binding's m field. Only this step checks viewHeader
        // for null; g(), k(), l() and r() below call it directly, so they depend on slot 2 having
        // been filled.
        if (this.viewHeader != null) {
            this.viewHeader.m = this;
        }
        // Slot 0 holds the root ScrollView and slot 1 the ConstraintLayout that contains the
        // header include; both have their plain tags cleared.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[1];
        this.constraintRoot.setTag(null);
        // The keyed tag is set only after every field, including the header's m link, has been
        // assigned.
        root.setTag(R.id.dataBinding, this);
        // As in the other bindings, dirtyFlags was set to all ones right after super(...)
        // returned; l() replaces that value and also reaches the header before q().
        l();
    }

    @Override
    public void g() {
        synchronized(this) {
            // Clears only this binding's own flags, then calls the header's h() outside the lock.
            dirtyFlags = 0;
        }
        viewHeader.h();
    }

    @Override
    public boolean k() {
        // Checks its own flags first and returns true without asking the header when any bit is
        // set; otherwise the header's k() decides, so dirtyFlags 0 with the header's k() true
        // still gives true.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.viewHeader.k()) {
            return true;
        }
        return false;
    }

    @Override
    public void l() {
        synchronized(this) {
                // Uses 0x2 where the ingredient, summary and values bindings use 0x1; k() tests
                // only for non-zero, so either value counts as dirty.
                dirtyFlags = 0x2L;
        }
        // The header's l() runs after the lock is released and before this binding's q().
        viewHeader.l();
        q();
    }

    @Override
    public void r(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Calls the base version first, then passes the same lifecycle owner to the header
        // binding.
        super.r(lifecycleOwner);
        this.viewHeader.r(lifecycleOwner);
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
