// Stand-in for Android-PickerView's ISelectTimeCallback: told when a WheelTime wheel changes the picked time.
package com.bigkoo.pickerview.listener;

public interface ISelectTimeCallback {
    void onTimeSelectChanged();
}
