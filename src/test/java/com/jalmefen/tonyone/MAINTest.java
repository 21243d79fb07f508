/*
 * Checks that MAIN finishes itself and opens READMESSAGE at the page last shown. LAUNCH passes
 * MAIN's intent to a real reader, so MAIN's extras are exercised.
 */
package com.jalmefen.tonyone;

import static com.jalmefen.tonyone.READMESSAGETest.PRESS;
import static com.jalmefen.tonyone.READMESSAGETest.START;
import static com.jalmefen.tonyone.READMESSAGETest.TEXT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The launcher opens the reader at the saved bookmark.
@RunWith(RobolectricTestRunner.class)
public class MAINTest {

	/**
	 * Each call builds a new MAIN, so a later call sees any bookmark stored since the last one.
	 */
	static Activity LAUNCH() {
		Activity main = Robolectric.buildActivity(MAIN.class).setup().get();
		assertTrue(main.isFinishing());
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(READMESSAGE.class.getName(), intent.getComponent().getClassName());
		return START(READMESSAGE.class, intent);
	}

	@Test
	public void startOpensTheBookmarkedPage() {
		Activity reader = LAUNCH();
		assertEquals("Introduction, Page 1", TEXT(reader, R.id.da_title_of));
		// From page 1, four presses of Next reach page 5, and each page shown is bookmarked, so
		// the second launch must open page 5.
		for (int i = 0; i < 4; i++) PRESS(reader, "Next");

		assertEquals("Chapter 1, Page 5", TEXT(LAUNCH(), R.id.da_title_of));
	}
}
