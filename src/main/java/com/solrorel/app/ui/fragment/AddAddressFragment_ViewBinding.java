/*
 * Wires AddAddressFragment's views to its fields by id, and routes clicks on the area field, the
 * delete button and the submit button to onBtnClick through debouncing listeners. The constructor
 * runs against the inflated view. unbind reverses it by clearing the fields and listeners, and may
 * be called only once.
 */
package com.solrorel.app.ui.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorel.app.R;
import com.solrorel.app.ui.fragment.base.BaseFragment_ViewBinding;

public class AddAddressFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind call is detected and rejected.
   */
  private AddAddressFragment target;

  /**
   * The clickable views are kept here so unbind can detach their listeners even after the
   * fragment's fields are cleared.
   */
  private View areaView;

  private View deleteView;

  private View submitView;

  @UiThread
  public AddAddressFragment_ViewBinding(final AddAddressFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id. The description string names the field
    // and method for that error.
    view = Utils.findRequiredView(source, R.id.areaTv, "field 'areaTv' and method 'onBtnClick'");
    target.areaTv = Utils.castView(view, R.id.areaTv, "field 'areaTv'", TextView.class);
    areaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    target.nameEdt = Utils.findRequiredViewAsType(source, R.id.nameEdt, "field 'nameEdt'", EditText.class);
    target.telEdt = Utils.findRequiredViewAsType(source, R.id.telEdt, "field 'telEdt'", EditText.class);
    target.homeNumEdt = Utils.findRequiredViewAsType(source, R.id.homeNumEdt, "field 'homeNumEdt'", EditText.class);
    target.radioMan = Utils.findRequiredViewAsType(source, R.id.radioMan, "field 'radioMan'", RadioButton.class);
    target.radioGirl = Utils.findRequiredViewAsType(source, R.id.radioGirl, "field 'radioGirl'", RadioButton.class);
    target.labelRadioGroup = Utils.findRequiredViewAsType(source, R.id.labelRadioGroup, "field 'labelRadioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.deleteBtn, "field 'deleteBtn' and method 'onBtnClick'");
    target.deleteBtn = view;
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    // submitBtn has no field on the fragment, so it is looked up only to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.submitBtn, "method 'onBtnClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddAddressFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.areaTv = null;
    target.nameEdt = null;
    target.telEdt = null;
    target.homeNumEdt = null;
    target.radioMan = null;
    target.radioGirl = null;
    target.labelRadioGroup = null;
    target.deleteBtn = null;

    // Removing the listeners stops the views from holding the fragment, which each anonymous
    // listener captures as target.
    areaView.setOnClickListener(null);
    areaView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    // Parent bindings are released last.
    super.unbind();
  }
}
