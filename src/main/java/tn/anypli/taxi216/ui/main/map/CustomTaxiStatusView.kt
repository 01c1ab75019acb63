/*
 * A FrameLayout that inflates three CompoundButtons (free, occupied, out of service) and mirrors
 * an integer status by checking at most one of them. Writing the status property stores the value
 * and immediately rechecks the buttons, so the stored value and the checked state change together.
 * When the view is built from XML, styled attributes supply the starting status and whether the
 * buttons are clickable. Each button's touches are routed through a TapListener that wraps a
 * handler given this view.
 */
package tn.anypli.taxi216.ui.main.map

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.di.map.FreeStatusSetter
import app.di.map.OccupiedStatusClick
import app.di.map.OutServiceStatusRequest
import app.di.map.TapListener
import app.ui.callback.ItemActionListener
import android.widget.CompoundButton
import tn.anypli.taxi216.global.enumeration.TaxiStatus
import tn.anypli.taxi216chauffeur.R

class CustomTaxiStatusView : FrameLayout {
  /**
   * Starts at -1, so the getter returns -1 until something assigns the status. Without XML
   * attributes nothing assigns it, and the buttons keep whatever checked state the layout gives
   * them.
   */
  private var statusInner = -1
  var status : Int
    get() {
      return statusInner
    }
    set(value) {
      statusInner = value
      // Every assignment rechecks the buttons, even when the value is unchanged.
      updateButtons(value)
    }
  private var enabledInner = true

  /**
   * Only the isClickable flag of the three buttons is changed; the enabled state of the buttons
   * and of this view stays as it was.
   */
  fun setEnable(value: Boolean) {
    this.enabledInner = value
    findViewById<CompoundButton>(R.id.buttonTaxiStatusFree)!!.isClickable = enabledInner
    findViewById<CompoundButton>(R.id.buttonTaxiStatusOccupied)!!.isClickable = enabledInner
    findViewById<CompoundButton>(R.id.buttonTaxiStatusOut)!!.isClickable = enabledInner
  }

  constructor(context: Context):super(context) {
    // With null attributes, initView skips the styled-attribute block, so status stays -1.
    initView(context, null)
  }

  constructor(context: Context, attrs: AttributeSet):super(context, attrs, 0) {
    initView(context, attrs)
  }
  constructor(context: Context, attrs: AttributeSet, defStyle: Int):super(context, attrs, defStyle) {
    initView(context, attrs)
  }


  /**
   * For example, OCCUPIED.value checks only the occupied button. A value matching no TaxiStatus
   * entry, such as the initial -1, unchecks all three.
   */
  fun updateButtons(value:Int) {

    if (value == TaxiStatus.FREE.value) {
      findViewById<CompoundButton>(R.id.buttonTaxiStatusFree)!!.isChecked = true
      findViewById<CompoundButton>(R.id.buttonTaxiStatusOccupied)!!.isChecked = false
      findViewById<CompoundButton>(R.id.buttonTaxiStatusOut)!!.isChecked = false
    }
    else if (value == TaxiStatus.OCCUPIED.value) {
      findViewById<CompoundButton>(R.id.buttonTaxiStatusFree)!!.isChecked = false
      findViewById<CompoundButton>(R.id.buttonTaxiStatusOccupied)!!.isChecked = true
      findViewById<CompoundButton>(R.id.buttonTaxiStatusOut)!!.isChecked = false
    }
    else if (value == TaxiStatus.OUT_SERVICE.value) {
      findViewById<CompoundButton>(R.id.buttonTaxiStatusFree)!!.isChecked = false
      findViewById<CompoundButton>(R.id.buttonTaxiStatusOccupied)!!.isChecked = false
      findViewById<CompoundButton>(R.id.buttonTaxiStatusOut)!!.isChecked = true
    }
    else {
      findViewById<CompoundButton>(R.id.buttonTaxiStatusFree)!!.isChecked = false
      findViewById<CompoundButton>(R.id.buttonTaxiStatusOccupied)!!.isChecked = false
      findViewById<CompoundButton>(R.id.buttonTaxiStatusOut)!!.isChecked = false
    }
  }
  var taxiStatusListener: ItemActionListener? = null
    private set

  /**
   * The property's setter is private, so callers assign the listener through this method.
   */
  fun setTaxiStatusListener(taxiStatusListener:ItemActionListener?) {
    this.taxiStatusListener = taxiStatusListener
  }
  /**
   * Shows [value] as the selected status, once the listener has accepted the change.
   */
  fun applyStatus(value: Int) {
    status = value
  }

  fun initView(context: Context, attrs:AttributeSet?) {
    // Inflating must come first: the button lookups and the status setter below both
    // resolve views that exist only after this call.
    LayoutInflater.from(context).inflate(R.layout.custom_taxi_status, this, true)

    if (attrs != null) {
      val a = context.obtainStyledAttributes(attrs, R.styleable.CustomTaxiStatusView)
      // attribute index 1: initial status, index 0: clickable state
      status = a.getInt(1, TaxiStatus.FREE.value)
      setEnable(a.getBoolean(0, true))
      a.recycle()
    }

    // The handlers receive this view itself. The lookups must run after the inflate call above, or
    // findViewById returns null and the !! throws.
    findViewById<CompoundButton>(R.id.buttonTaxiStatusFree)!!.setOnTouchListener(TapListener(FreeStatusSetter(this)))
    findViewById<CompoundButton>(R.id.buttonTaxiStatusOccupied)!!.setOnTouchListener(TapListener(OccupiedStatusClick(this)))
    findViewById<CompoundButton>(R.id.buttonTaxiStatusOut)!!.setOnTouchListener(TapListener(OutServiceStatusRequest(this)))

  }
}
