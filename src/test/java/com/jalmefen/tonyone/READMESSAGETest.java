/*
 * Drives both readers as Android would start them, then checks titles, page text, alerts, toasts,
 * the bookmark and the activities they start. The static helpers START, TEXT, PRESS, VIEWS and
 * PREFS are imported by the other test classes too. Each test loops over READERS, so the light and
 * dark readers must behave alike.
 */
package com.jalmefen.tonyone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

// What the readers do, through the activities as Android starts them, in both readers.
@RunWith(RobolectricTestRunner.class)
public class READMESSAGETest {

	static final Class<?>[] READERS = {READMESSAGE.class, READMESSAGE_D.class};

	/**
	 * Puts the same "datitle" and "daPage" extras into the intent that MAIN uses, so a test can
	 * open any title at any page.
	 */
	static Activity START(Class<?> reader, String title, int page) {
		Bundle bundle = new Bundle();
		bundle.putString("datitle", title);
		bundle.putInt("daPage", page);
		// asSubclass throws ClassCastException if the class is not an Activity.
		return START(reader.asSubclass(Activity.class), new Intent(RuntimeEnvironment.getApplication(), reader).putExtras(bundle));
	}

	static Activity START(Class<? extends Activity> activity, Intent intent) {
		// setup() takes the activity through create, start and resume and makes it visible, so its
		// views and any dialog exist on return.
		return Robolectric.buildActivity(activity, intent).setup().get();
	}

	static String TEXT(Activity a, int id) {
		// The text is trimmed because a title may start with a space, as the first section test
		// asserts without trimming.
		return ((TextView) a.findViewById(id)).getText().toString().trim();
	}

	/**
	 * Clicks only the first button whose label matches exactly; if none matches, nothing is
	 * clicked and no error is raised.
	 */
	static void PRESS(Activity a, String label) {
		for (View v : VIEWS(a.getWindow().getDecorView())) {
			if (v instanceof Button && ((Button) v).getText().toString().equals(label)) {
				v.performClick();
				break;
			}
		}
		// Idling the main looper runs work the click posted, so toasts, started intents and page
		// changes are in place before the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Returns the view and all its descendants in depth-first order, with each parent before its
	 * children.
	 */
	static List<View> VIEWS(View v) {
		List<View> views = new ArrayList<>(List.of(v));
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views.addAll(VIEWS(((ViewGroup) v).getChildAt(i)));
		}
		return views;
	}

	static SharedPreferences PREFS() {
		// Uses the same file name and mode as the activities, so the test reads the values they
		// store.
		return RuntimeEnvironment.getApplication().getSharedPreferences("MyAppPrefX", Context.MODE_PRIVATE);
	}

