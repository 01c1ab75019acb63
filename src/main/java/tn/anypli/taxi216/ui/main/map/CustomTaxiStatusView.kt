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
import kotlinx.android.synthetic.main.custom_taxi_status.view.*
import tn.anypli.taxi216.global.enumeration.TaxiStatus
import tn.anypli.taxi216chauffeur.R

class CustomTaxiStatusView : FrameLayout {
  /**
   * -1 matches no TaxiStatus, so it stands for "no status selected".
   */
  private var statusInner = -1
  var status : Int
    get() {
      return statusInner
    }
    set(value) {
      statusInner = value
      updateButtons(value)
    }
  private var enabledInner = true

  /**
   * Only clickability changes; the touch listeners attached in initView stay in place.
   */
  fun setEnable(value: Boolean) {
    this.enabledInner = value
    buttonTaxiStatusFree.isClickable = enabledInner
    buttonTaxiStatusOccupied.isClickable = enabledInner
    buttonTaxiStatusOut.isClickable = enabledInner
  }

  constructor(context: Context):super(context) {
    initView(context, null)
  }

  constructor(context: Context, attrs: AttributeSet):super(context, attrs, 0) {
    initView(context, attrs)
  }
  constructor(context: Context, attrs: AttributeSet, defStyle: Int):super(context, attrs, defStyle) {
    initView(context, attrs)
  }


  fun updateButtons(value:Int) {

    if (value == TaxiStatus.FREE.value) {
      buttonTaxiStatusFree.isChecked = true
      buttonTaxiStatusOccupied.isChecked = false
      buttonTaxiStatusOut.isChecked = false
    }
    else if (value == TaxiStatus.OCCUPIED.value) {
      buttonTaxiStatusFree.isChecked = false
      buttonTaxiStatusOccupied.isChecked = true
      buttonTaxiStatusOut.isChecked = false
    }
    else if (value == TaxiStatus.OUT_SERVICE.value) {
      buttonTaxiStatusFree.isChecked = false
      buttonTaxiStatusOccupied.isChecked = false
      buttonTaxiStatusOut.isChecked = true
    }
    else {
      buttonTaxiStatusFree.isChecked = false
      buttonTaxiStatusOccupied.isChecked = false
      buttonTaxiStatusOut.isChecked = false
    }
  }
  private lateinit var taxiStatusListener: ItemActionListener

  fun setTaxiStatusListener(taxiStatusListener:ItemActionListener) {
    this.taxiStatusListener = taxiStatusListener
  }
  fun initView(context: Context, attrs:AttributeSet?) {
    // Inflating must come first: the synthetic button fields and the status setter below both
    // resolve views that exist only after this call.
    LayoutInflater.from(context).inflate(R.layout.custom_taxi_status, this, true)

    if (attrs != null) {
      val a = context.obtainStyledAttributes(attrs, R.styleable.CustomTaxiStatusView)
      // attribute index 1: initial status, index 0: clickable state
      status = a.getInt(1, TaxiStatus.FREE.value)
      setEnable(a.getBoolean(0, true))
      a.recycle()
    }

    // Each button gets its own handler, built with this view.
    buttonTaxiStatusFree.setOnTouchListener(TapListener(FreeStatusSetter(this)))
    buttonTaxiStatusOccupied.setOnTouchListener(TapListener(OccupiedStatusClick(this)))
    buttonTaxiStatusOut.setOnTouchListener(TapListener(OutServiceStatusRequest(this)))

  }
}
