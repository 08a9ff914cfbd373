/*
 * Maps binding ids and layouts for a module that binds no layouts. Id lookup reads a one-entry key
 * table, both binder lookups return null for any layout, and tag lookups return 0.
 */
package com.huawei.it.xinsheng.app.main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import small.databinding.DataBinderMappable;

class DataBinderMapper implements DataBinderMappable {
    final static int TARGET_MIN_SDK = 16;

    public DataBinderMapper() {
    }

    private static class InnerBrLookup {
        static String[] sKeys = new String[]{
            "_all"};
    }

  public String convertBrIdToString(int localId) {
        if (localId < 0) {
           return null;
        }
        // Id 0 yields "_all". Any id at or above the table length of 1 yields null, as do the
        // negative ids rejected above.
        if(localId < InnerBrLookup.sKeys.length) {
            return InnerBrLookup.sKeys[localId];
        }
        return null;
    }

  public ViewDataBinding getDataBinder(DataBindingComponent
 bindingComponent, View view, int layoutId) {
        // Returns null whether given one view or an array of views, so callers must handle a
        // missing binding.
        return null;
    }
  public ViewDataBinding getDataBinder(DataBindingComponent
 bindingComponent, View[] views, int layoutId) {
        return null;
    }
    // This module binds no layouts, so every tag maps to 0.
    public int getLayoutId(String tag) {
      return 0;
    }

}