	@Test
	public void sectionTitleOpensItsFirstPageWithItsAlert() {
		for (Class<?> reader : READERS) {
			// With page 0 the page comes from the bracketed code: "[1]" is expected to open page 2
			// of Chapter 1 with its alert, and "[0]" page 1 of the Introduction; "[101]" keeps the
			// page passed in.
			Activity a = START(reader, "Chapter One [1]", 0);
			// Compared untrimmed because the title is expected to start with a space here.
			assertEquals(" Chapter 1, Page 2", ((TextView) a.findViewById(R.id.da_title_of)).getText().toString());
			assertEquals("Page 2", TEXT(a, R.id.readmessage_webkit));
			AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("Chapter 1", shadowOf(alert).getTitle().toString());
			assertEquals("Constitutions", shadowOf(alert).getMessage().toString());

			a = START(reader, "[0]", 0);
			assertEquals("Introduction, Page 1", TEXT(a, R.id.da_title_of));
			assertEquals("Introduction", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

			a = START(reader, "[101]", 7);
			assertEquals("Chapter 1, Page 7", TEXT(a, R.id.da_title_of));
			assertEquals("Page 7", TEXT(a, R.id.readmessage_webkit));
		}
	}

	@Test
	public void pagesTurnAndStopBeforeTheFirst() {
		for (Class<?> reader : READERS) {
			Activity a = START(reader, "[101]", 4);
			PRESS(a, "Next");
			assertEquals("Chapter 1, Page 5", TEXT(a, R.id.da_title_of));
			assertEquals("Page 5", TEXT(a, R.id.readmessage_webkit));
			PRESS(a, "Previous");
			PRESS(a, "Previous");
			assertEquals("Chapter 1, Page 3", TEXT(a, R.id.da_title_of));
			assertEquals("Page 3", TEXT(a, R.id.readmessage_webkit));

			// On page 1, Previous must leave the page as it is, show a toast and vibrate for 500
			// ms; Next then goes to page 2.
			a = START(reader, "[101]", 1);
			PRESS(a, "Previous");
			assertEquals("Oops! Cannot go beyond the FIRST Page.", ShadowToast.getTextOfLatestToast());
			assertEquals("Page 1", TEXT(a, R.id.readmessage_webkit));
			assertEquals(500L, shadowOf((Vibrator) a.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
			PRESS(a, "Next");
			assertEquals("Chapter 1, Page 2", TEXT(a, R.id.da_title_of));
		}
	}

	@Test
	public void everyPageShownIsBookmarked() {
		for (Class<?> reader : READERS) {
			Activity a = START(reader, "[101]", 3);
			// The default 100 is a page no test opens, so a missing bookmark fails rather than
			// passing by chance.
			assertEquals(3, PREFS().getInt("bookMark", 100));
			PRESS(a, "Next");
			assertEquals(4, PREFS().getInt("bookMark", 100));
		}
	}

	@Test
	public void switchOpensTheOtherReaderAtTheSamePage() {
		// The light reader opens at page 6, and Next in the dark reader makes it 7, which the
		// intent back to the light reader must carry along with the title.
		Activity light = START(READMESSAGE.class, "[101]", 6);
		PRESS(light, "Light/Dark");
		Intent toDark = shadowOf(light).getNextStartedActivity();
		assertEquals(READMESSAGE_D.class.getName(), toDark.getComponent().getClassName());
		assertTrue(light.isFinishing());

		Activity dark = START(READMESSAGE_D.class, toDark);
		assertEquals("Chapter 1, Page 6", TEXT(dark, R.id.da_title_of));
		PRESS(dark, "Next");
		PRESS(dark, "Light/Dark");
		Intent toLight = shadowOf(dark).getNextStartedActivity();
		assertEquals(READMESSAGE.class.getName(), toLight.getComponent().getClassName());
		assertEquals("[101]", toLight.getStringExtra("datitle"));
		assertEquals(7, toLight.getIntExtra("daPage", 0));
		assertTrue(dark.isFinishing());
	}

	@Test
	public void lockedPagesStoreTheCodeAndOpenTheUnlockScreen() {
		for (Class<?> reader : READERS) {
			// Clearing the preferences means any SECCODE seen afterwards was stored by this start.
			PREFS().edit().clear().commit();
			Activity a = START(reader, "Chapter Two [2]", 0);
			String code = PREFS().getString("SECCODE", "");
			// The code must be "61" followed by eleven digits; the message argument prints the
			// code if it fails to match.
			assertTrue(code, code.matches("61\\d{11}"));
			assertEquals(code, PREFS().getString("userPin", ""));
			assertEquals("Unlock this App to continue.", ShadowToast.getTextOfLatestToast());
			Intent toOpen = shadowOf(a).getNextStartedActivity();
			assertEquals(OPEN.class.getName(), toOpen.getComponent().getClassName());
			// OPEN is started from the reader's own intent, and its text must end with the stored
			// code.
			assertTrue(TEXT(START(OPEN.class, toOpen), R.id.da_code).endsWith(code));

			// a later page asks again, and the stored code stays
			ShadowToast.reset();
			// The toast log was reset just before this start, so the toast asserted below can only
			// come from it.
			a = START(reader, "[101]", 60);
			assertEquals(code, PREFS().getString("SECCODE", ""));
			assertEquals("Unlock this App to continue.", ShadowToast.getTextOfLatestToast());
			assertEquals(OPEN.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void titleWithoutCodeToastsFormatError() {
		for (Class<?> reader : READERS) {
			// Resetting per reader stops the previous reader's toast from satisfying this reader's
			// check.
			ShadowToast.reset();
			// The title has no bracketed code, which must end in the format-error toast.
			START(reader, "No chapter code", 0);
			assertEquals("Message format error. Please contact system Administrator.", ShadowToast.getTextOfLatestToast());
		}
	}
}
