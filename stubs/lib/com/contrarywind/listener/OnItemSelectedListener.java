// Stands in for contrarywind Android-WheelView's OnItemSelectedListener (not served by a registry).
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
