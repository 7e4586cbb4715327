/*
 * Abstract data binding base for the dashboard layout. A generated subclass passes every view of
 * the layout to the constructor, which keeps eight of them under new names and drops the rest,
 * such as the header, flag and guideline.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import nl.bribelor.torrerio.review.ReviewViewPager;

/**
 * Base for the dashboard: the review pager and the menu buttons. The other views of the layout are
 * taken but not kept.
 */
public abstract class DashboardBinding extends ViewDataBinding {
  public final Button dialButton;

  public final Button knowledgeDatabaseButton;

  public final Button speciesButton;

  public final Button recordKeepingButton;

  public final Button settingsButton;

  public final Button suppliersButton;

  public final AppCompatTextView websiteButton;

  public final ReviewViewPager reviewsPager;

  /**
   * Parameter names follow the layout ids, but the stored names differ: buttonHelpdesk becomes
   * dialButton, buttonMakeFishRecipes becomes speciesButton, buttonWorldfish becomes websiteButton
   * and pager becomes reviewsPager. When the layout changes, search by both names.
   */
  public DashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appDesc,
      TextView appName,
      Flow bottomBar,
      Button buttonHelpdesk,
      Button buttonKnowledgeDatabase,
      Button buttonMakeFishRecipes,
      Button buttonRecordKeeping,
      Button buttonSettings,
      Button buttonSuppliers,
      AppCompatTextView buttonWorldfish,
      AppCompatImageView carp,
      ImageView flag,
      Guideline guidelineHeader,
      ConstraintLayout header,
      View headerSeparator,
      ReviewViewPager pager) {
    // _localFieldCount is passed on unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialButton = buttonHelpdesk;
    this.knowledgeDatabaseButton = buttonKnowledgeDatabase;
    this.speciesButton = buttonMakeFishRecipes;
    this.recordKeepingButton = buttonRecordKeeping;
    this.settingsButton = buttonSettings;
    this.suppliersButton = buttonSuppliers;
    this.websiteButton = buttonWorldfish;
    this.reviewsPager = pager;
  }
}
