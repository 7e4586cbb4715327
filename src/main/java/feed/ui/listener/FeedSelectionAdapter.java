/*
 * Backs a grouped list of feed types. The constructor flattens pairs of livestock type and feed
 * type into one list, placing the livestock type as a header before each run of its feed types;
 * the adapter then adds one footer row past the end of that list. Position decides the row kind:
 * headers, selectable feed items styled with their group's highlight color, or the footer. Only
 * feed items are enabled, and each kind recycles its row through a view holder stored in the row's
 * tag.
 */
package feed.ui.listener;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import app.widget.SpanStyle;
import app.databinding.GroupItemBinding;
import app.databinding.ItemDetailBinding;

import java.util.ArrayList;
import java.util.List;

import nl.bribelor.torrerio.model.entity.feed.FeedType;
import nl.bribelor.torrerio.model.entity.livestock.LivestockType;
import nl.bribelor.torrerio.model.service.ImageService;
import nl.bribelor.torrerio.model.service.TranslationService;
import nl.bribelor.goldenfish.R;

public class FeedSelectionAdapter extends BaseAdapter {
	public ImageService imageService;
	public TranslationService translationService;

	private static final int VIEWTYPE_ITEM = 0;
	private static final int VIEWTYPE_GROUP = 1;
	private static final int VIEWTYPE_LAST = 2;

	private static final int VIEW_TYPE_COUNT = 3;

	/**
	 * Holds LivestockType headers, each followed by its FeedTypes; getView depends on this order
	 * to find an item's group.
	 */
	public List<Object> items;

	/**
	 * Pairs whose livestock type is inactive are dropped. A header is added only when the
	 * livestock id differs, by equals, from that of the previously kept pair, so the input must
	 * arrive grouped; for example, (A,f1),(A,f2),(B,f3),(A,f4) gives [A,f1,f2,B,f3,A,f4], with A
	 * appearing twice.
	 */
	public FeedSelectionAdapter(ImageService imageService, TranslationService translationService, List<Pair<LivestockType, FeedType>> items) {
		this.imageService = imageService;
		this.translationService = translationService;
		this.items = new ArrayList<>(items.size());

		LivestockType previousType = null;
		for (Pair<LivestockType, FeedType> item : items) {
			if (!item.first.isActive()) {
				continue;
			}

			if (previousType == null || !item.first.getId().equals(previousType.getId())) {
				previousType = item.first;
				this.items.add(previousType);
			}
			this.items.add(item.second);
		}
	}

	@Override
	public int getCount() {
		// Add 1 to append the extra info view at the end of the list.
		return this.items.size() + 1;
	}

	/**
	 * Returns null for the footer position, so callers must check before casting.
	 */
	@Override
	public Object getItem(int position) {
		if (position >= items.size()) {
			return null;
		}
		return items.get(position);
	}

	/**
	 * Livestock ids are offset by 1000, the footer gets 10000 and anything unknown gets -1; for
	 * example, a livestock type with id 3 gives 1003, while a feed type with id 3 gives 3.
	 */
	@Override
	public long getItemId(int position) {
		if (position >= items.size()) {
			return 10000;
		}
		Object item = items.get(position);
		if (item instanceof LivestockType) {
			return ((LivestockType) item).getId() + 1000;
		} else if (item instanceof FeedType) {
			return ((FeedType) item).getId();
		} else {
			return -1;
		}
	}

	/**
	 * Any position at or past the end of items is the footer; inside the list, a LivestockType is
	 * a group and anything else is an item.
	 */
	@Override
	public int getItemViewType(int position) {
		if (position >= items.size()) {
			return VIEWTYPE_LAST;
		}
		return items.get(position) instanceof LivestockType ? VIEWTYPE_GROUP : VIEWTYPE_ITEM;
	}

	/**
	 * Must match the three type constants, because ListView uses each returned type, 0 to 2, as an
	 * index into its recycled views.
	 */
	@Override
	public int getViewTypeCount() {
		return VIEW_TYPE_COUNT;
	}

	/**
	 * Group headers and the footer are not clickable; only feed items are.
	 */
	@Override
	public boolean isEnabled(int position) {
		return this.getItemViewType(position) == VIEWTYPE_ITEM;
	}

