/*
 * Checks the six-digit input view's completion listener: it fires once when the sixth digit
 * arrives, and a seventh appended digit is refused so the text stays six long. Clearing it, then
 * setting six new digits, fires it again with the new text.
 */
package com.dalnotra.tools.widgets;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PasswordInputViewTest {

	@Test
	public void sixDigitsCompleteOnceAndMoreAreRefused() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		PasswordInputView view = new PasswordInputView(activity);
		List<String> completed = new ArrayList<>();
		view.setInputListener(completed::add);

		// Five digits are not yet complete.
		view.append("12345");
		assertEquals(0, completed.size());
		view.append("6");
		view.append("7");
		assertEquals("123456", view.getText().toString());
		assertEquals(1, completed.size());
		assertEquals("123456", completed.get(0));

		// Clearing after a wrong password reports nothing; the next six digits complete again.
		view.setText("");
		view.setText("654321");
		assertEquals(2, completed.size());
		assertEquals("654321", completed.get(1));
	}
}
