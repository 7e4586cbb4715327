/*
 * Shows Record entries in a RecyclerView. onCreateViewHolder inflates list_item_record and wraps
 * its data binding in a RecordViewHolder. onBindViewHolder then fills that holder's title, average
 * FCR and creation date from the record at the given position. The item count comes straight from
 * the public records list, which this adapter never adds to itself.
 */
package app.recorddetails;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PoundCycleSummaryBaseBinding;

import java.util.ArrayList;
import java.util.List;

import nl.bribelor.torrerio.model.entity.Record;
import nl.bribelor.goldenfish.R;

public class RecordListAdapter extends RecyclerView.Adapter {
    public final List<Record> records = new ArrayList<>();

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast is valid because onCreateViewHolder returns only RecordViewHolder instances.
        RecordViewHolder recordHolder = (RecordViewHolder)holder;

        Record record = records.get(position);

        // A fresh listener is made on each bind, so a recycled row acts on the record it now shows
        // and not on the one it held before.
        recordHolder.binding.g.setOnClickListener(new RecordItemClickListener(record));

        recordHolder.binding.title.setText(record.getTitle());

        // The record's formatted FCR is placed into a string resource as its format argument.
        recordHolder.binding.fcrAverage.setText(recordHolder.context.getString(
            R.string.record_detail_average_fcr_formatted, record.getFormattedAverageFcr()));

        recordHolder.binding.creationDate.setText(record.getFormattedCreationDate());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are resolved against it.
        View v = inflater.inflate(R.layout.list_item_record, parent, false);

        // The binding is taken from the already inflated view, so the holder and RecyclerView
        // share the same root view.
        PoundCycleSummaryBaseBinding binding = (PoundCycleSummaryBaseBinding) ViewDataBinding.bind(null, v,
            R.layout.list_item_record);

        return new RecordViewHolder(binding);
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {
        public final PoundCycleSummaryBaseBinding binding;
        public final Context context;

        public RecordViewHolder(PoundCycleSummaryBaseBinding binding) {
            super(binding.g);

            this.binding = binding;
            // The context is read once from the root view and reused in each bind to resolve
            // string resources.
            this.context = binding.g.getContext();
        }
    }
}
