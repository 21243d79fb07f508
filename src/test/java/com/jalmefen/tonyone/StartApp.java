package com.jalmefen.tonyone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

// Starts the app with Robolectric as its host, and is not a test (the test command skips it):
// builds the launcher MAIN, hands each Intent that an activity starts on to the activity that it names,
// presses the buttons named in -Dpress (for example -Dpress=Next,Next), and prints what the last screen shows.
// The app's preferences are kept in target/app-data between starts, as a device keeps them.
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	static final File KEPT = new File("target/app-data/shared_prefs");

	@Test
	public void start() throws Exception {
		File prefs = new File(RuntimeEnvironment.getApplication().getDataDir(), "shared_prefs");
		COPY(KEPT, prefs);
		Activity shown = HANDON(Robolectric.buildActivity(MAIN.class).setup().get());
		for (String label : System.getProperty("press", "").split(",")) {
			if (label.isEmpty()) continue;
			READMESSAGETest.PRESS(shown, label);
			shown = HANDON(shown);
		}
		for (View v : READMESSAGETest.VIEWS(shown.getWindow().getDecorView())) {
			if (v instanceof TextView) System.out.println(((TextView) v).getText());
		}
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		if (alert != null) System.out.println("Alert: " + shadowOf(alert).getTitle() + " / " + shadowOf(alert).getMessage());
		if (ShadowToast.getTextOfLatestToast() != null) System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
		COPY(prefs, KEPT);
	}

	static Activity HANDON(Activity shown) throws ClassNotFoundException {
		Intent next;
		while ((next = shadowOf(shown).getNextStartedActivity()) != null) {
			shown = READMESSAGETest.START(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
		}
		return shown;
	}

	static void COPY(File from, File to) throws IOException {
		File[] files = from.listFiles();
		if (files == null) return;
		to.mkdirs();
		for (File f : files) Files.copy(f.toPath(), new File(to, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
	}
}
