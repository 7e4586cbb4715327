/*
 * RecyclerView adapter for the supplier filter chips. submitList merges an incoming set of names
 * with the current selection, sorts the result and stores it in items, then tells every
 * FilterChangeListener, and only then passes it to ListAdapter for diffing. toggleFilter follows
 * the same order of store, notify and submit for a single tap. Rows are bound from items, and each
 * enabled row's click calls toggleFilter.
 */
package app.suppliers;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CheckableChipBindingBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import nl.bribelor.goldenfish.R;

public class SupplierFilterAdapter
        extends ListAdapter {
    /**
     * areContentsTheSame compares the whole item, including selected and disabled. areItemsTheSame
     * compares only the name.
     */
    public static DiffUtil.ItemCallback<FilterItem> diffCallback = new DiffUtil.ItemCallback<FilterItem>(){

        @Override
        public boolean areContentsTheSame(FilterItem oldItem, FilterItem newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(FilterItem oldItem, FilterItem newItem) {
            return oldItem.name.equals(newItem.name);
        }
    };
    /**
     * Current filter state, read by the listeners and by binding; each change assigns a new list
     * instead of editing this one.
     */
    public List<FilterItem> items = new ArrayList<>();
    /**
     * Registered FilterChangeListener instances, called in insertion order by notifyListeners.
     */
    public List<FilterChangeListener> listeners = new ArrayList<>();

    public SupplierFilterAdapter() {
        super(diffCallback);
    }

    public final void notifyListeners() {
        for (FilterChangeListener listener : this.listeners) {
            listener.onFiltersChanged(this.items);
        }
    }

    @Override
    public void submitList(List list) {
        ArrayList arrayList = new ArrayList();
        // Copying lets the loop append kept items without touching the caller's list. The
        // FilterItem objects inside are shared, though, so the caller's items receive the
        // inherited selected state.
        arrayList.addAll(list);
        for (FilterItem filterItem : this.items) {
            boolean missing = true;
            for (int i = 0; i < arrayList.size(); i++) {
                FilterItem newItem = (FilterItem) arrayList.get(i);
                // Only the first incoming item with a matching name inherits the state, and a
                // previously disabled item that is offered again becomes enabled.
                if (newItem.name.equals(filterItem.name)) {
                    newItem.selected = filterItem.selected;
                    newItem.disabled = false;
                    missing = false;
                    break;
                }
            }
            // A selected filter that is no longer offered stays in the list, disabled
            if (filterItem.selected && missing) {
                FilterItem keptItem = new FilterItem(filterItem.name);
                keptItem.disabled = true;
                keptItem.selected = true;
                arrayList.add(keptItem);
            }
        }
        // Sorting merges kept and incoming names into one name order. For example, items [A
        // selected, B] with incoming [C, B] end as [A selected and disabled, B, C], while an
        // unselected name that is missing from the incoming list is dropped.
        Collections.sort(arrayList);
        // items is replaced, not mutated in place. Listeners see the new list before
        // super.submitList receives it.
        this.items = arrayList;
        this.notifyListeners();
        super.submitList(this.items);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FilterViewHolder holder = (FilterViewHolder) viewHolder;
        // The row is taken from items by position, not from ListAdapter's own list.
        FilterItem filterItem = this.items.get(position);
        holder.binding.chip.setText(filterItem.name);
        holder.binding.chip.setChipBackgroundColor(ColorStateList.valueOf(ChipColors.colorFor(filterItem.name)));
        // true ^ disabled equals !disabled, so the chip, checkbox and row are enabled exactly when
        // the item is not disabled.
        holder.binding.chip.setEnabled(true ^ filterItem.disabled);
        holder.binding.checkBox.setChecked(filterItem.selected);
        holder.binding.checkBox.setEnabled(true ^ filterItem.disabled);
        holder.itemView.setEnabled(true ^ filterItem.disabled);
        if (filterItem.disabled) {
            // Views are recycled, so a disabled row must clear any listener an earlier enabled
            // item set; otherwise a kept, disabled filter could still be toggled.
            holder.itemView.setOnClickListener(null);
        } else {
            holder.itemView.setOnClickListener(view -> toggleFilter(filterItem, view));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_supplier_filter, parent, false);
        CheckableChipBindingBase binding = (CheckableChipBindingBase) ViewDataBinding.d(null, view, R.layout.list_item_supplier_filter);
        return new FilterViewHolder(binding);
    }

    public void toggleFilter(FilterItem filterItem, View view) {
        // A fresh FilterItem replaces the tapped one instead of flipping its flag. The list
        // ListAdapter already holds keeps the old state, so the diff sees changed contents and
        // rebinds the row.
        ArrayList<FilterItem> arrayList = new ArrayList<FilterItem>(this.items);
        FilterItem toggledItem = new FilterItem(filterItem.name);
        toggledItem.selected = !filterItem.selected;
        toggledItem.disabled = filterItem.disabled;
        for (int i = 0; i < arrayList.size(); ++i) {
            // Items are matched by name; if no name matches, listeners and ListAdapter still get a
            // new but unchanged copy.
            if (!arrayList.get(i).name.equals(toggledItem.name)) continue;
            arrayList.set(i, toggledItem);
            break;
        }
        this.items = arrayList;
        this.notifyListeners();
        super.submitList(this.items);
    }

    public static class FilterViewHolder
            extends RecyclerView.ViewHolder {
        public final CheckableChipBindingBase binding;

        public FilterViewHolder(CheckableChipBindingBase checkableChipBindingBase) {
            super(checkableChipBindingBase.g);
            this.binding = checkableChipBindingBase;
        }
    }

    /**
     * Receives the full list after each change, disabled items included, before the adapter diffs
     * it.
     */
    public static interface FilterChangeListener {
        public void onFiltersChanged(List<FilterItem> items);
    }
}
