/*
 * Feeds a RecyclerView with two sections: a premix header, the premix items, a second header, then
 * the regular items. The regular items appear either in their given order or as a sorted copy.
 * Item rows are IngredientViewHolder instances that show the name, price, subtitle, status icon
 * and a remote image, and write edited prices back through the item. Row events pass through an
 * inner IngredientListener made for each holder; it keeps premix selection exclusive, re-sorts
 * regular items on selection, then forwards each event to the listener given to the constructor.
 * ratioMap and sortedView are read on every bind, so a change to them shows only after the adapter
 * is notified.
 */
package app.ui.listeners;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import app.databinding.AvailableItemsBaseBinding;
import app.databinding.ProductSelectionItemBinding;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import nl.bribelor.torrerio.model.entity.ingredient.Ingredient;
import nl.bribelor.torrerio.model.entity.ingredient.SelectableMarketItem;
import nl.bribelor.torrerio.model.service.DatabaseService;
import nl.bribelor.torrerio.model.service.PreferenceService;
import nl.bribelor.torrerio.model.service.TranslationService;
import nl.bribelor.torrerio.model.service.UserService;
import nl.bribelor.goldenfish.R;

public class IngredientListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<SelectableMarketItem> premixItems;
    public List<SelectableMarketItem> regularItems;
    /**
     * Sorted copy of regularItems, with checked items first and then by translated name. It is
     * used in place of regularItems when sortedView is true.
     */
    public List<SelectableMarketItem> sortedItems;
    public TranslationService translationService;
    public PreferenceService preferenceService;
    public DatabaseService databaseService;
    public UserService userService;

    /**
     * Chooses the list that getItemCount and onBindViewHolder use for the regular section; it
     * starts false, so the given order is shown.
     */
    public boolean sortedView = false;
    /**
     * Maps ingredients to their calculated ratios. It is null until set from outside, and bind
     * treats null as having no ratios, so every non-premix row gets a grey status icon.
     */
    public Map<Ingredient, Double> ratioMap;
    /**
     * Outer receiver; every row event is forwarded to it after the adapter's own handling.
     */
    public IngredientListener listener;

    public IngredientListAdapter(final Context context, List<SelectableMarketItem> premixItems, List<SelectableMarketItem> otherItems,
                          TranslationService translationService, PreferenceService preferenceService, DatabaseService databaseService,
                          UserService userService, IngredientListener listener) {
        super();
        this.premixItems = premixItems;
        this.regularItems = otherItems;
        this.translationService = translationService;
        this.databaseService = databaseService;
        this.userService = userService;
        this.preferenceService = preferenceService;
        this.sortedItems = new ArrayList<>();
        this.listener = listener;

        // The list is copied so that sorting does not reorder the caller's regularItems; the
        // context is used only to translate names during the sort.
        sortedItems = new ArrayList<>(regularItems);
        Collections.sort(sortedItems, (left, right) -> compareForSort(context, left, right));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Each view type gets its own holder class, and onBindViewHolder() binds only IngredientViewHolder.
        switch (viewType){
            // Premix header rows are plain views with no binding or listener.
            case ITEM_HEADER_PREMIX:
                return new PremixHeaderViewHolder(inflater.inflate(R.layout.list_item_ingredient_premix_header, parent, false));
            // The other-items header gets its binding and a HeaderListener that wraps this
            // adapter.
            case ITEM_HEADER_OTHER:
                View headerView = inflater.inflate(R.layout.list_item_ingredient_other_header, parent, false);
                AvailableItemsBaseBinding headerBinding =
                        (AvailableItemsBaseBinding) ViewDataBinding.d(null, headerView, R.layout.list_item_ingredient_other_header);
                return new OtherHeaderViewHolder(headerBinding, new ItemSelectionCallbackHolder(this));
            default:

                // Both ITEM_PREMIX and ITEM_OTHER rows fall through to this default branch.
                final View itemView = inflater.inflate(R.layout.list_item_ingredient, parent, false);
                ProductSelectionItemBinding binding =
                        (ProductSelectionItemBinding) ViewDataBinding.d(null, itemView, R.layout.list_item_ingredient);
                // Each holder gets its own listener. viewType is captured, so a holder keeps the
                // behaviour of the type it was created for; RecyclerView reuses a holder only for
                // rows of the same view type.
                return new IngredientViewHolder(binding, translationService, preferenceService, databaseService, userService, new IngredientListener() {
                    @Override
                    public void onItemSelected(SelectableMarketItem item) {
                        // Selecting a regular item re-sorts sortedItems so that checked items move
                        // to the top; the contains check skips items that are not in regularItems.
                        if (viewType == ITEM_OTHER && regularItems.contains(item)) {

                            final Context context = itemView.getContext();
                            Collections.sort(sortedItems, (left, right) -> compareForSort(context, left, right));
                            // Only the sorted view changes order, so the unsorted view needs no
                            // refresh here.
                            if (sortedView) notifyDataSetChanged();
                        } else if (viewType == ITEM_PREMIX) {
                            // Premix selection is exclusive: every other premix item is unchecked,
                            // so checking B while A is checked leaves only B checked. The
                            // comparison is by identity, so an equal but distinct object counts as
                            // another item.
                            for (SelectableMarketItem myItem : premixItems) {
                                if (myItem != item) {
                                    myItem.setChecked(preferenceService, false);
                                }
                            }
                            notifyDataSetChanged();
                        }
                        // The event is forwarded last, so the outer listener sees the updated
                        // check states and order.
                        listener.onItemSelected(item);
                    }

                    @Override
                    public void onItemDetails(SelectableMarketItem item) {
                        listener.onItemDetails(item);
                    }

                    @Override
                    public void onItemChanged(SelectableMarketItem item){
                        listener.onItemChanged(item);
                        // The full refresh runs after the outer listener, so rows are rebound with
                        // whatever it changed.
                        notifyDataSetChanged();
                    }
                });
        }

    }

    /**
     * Puts checked items before unchecked ones, then orders by translated name using
     * case-sensitive String.compareTo. For example, checked Corn, unchecked Barley and checked
     * Alfalfa sort as Alfalfa, Corn, Barley.
     */
    private int compareItems(Context context, SelectableMarketItem left, SelectableMarketItem right) {
        // The arguments are swapped (right before left) so that true sorts first.
        int value = Boolean.compare(right.isChecked(preferenceService), left.isChecked(preferenceService));
        if (value == 0) {
            value = translationService.getIngredientName(context, left).compareTo(translationService.getIngredientName(context, right));
        }
        return value;
    }

    @Override
    public int getItemViewType(int position) {
        // With P premix items the rows are: 0 is the premix header, 1 to P are premix items, P+1
        // is the other header, and regular items start at P+2. With P = 3, position 4 is the other
        // header and position 5 is regular item 0.
        if (position == 0) {
            return ITEM_HEADER_PREMIX;
        }
        if(position < premixItems.size()+1) {
            return ITEM_PREMIX;
        }
        if(position==premixItems.size()+1) {
            return ITEM_HEADER_OTHER;
        }
        return ITEM_OTHER;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // This stays true for regular rows, so they always get a tap toggle in bind; only premix
        // rows compute it.
        boolean multipleSelected=true;
        if (viewHolder instanceof  IngredientViewHolder) {
            // Header rows fail the instanceof check, so position here is at least 1. The premix
            // index is position - 1, and the regular index is position - (P + 2).
            if (position < premixItems.size() + 1) {
                int checkedCount = 0;
                for (SelectableMarketItem premixItem : premixItems) {
                    if (premixItem.isChecked(preferenceService))
                        checkedCount++;
                    // Counting stops once two checked items are found, which is enough to know
                    // that more than one is selected.
                    if (checkedCount > 1) break;
                }
                // It is false when zero or one premix item is checked; bind then removes the tap
                // toggle from the only checked item, so it cannot be unchecked.
                if (checkedCount <= 1) multipleSelected = false;

                ((IngredientViewHolder) viewHolder).bind(premixItems.get(position - 1), ratioMap, multipleSelected);
            } else {
                ((IngredientViewHolder) viewHolder).bind((sortedView ? sortedItems : regularItems).get(position - (premixItems.size() + 2)), ratioMap,multipleSelected);
            }
        }
    }
    @Override
    public int getItemCount() {
        // Two extra rows hold the headers, so 3 premix items and 10 regular items give 15 rows.
        // The count uses the same list as bind, chosen by sortedView.
        return premixItems.size() + (sortedView ? sortedItems : regularItems).size() + 2;
    }

    /**
     * Public wrapper around compareItems, used by both sorts.
     */
    public int compareForSort(Context context, SelectableMarketItem left, SelectableMarketItem right) {
        return compareItems(context, left, right);
    }

    /**
     * Holder for the premix header row; it holds only the view.
     */
    public static class PremixHeaderViewHolder extends RecyclerView.ViewHolder{
        public PremixHeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface HeaderListener {

    }


    /**
     * Holder for the other-items header; a click on its toggle view goes to a ToggleFontListener
     * that holds this holder.
     */
    public static class OtherHeaderViewHolder extends RecyclerView.ViewHolder{
        public boolean headerExpanded = false;
        public final AvailableItemsBaseBinding binding;
        public HeaderListener listener;
        public OtherHeaderViewHolder(AvailableItemsBaseBinding binding, HeaderListener listener ){
            super(binding.g);
            this.binding=binding;
            this.listener = listener;
            binding.toggleAvailableItemsView.setOnClickListener(new ToggleFontListener(this));
        }
    }


    /**
     * Callbacks for row events: selection, a request for details, and a change to an item.
     */
    public interface IngredientListener {
        void onItemSelected(SelectableMarketItem item);
        void onItemDetails(SelectableMarketItem item);
        void onItemChanged(SelectableMarketItem item);
    }

    /**
     * Holder for an item row. bind can run many times on one holder as rows are recycled, so it
     * detaches the previous row's text watcher before loading the new item.
     */
    public static class IngredientViewHolder extends RecyclerView.ViewHolder {
        public static final DecimalFormat PRICE_FORMAT;

        public TranslationService translationService;
        public PreferenceService preferenceService;
        public DatabaseService databaseService;
        public UserService userService;

        public final ProductSelectionItemBinding binding;
        public SelectableMarketItem currentItem;
        public IngredientListener listener;
        public TextWatcher quantityWatcher;

        static {
            DecimalFormat format = (DecimalFormat) DecimalFormat.getInstance(Locale.US);
            format.applyPattern("0.00");
            PRICE_FORMAT = format;
        }

        public IngredientViewHolder(ProductSelectionItemBinding binding, TranslationService translationService, PreferenceService preferenceService,
                             final DatabaseService databaseService, UserService userService, final IngredientListener listener) {
            super(binding.g);
            this.binding = binding;
            this.translationService = translationService;
            this.preferenceService = preferenceService;
            this.databaseService = databaseService;
            this.userService = userService;
            this.listener = listener;
            binding.detailsTextView.setOnClickListener(new IngredientInfoClickListener(this));
            DecimalFormat format = (DecimalFormat) DecimalFormat.getInstance(Locale.US);
            DecimalFormatSymbols symbols = format.getDecimalFormatSymbols();
            // Accepts digits and the US separator '.', which matches the separator that the text
            // watcher splits on and NumberFormat parses.
            binding.amountEditText.setKeyListener(DigitsKeyListener.getInstance( "0123456789" + symbols.getDecimalSeparator()));
        }

        /**
         * Binds one item; multipleSelected decides whether a checked item can be unchecked by a
         * tap. The watcher is removed, the price text is filled in, and a new watcher is added, in
         * that order, so filling in the text does not write the price back into the item.
         */
        public void bind(SelectableMarketItem item, Map<Ingredient, Double> ratioMap, boolean multipleSelected) {

            currentItem = item;
            binding.nameTextView.setText(userService.getUserCurrency());
            boolean hasRatio = false;
            String text = translationService.getIngredientName(binding.g.getContext(), item);

            //CHECK IF PREMIX. if so set premix name to display
            if (currentItem.getReferenceName().startsWith("premix_")) {
                String premixFormat = this.itemView.getContext().getString(R.string.activity_choose_ingredients_premix_format);
                // Premix labels add the stored mix ratio divided by 10, so a stored ratio of 7 is
                // shown as 0.7 through the format string.
                binding.currencyTextView.setText(String.format(Locale.US, premixFormat, text, item.getMixRatio() / 10.0));
            } else {
                binding.currencyTextView.setText(text);
            }


            // Detaches the watcher from the previous bind, which captured that bind's item.
            binding.amountEditText.removeTextChangedListener(quantityWatcher);
            binding.amountEditText.setOnFocusChangeListener(new FocusChangeListener(this));
            // This runs while no watcher is attached, so filling in the stored price does not
            // trigger a save.
            updatePriceText();
            binding.kgTextView.setText(translationService.getIngredientSubtitle(binding.g.getContext(), item));

            // A premix status icon follows the check state. Other items are green only when
            // ratioMap holds a positive ratio for an ingredient with the same id.
            if (currentItem.getReferenceName().startsWith("premix_")) {
                if (currentItem.isChecked(preferenceService)) {
                    binding.imageView.setImageResource(R.drawable.ic_status_availability_green);
                } else {
                    binding.imageView.setImageResource(R.drawable.ic_status_availability_grey);
                }
            } else {
                if (ratioMap != null) {
                    for (Ingredient ingredient : ratioMap.keySet()) {
                        Double ratio = ratioMap.get(ingredient);
                        // Items are matched by id rather than by map lookup, so a different
                        // Ingredient object with the same id still counts.
                        if (item.getId().equals(ingredient.getId())) {
                            if (ratio != null && ratio > 0) {
                                hasRatio = true;
                                break;
                            }
                        }
                    }
                }
                if (hasRatio) {
                    binding.imageView.setImageResource(R.drawable.ic_status_availability_green);
                } else {
                    binding.imageView.setImageResource(R.drawable.ic_status_availability_grey);
                }
            }

            updateAvailability();

            final String imageurl = "https://images.product.example/ingredient/" + item.getReferenceName() + ".jpg";
            // Loads a remote image named after the item's reference name, cropped to a circle.
            Glide.with(this.itemView.getContext()).load(imageurl).apply(RequestOptions.circleCropTransform()).into(binding.checkImageView);
            // A new watcher is made on each bind and captures this bind's item, so edits are saved
            // to the item the row now shows.
            quantityWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
                @SuppressLint("SetTextI18n")
                @Override
                public void afterTextChanged(Editable s) {
                    final String priceString = binding.amountEditText.getText().toString();
                    DecimalFormat format = (DecimalFormat) DecimalFormat.getInstance(Locale.US);
                    DecimalFormatSymbols symbols = format.getDecimalFormatSymbols();
                    // Once the text contains '.', only digits are accepted, so a second separator
                    // cannot be typed; deleting the separator lets '.' be typed again.
                    if (priceString.contains(Character.toString(symbols.getDecimalSeparator()))) {
                        binding.amountEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                    } else {
                        binding.amountEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789" + symbols.getDecimalSeparator()));
                    }
                    char decimalSeparator = symbols.getDecimalSeparator();
                    String separatorAsString = Character.toString(decimalSeparator);
                    // Pattern.quote makes '.' literal in the regex. Java drops trailing empty
                    // strings, so '.' alone splits into zero parts and '12.' splits into one part.
                    String[] parts = priceString.split(Pattern.quote(separatorAsString));
                    // A lone '.' becomes '0.' with the cursor at the end.
                    if (parts.length == 0 && priceString.contains(separatorAsString)) {
                        String newValue = "0" + separatorAsString;
                        binding.amountEditText.setText(newValue);
                        binding.amountEditText.setSelection(newValue.length());
                    } else if ((parts.length > 1 || (priceString.length() > 0 && priceString.charAt(priceString.length() - 1) == decimalSeparator)) && parts[0].length() > 2) {
                        binding.amountEditText.setText(parts[0]);
                        binding.amountEditText.setSelection(parts[0].length());
                    } else {
                        // The fraction is cut to two digits, so '12.345' becomes '12.34'.
                        if (parts.length > 1 && parts[1].length() > 2) {
                            String newValue = parts[0] + separatorAsString + parts[1].substring(0, 2);
                            binding.amountEditText.setText(newValue);
                            binding.amountEditText.setSelection(newValue.length());
                        } else {
                            // Only this branch saves: '12.3' parses to 12.3 and is stored through
                            // setPrice. Empty text saves nothing, and a parse failure is logged
                            // and skipped.
                            NumberFormat numberFormat = NumberFormat.getInstance(Locale.US);
                            if (!priceString.isEmpty()) {
                                Number value = null;
                                try {
                                    value = numberFormat.parse(priceString);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                if (value != null) {
                                    item.setPrice(value.doubleValue(), databaseService, userService);
                                }
                            }
                        }
                    }
                }
            };
            binding.amountEditText.addTextChangedListener(quantityWatcher);
            binding.amountEditText.setOnEditorActionListener(
                    new FieldEditorActionListener(this));

            boolean toggle = currentItem.isChecked(preferenceService);
            // The only checked premix row (multipleSelected false) gets no tap listener, so it
            // stays checked; every other row toggles through CheckedToggleListener.
            if (!multipleSelected && toggle) {
                binding.lineView.setOnClickListener(null);
            } else {
                binding.lineView.setOnClickListener(new CheckedToggleListener(this));
            }

        }

        public final void updatePriceText() {
            double price = currentItem.getPrice(databaseService, userService);
            String value;
            // Prices under 100 that have a fraction show two decimals, so 12.5 shows as 12.50. A
            // price within 0.001 of a whole number, or a price of 100 or more, is rounded to an
            // integer: 12.0004 shows as 12 and 150.75 as 151.
            if (price < 100 && !(Math.abs(price - Math.round(price)) < 0.001)) {
                value = PRICE_FORMAT.format(price);
            } else {
                value = String.valueOf((int) Math.round(price));
            }
            binding.amountEditText.setText(value);
        }

        public final void updateAvailability() {
            // Unchecked rows are disabled and dimmed to 30% opacity, their price field is locked,
            // and their status image is hidden; INVISIBLE keeps the space the image takes.
            boolean enabled = currentItem.isChecked(preferenceService);
            itemView.setEnabled(enabled);
            itemView.setAlpha(enabled ? 1f : 0.3f);
            binding.amountEditText.setEnabled(enabled);
            binding.statusImageView.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
        }


    }

    /**
     * View type ids that getItemViewType returns and onCreateViewHolder switches on; ITEM_PREMIX
     * and ITEM_OTHER share the default branch.
     */
    private static final int ITEM_HEADER_PREMIX = 0;
    private static final int ITEM_PREMIX = 1;
    private static final int ITEM_HEADER_OTHER = 2;
    private static final int ITEM_OTHER = 3;
}
