/*
 * Holds the views of a trip map screen (a map, three buttons, date, price and status texts, and a
 * divider) plus six optional text labels, and leaves the binding to a concrete subclass. Each
 * label has an abstract setter and getter, and the public m-prefixed fields give a subclass a
 * place to keep the values.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

public abstract class TripMapBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final AppCompatButton secondButton;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final AppCompatTextView startDateText;

  @NonNull
  public final AppCompatTextView endDateText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final View divider;

  /**
   * Public storage for the six labels; each one is null until set.
   */
  public String mFirstLabel;

  public String mSecondLabel;

  public String mThirdLabel;

  public String mFourthLabel;

  public String mFifthLabel;

  public String mSixthLabel;

  /**
   * A subclass supplies the views in this order; the constructor keeps nine of them in final
   * fields.
   */
  public TripMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, AppCompatImageButton closeButton,
      AppCompatButton secondButton, ConstraintLayout rootLayout, MapView mapView,
      AppCompatTextView startDateText, AppCompatTextView endDateText, AppCompatTextView priceText,
      AppCompatTextView statusText, View divider, View divider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.closeButton = closeButton;
    this.secondButton = secondButton;
    this.mapView = mapView;
    this.startDateText = startDateText;
    this.endDateText = endDateText;
    this.priceText = priceText;
    this.statusText = statusText;
    this.divider = divider2;
  }

  /**
   * Each setter accepts null; a subclass decides how each label reaches the views.
   */
  public abstract void setFirstLabel(@Nullable String firstLabel);

  public abstract void setSecondLabel(@Nullable String secondLabel);

  public abstract void setThirdLabel(@Nullable String thirdLabel);

  public abstract void setFourthLabel(@Nullable String fourthLabel);

  public abstract void setFifthLabel(@Nullable String fifthLabel);

  public abstract void setSixthLabel(@Nullable String sixthLabel);

  /**
   * The getters are also left to the subclass, alongside the public fields.
   */
  @Nullable
  public abstract String getFirstLabel();

  @Nullable
  public abstract String getSecondLabel();

  @Nullable
  public abstract String getThirdLabel();

  @Nullable
  public abstract String getFourthLabel();

  @Nullable
  public abstract String getFifthLabel();

  @Nullable
  public abstract String getSixthLabel();
}
