package net.welretor.radikal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start (-Dtest=LaunchApp; surefire's default run leaves it out): runs the manifest's
 * launcher activity in Robolectric and prints its title and the words on its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

	@Test
	public void launch() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// Null, failing on the next line, unless the manifest declares a launcher activity.
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<?> launcher = Class.forName(intent.getComponent().getClassName());
		// asSubclass throws if that class is not an Activity.
		Activity activity = Robolectric.buildActivity(launcher.asSubclass(Activity.class), intent).setup().get();
		System.out.println(activity.getTitle());
		// The frame holding whatever setContentView installed.
		print(activity.findViewById(android.R.id.content));
	}

	private static void print(View view) {
		// Buttons are TextViews, so their labels print too.
		if (view instanceof TextView) {
			System.out.println("  " + ((TextView) view).getText());
		}
		// Depth first, children in layout order.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			print(((ViewGroup) view).getChildAt(i));
		}
	}
}
