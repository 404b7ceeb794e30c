/*
 * An AppCompatEditText with no added behavior. Its three constructors forward to the superclass
 * for creation from code or XML inflation, with or without a default style attribute.
 */
package com.dalnotra.tools.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class LimitEditText extends AppCompatEditText {


    public LimitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LimitEditText(Context context) {
        super(context);
    }

    public LimitEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