	//CHECKSTYLE:OFF Complexity
	@Override
	public View getView(int position, View rowView, ViewGroup parent) {
		// The type chooses both the layout to inflate and the holder class that the recycled tag
		// is cast to, and ListView only passes back views of the same type.
		final int itemViewType = this.getItemViewType(position);

		FeedType feedType;
		LivestockType livestockType;

		switch (itemViewType) {
			case VIEWTYPE_ITEM:
				Object item = this.getItem(position);
				feedType = (FeedType) item;
				// Look back for the livestock type group this feed type belongs to.
				for (int i = position - 1; i >= 0; i--) {
					// The constructor places a LivestockType before each run of feed types, so
					// this backward walk finds the item's group.
					if (this.items.get(i) instanceof LivestockType) {
						livestockType = (LivestockType) this.items.get(i);
						// A null rowView means nothing was recycled, so a row is inflated and its
						// holder stored in the tag for later reuse.
						if (rowView == null) {
							LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
							View inflatedView = layoutInflater.inflate(R.layout.list_item_selection_button, parent, false);
							final ItemDetailBinding itemDetailBinding = ItemDetailBinding.bind(inflatedView);
							rowView = itemDetailBinding.getRoot();
							rowView.setTag(new FeedViewHolder(itemDetailBinding));
						}
						final FeedViewHolder feedTypeSelection = (FeedViewHolder) rowView.getTag();

						Context context = rowView.getContext();
						Integer image = this.imageService.getFeedTypeIcon(feedType);
						String name = this.translationService.getFeedName(context, feedType);
						String period = this.translationService.getFeedPeriod(context, feedType);
						String parameters = this.translationService.getFeedParameters(context, feedType);
						String annotation = this.translationService.getFeedAnnotation(context, feedType);

						if (period != null && period.length() != 0) {
							name = name + "\n" + period;
						}

						if (image != null) {
							feedTypeSelection.binding.primaryIcon.setImageResource(image);
						}
						feedTypeSelection.binding.description.setText(name);
						// Parameters and annotation are shown or hidden explicitly in both
						// branches, since a recycled row may carry the other state.
						if (parameters != null && parameters.length() > 0) {
							feedTypeSelection.binding.parameters.setText(parameters);
							feedTypeSelection.binding.parameters.setVisibility(View.VISIBLE);
						} else {
							feedTypeSelection.binding.parameters.setVisibility(View.GONE);
						}

						if (annotation != null && annotation.length() > 0) {
							feedTypeSelection.binding.annotation.setText(annotation);
							feedTypeSelection.binding.annotation.setVisibility(View.VISIBLE);
						} else {
							feedTypeSelection.binding.annotation.setVisibility(View.GONE);
						}

						feedType.getCreditCost();
						feedTypeSelection.binding.creditsText.setVisibility(View.GONE);
						feedTypeSelection.binding.creditBackground.setVisibility(View.GONE);
						feedTypeSelection.binding.creditCount.setVisibility(View.GONE);
						// Set on every bind, so a recycled row never keeps the previous item's
						// divider.
						feedTypeSelection.binding.divider.setVisibility(feedType.getDividerAbove() ? View.VISIBLE : View.GONE);
						// The color comes from the group's livestock type, not the feed type; a
						// null value falls back to a black stroke.
						Integer highlightColor = this.imageService.getFeedHighlightColor(livestockType);

						// Set the stroke of the gradient drawable to indicate the highlight color.
						Context separatorContext = feedTypeSelection.binding.separator.getContext();
						// The cast assumes the separator background is a GradientDrawable; any
						// other drawable throws ClassCastException.
						GradientDrawable gradientDrawable = (GradientDrawable) feedTypeSelection.binding.separator.getBackground();
						// Mutate so the stroke change does not affect other views sharing this drawable.
						gradientDrawable.mutate();
						if (highlightColor == null) {
							gradientDrawable.setStroke(
								separatorContext.getResources().getDimensionPixelOffset(R.dimen.selection_button_stroke_width), Color.BLACK
							);
						} else {
							// highlightColor is a color resource id, so it is resolved through
							// ContextCompat.getColor rather than used directly as a color.
							gradientDrawable.setStroke(
								separatorContext.getResources().getDimensionPixelOffset(R.dimen.selection_button_stroke_width),
								ContextCompat.getColor(separatorContext, highlightColor)
							);
						}
						return rowView;
					}
				}
				// Reached only when no LivestockType precedes the position, which the
				// constructor's grouping prevents unless items is changed afterwards.
				throw new RuntimeException("List has a feed type but not livestock type belonging to it.");
			case VIEWTYPE_GROUP:
				livestockType = (LivestockType) this.getItem(position);
				Context context = parent.getContext();
				if (rowView == null) {
					LayoutInflater layoutInflater = LayoutInflater.from(context);
					View inflatedView = layoutInflater.inflate(R.layout.list_item_feeding_type_group, parent, false);
					final GroupItemBinding binding = GroupItemBinding.bind(inflatedView);
					rowView = binding.getRoot();
					rowView.setTag(new GroupViewHolder(binding));
				}
				final GroupViewHolder livestockTypeGroup = (GroupViewHolder) rowView.getTag();

				String groupName = this.translationService.getFeedGroupName(context, livestockType);
				String groupTitle = this.translationService.getFeedGroupDescription(context, livestockType);
				// The spans assume the formatted string begins with groupName: bold up to its
				// length, regular for the rest.
				SpannableString styledGroupName = new SpannableString(context.getString(R.string.feed_selection_group_name, groupName));

				// Example: for a groupName of length 7, characters 0 to 6 are bold and everything
				// from index 7 to the end is regular.
				styledGroupName.setSpan(
					new SpanStyle(ResourcesCompat.getFont(context, R.font.roboto_bold)), 0, groupName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE
				);
				styledGroupName.setSpan(
					new SpanStyle(ResourcesCompat.getFont(context, R.font.roboto_regular)), groupName.length(), styledGroupName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE
				);
				livestockTypeGroup.binding.groupDescriptionView.setText(styledGroupName);

				// The text from getFeedGroupDescription goes into groupNameView, while the
				// formatted group name goes into groupDescriptionView; an empty description hides
				// groupNameView.
				if (TextUtils.isEmpty(groupTitle)) {
					livestockTypeGroup.binding.groupNameView.setVisibility(View.GONE);
				} else {
					livestockTypeGroup.binding.groupNameView.setText(groupTitle);
					livestockTypeGroup.binding.groupNameView.setVisibility(View.VISIBLE);
				}
				// Reset listener, font, size and info icon first, since a recycled row may have been
				// styled as the NPC link.
				livestockTypeGroup.binding.groupNameView.setOnClickListener(null);
				// Only a group at position 0 hides its divider; every later group shows one.
				livestockTypeGroup.binding.divider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
				TextView groupNameView = livestockTypeGroup.binding.groupNameView;
				groupNameView.setTypeface(ResourcesCompat.getFont(groupNameView.getContext(), R.font.roboto_regular));
				groupNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, groupNameView.getResources().getDimension(R.dimen.text_size_feed_group_default));
				groupNameView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
				// Only this reference name turns groupNameView into a link with the larger link
				// text size, bold font, a left info icon and a click listener that opens the NPC
				// info screen.
				if ("tilapia_npc".equals(livestockType.getReferenceName())) {
					final Context npcContext = livestockTypeGroup.binding.getRoot().getContext();
					if (npcContext != null) {
						groupNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, groupNameView.getResources().getDimension(R.dimen.text_size_feed_group_link));
						groupNameView.setTypeface(ResourcesCompat.getFont(npcContext, R.font.roboto_bold));
						Drawable infoIcon = ResourcesCompat.getDrawable(npcContext.getResources(), R.drawable.ic_info, npcContext.getTheme());
						groupNameView.setCompoundDrawablesWithIntrinsicBounds(infoIcon, null, null, null);
						groupNameView.setOnClickListener(new NpcInfoClickListener(npcContext));
					}
				}
				return rowView;
			// The footer has no holder or data; it is inflated once and then reused as it is.
			case VIEWTYPE_LAST:
				if (rowView == null) {
					LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
					rowView = layoutInflater.inflate(R.layout.list_item_bottom_extra_info, parent, false);
				}
				return rowView;
		}

		// Reached only for an unknown view type, which getItemViewType never returns.
		return rowView;
	}

	//CHECKSTYLE:ON

	public static class FeedViewHolder {

		/**
		 * Created once when the item row is inflated and reused on every recycle of that row.
		 */
		public final ItemDetailBinding binding;

		public FeedViewHolder(ItemDetailBinding viewBinding) {
			this.binding = viewBinding;
		}

	}

	public static class GroupViewHolder {

		/**
		 * Created once when the group row is inflated and reused on every recycle of that row.
		 */
		public final GroupItemBinding binding;

		public GroupViewHolder(GroupItemBinding viewBinding) {
			this.binding = viewBinding;
		}

	}

}
