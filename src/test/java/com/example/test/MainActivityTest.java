/*
 * Drives MainActivity through Robolectric's lifecycle on the plain JVM and checks both the built
 * view tree and the options menu. Each test builds its own activity, so click counts from one test
 * never carry into the other.
 */
package com.example.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void twoStackedButtonsCountTheirOwnClicks() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The activity's own layout is the first child of the framework content frame, so index 0
		// is the root this test inspects.
		LinearLayout stack = (LinearLayout) content.getChildAt(0);
		assertEquals(LinearLayout.VERTICAL, stack.getOrientation());
		assertEquals(2, stack.getChildCount());
		Button first = (Button) stack.getChildAt(0);
		Button second = (Button) stack.getChildAt(1);
		assertEquals("Count", first.getText().toString());
		assertEquals("Count", second.getText().toString());

		// Two clicks on the first button and one on the second give 2 and 1, showing each button
		// keeps its own counter rather than sharing one.
		first.performClick();
		first.performClick();
		second.performClick();
		assertEquals("Count:2", first.getText().toString());
		assertEquals("Count:1", second.getText().toString());
	}

	@Test
	public void optionsMenuInflatesAndShowsOnActionBar() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// RoboMenu gives onCreateOptionsMenu a real Menu to inflate into without a window.
		Menu menu = new RoboMenu(activity);
		assertTrue(activity.onCreateOptionsMenu(menu));
		assertNotNull(activity.getActionBar());
	}
}
