/*
 * RecyclerView adapter over a mutable list of billing SkuDetails that CreditsActivity fills.
 * getItemCount follows the list size, onCreateViewHolder inflates list_item_credit_pack and wraps
 * its binding in a holder, and onBindViewHolder copies one pack's texts into the row. Whoever
 * changes creditPacks must call notifyDataSetChanged afterwards, as showCreditPacks does.
 */
package app.credits;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.SkuDetails;

import app.databinding.CreditPackItemBinding;

import java.util.ArrayList;
import java.util.List;

import nl.bribelor.goldenfish.R;

/**
 * One row per credit pack, with its title, description, price and a buy button.
 */
public class CreditPackAdapter extends RecyclerView.Adapter {
    public final CreditsActivity activity;
    /**
     * Edited only by CreditsActivity.showCreditPacks, never by the adapter itself; an empty list
     * shows no rows.
     */
    public final List<SkuDetails> creditPacks = new ArrayList<>();

    public CreditPackAdapter(CreditsActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return creditPacks.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CreditPackItemBinding binding = ((CreditPackViewHolder) holder).binding;
        SkuDetails creditPack = creditPacks.get(position);
        // CreditPackItemBinding keeps the title view in footerTextView, the description view in
        // titleTextView and the price view in subtitleTextView.
        binding.footerTextView.setText(creditPack.getTitle());
        binding.titleTextView.setText(creditPack.getDescription());
        binding.subtitleTextView.setText(creditPack.getPrice());
        // A new listener is set on every bind, so a recycled row never keeps the previous pack's
        // SKU.
        binding.actionButton.setOnClickListener(new BuyCreditPackClickListener(activity, creditPack.getSku()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_credit_pack, parent, false);
        // Binds the view that was just inflated, with no binding component; the cast holds because
        // the layout id matches the one inflated above.
        CreditPackItemBinding binding = (CreditPackItemBinding) ViewDataBinding.bind(null, v, R.layout.list_item_credit_pack);
        return new CreditPackViewHolder(binding);
    }

    public static class CreditPackViewHolder extends RecyclerView.ViewHolder {
        public final CreditPackItemBinding binding;

        public CreditPackViewHolder(CreditPackItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
