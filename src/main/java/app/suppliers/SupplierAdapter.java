/*
 * Backs a RecyclerView of suppliers. The full list lives in suppliers. The filter searches copies
 * of suppliers and selectedLabels off the UI thread and publishes the matches into shownSuppliers,
 * which is the list that the count and every bind read. Each bind fills a PlaceDetailsBindingBase
 * row, rebuilds its label chips, shows the distance when userLocation is set and attaches a
 * SupplierItemClickListener that captures the row's position and expanded state. expandedPosition
 * marks the single open row, and every filter pass clears it.
 */
package app.suppliers;

import android.content.res.ColorStateList;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.chip.Chip;

import app.databinding.PlaceDetailsBindingBase;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import nl.bribelor.goldenfish.R;
import nl.bribelor.torrerio.model.entity.supplier.Label;
import nl.bribelor.torrerio.model.entity.supplier.Supplier;

/**
 * Lists the suppliers whose name, subtitle, address or city holds the search text and that carry
 * every selected label, each with its distance from userLocation. One row at a time is expanded to
 * show its details.
 */
public class SupplierAdapter extends RecyclerView.Adapter<SupplierAdapter.SupplierViewHolder> {
    public Location userLocation;
    public SupplierSelectionListener listener;
    public ItemListener itemListener;
    public List<Supplier> suppliers = new ArrayList<>();
    /**
     * Starts empty, so no row shows until a filter pass publishes results or the field is assigned
     * directly.
     */
    public List<Supplier> shownSuppliers = new ArrayList<>();
    public List<String> selectedLabels = new ArrayList<>();
    public String filterText;
    /**
     * -1 means no row is open. Any other value is compared with each bound position.
     */
    public int expandedPosition = -1;
    /**
     * Set when the expanded row is bound. Filtering leaves it unchanged.
     */
    public int selectedPosition = -1;

    /**
     * Filters suppliers with the given search text, which is kept in filterText once the result is
     * shown. Filtering collapses the expanded row.
     */
    public Filter filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Lowercased with the default locale, as containsText does. A null constraint becomes
            // empty text, which every non-null string contains.
            String text = constraint == null ? "" : constraint.toString().toLowerCase(Locale.getDefault());
            // Copies are taken because performFiltering runs on a worker thread while the UI
            // thread may change these lists.
            List<String> labels = new ArrayList<>(selectedLabels);
            List<Supplier> matching = new ArrayList<>();
            for (Supplier supplier : new ArrayList<>(suppliers)) {
                if (containsText(supplier, text) && carriesLabels(supplier, labels)) {
                    matching.add(supplier);
                }
            }
            FilterResults results = new FilterResults();
            results.values = matching;
            results.count = matching.size();
            return results;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Kept as typed; only the matching uses the lowercased text.
            filterText = constraint == null ? "" : constraint.toString();
            shownSuppliers = (List<Supplier>) results.values;
            // Old positions do not match the new list, so the open row is closed before the change
            // is announced.
            expandedPosition = -1;
            notifyDataSetChanged();
        }
    };

    /**
     * Returns true as soon as one of the four fields contains the text. For example, "pond"
     * matches the name "Blue Pond" once it is lowercased. A supplier whose four fields are all
     * null never matches, not even with empty text.
     */
    private static boolean containsText(Supplier supplier, String text) {
        for (String value : new String[] {supplier.getName(), supplier.getSubtitle(), supplier.getAddress(), supplier.getCity()}) {
            if (value != null && value.toLowerCase(Locale.getDefault()).contains(text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Names are compared exactly and case-sensitively. containsAll ignores order and repeats, so
     * an empty label list always passes, and a supplier without labels passes only in that case.
     */
    private static boolean carriesLabels(Supplier supplier, List<String> labels) {
        List<String> names = new ArrayList<>();
        if (supplier.getLabels() != null) {
            for (Label label : supplier.getLabels()) {
                names.add(label.getName());
            }
        }
        return names.containsAll(labels);
    }

    @Override
    public int getItemCount() {
        return shownSuppliers.size();
    }

    @Override
    public SupplierViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_supplier, parent, false);
        // The row is inflated first and then bound, so the layout's binding class must be a
        // PlaceDetailsBindingBase or this cast fails.
        PlaceDetailsBindingBase binding = (PlaceDetailsBindingBase) ViewDataBinding.bind(null, view, R.layout.list_item_supplier);
        return new SupplierViewHolder(binding);
    }

    /**
     * The distance stays empty while userLocation is unknown. Clicking a row expands it, or
     * collapses it when it is the expanded one.
     */
    @Override
    public void onBindViewHolder(SupplierViewHolder holder, int position) {
        Supplier supplier = shownSuppliers.get(position);
        PlaceDetailsBindingBase binding = holder.binding;
        binding.nameTextView.setText(supplier.getName());
        binding.subtitleTextView.setText(supplier.getSubtitle());
        binding.descriptionTextView.setText(supplier.getDescription());
        binding.addressTextView.setText(supplier.getAddress());
        binding.phoneTextView.setText(supplier.getPhone());
        binding.wwwTextView.setText(supplier.getUrl());
        if (userLocation != null) {
            float[] distance = new float[1];
            Location.distanceBetween(userLocation.getLatitude(), userLocation.getLongitude(),
                    supplier.getLatitude(), supplier.getLongitude(), distance);
            // distanceBetween gives metres, so a result of 1234.5 becomes "1.2 km", with the
            // default locale's decimal separator.
            binding.distanceTextView.setText(String.format(Locale.getDefault(), "%.1f km", distance[0] / 1000));
        } else {
            binding.distanceTextView.setText(null);
        }
        // Rows are recycled, so the chips left by the previous supplier must be removed before the
        // new ones are added.
        binding.labelsChipGroup.removeAllViews();
        if (supplier.getLabels() != null) {
            for (Label label : supplier.getLabels()) {
                Chip chip = new Chip(binding.labelsChipGroup.getContext());
                chip.setText(label.getName());
                chip.setChipBackgroundColor(ColorStateList.valueOf(ChipColors.colorFor(label.getName())));
                binding.labelsChipGroup.addView(chip);
            }
        }
        Glide.with(binding.imageView).load(supplier.getImage()).into(binding.imageView);

        boolean expanded = position == expandedPosition;
        binding.detailsGroup.setVisibility(expanded ? View.VISIBLE : View.GONE);
        if (expanded) {
            selectedPosition = position;
        }
        // A new listener on every bind captures the current expanded flag and position, so a
        // change only takes effect after the row is bound again.
        holder.itemView.setOnClickListener(new SupplierItemClickListener(this, expanded, position, supplier));
    }

    /**
     * Keeps the row's binding so that onBindViewHolder reaches its views without looking them up.
     */
    public static class SupplierViewHolder extends RecyclerView.ViewHolder {
        public final PlaceDetailsBindingBase binding;

        public SupplierViewHolder(PlaceDetailsBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The listener of the rows: SupplierItemClickListener reaches the map markers through it.
     */
    public interface ItemListener {
    }

    /**
     * Declares no members of its own; it only narrows ItemListener.
     */
    public interface SupplierItemListener extends ItemListener {
    }

    public interface SupplierSelectionListener {
    }
}
