/*
 * Runs the app under Robolectric, starting from the manifest's launcher activity. choose taps a
 * drawer entry and drains the main looper. vehicle then taps a row of the category list and builds
 * Stats from the intent that tap started, and frag reads one of its fragments' views. The tests
 * check the opened drawer, the category rows, the stats and details fields, the image search
 * intent and the bug report mail.
 */
package com.x720.vehicles_2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	// Starts the launcher activity that the manifest names.
	@SuppressWarnings("unchecked")
	private Activity start() throws Exception {
		// The launch intent comes from the manifest's launcher entry, so start follows whichever
		// activity the manifest names.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.x720.vehicles_2");
		// The unchecked cast of the looked-up class is the reason for the SuppressWarnings.
		// setup() runs create, start and resume, so the drawer is already open when the activity
		// is returned.
		return Robolectric.buildActivity((Class<Activity>) Class.forName(launch.getComponent().getClassName()), launch).setup().get();
	}

	private Activity choose(int entry) throws Exception {
		Activity main = start();
		((ListView) main.findViewById(R.id.drawer_list)).performItemClick(null, entry, entry);
		// commit() only schedules the fragment transaction. Idling the main looper runs it, so the
		// chosen fragment's views exist before callers look them up.
		shadowOf(Looper.getMainLooper()).idle();
		return main;
	}

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	private static int image(View root, int id) {
		// Drawables are compared through the resource id the shadow records at load time, not by
		// the object itself.
		return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	// Taps a vehicle of a category and starts the Stats that the tap asks for.
	private Stats vehicle(int category, int position) throws Exception {
		Activity main = choose(category);
		((ListView) main.findViewById(R.id.listView1)).performItemClick(null, position, position);
		// The tap only records an intent on the shadow, and nothing starts until this line builds
		// Stats from that intent with its extras.
		return Robolectric.buildActivity(Stats.class, shadowOf(main).getNextStartedActivity()).setup().get();
	}

	// Both fragments have a textView11, so each is read in its own view.
	private View frag(Stats stats, int id) {
		// The id is the fragment's container in the stats layout, either frag_1 or frag_2. A
		// missing fragment makes this throw.
		return stats.getSupportFragmentManager().findFragmentById(id).getView();
	}

	@Test
	public void startShowsTheDrawerWithEveryCategory() throws Exception {
		Activity main = start();
		ListView drawer = (ListView) main.findViewById(R.id.drawer_list);
		assertTrue(((DrawerLayout) main.findViewById(R.id.drawer)).isDrawerOpen(drawer));
		assertEquals(3, drawer.getCount());
		// Three entries, with the bug report at index 2, matches MainActivity treating the last
		// entry as the bug report.
		assertEquals("Report a bug", drawer.getItemAtPosition(2));
	}

	@Test
	public void categoryListsItsVehiclesAndATapOpensOne() throws Exception {
		Activity main = choose(1);
		ListView list = (ListView) main.findViewById(R.id.listView1);
		assertEquals(2, list.getCount());
		assertEquals("Brindle Tug", text(list.getAdapter().getView(1, null, list), R.id.name));
		list.performItemClick(null, 1, 1);
		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(Stats.class.getName(), started.getComponent().getClassName());
		// Row 1 of category 1 is expected to carry pos "76", not "1", so pos is not the row's
		// position in its list.
		assertEquals("76", started.getStringExtra("pos"));
	}

	@Test
	public void onlyNamesInNwsAreMarkedNewAndEachVehicleHasItsOwnIcon() throws Exception {
		ListView list = (ListView) choose(0).findViewById(R.id.listView1);
		for(int k = 0; k<3; k++){
			View row = list.getAdapter().getView(k, null, list);
			// Row k must show drawable veh0+k, so the icons are expected at consecutive ids
			// starting from veh0. Only row 1 shows the mark.
			assertEquals(R.drawable.veh0+k, image(row, R.id.icon));
			assertEquals(k == 1, row.findViewById(R.id.mark).getVisibility() == View.VISIBLE);
		}
	}

	@Test
	public void statsShowNameImageBarsAndFlaggedLabels() throws Exception {
		View stats = frag(vehicle(0, 0), R.id.frag_1);
		assertEquals("Pell Sprinter", text(stats, R.id.textView1));
		assertEquals(R.drawable.veh0, image(stats, R.id.imageView1));
		// The bar holds 45000000 while the label reads 45.0 / 100, so the bar counts in steps a
		// million times finer than the label.
		assertEquals(45000000, ((ProgressBar) stats.findViewById(R.id.progressBar1)).getProgress());
		assertEquals("45.0 / 100", text(stats, R.id.textView4));
		assertEquals(View.GONE, stats.findViewById(R.id.textView5).getVisibility());
		assertEquals(View.VISIBLE, stats.findViewById(R.id.textView7).getVisibility());
	}

	@Test
	public void detailsShowPricesTypeAndWebText() throws Exception {
		View stats = frag(vehicle(0, 0), R.id.frag_2);
		assertEquals("$80000", text(stats, R.id.textView11));
		assertEquals("$10000", text(stats, R.id.textView22));
		assertEquals("$1000", text(stats, R.id.textView24));
		assertEquals("CAR", text(stats, R.id.textView19));
		assertEquals("pell.example", text(stats, R.id.textView27));
	}

	@Test
	public void typesAndEntryTenShowNotDefined() throws Exception {
		View boat = frag(vehicle(1, 0), R.id.frag_2);
		assertEquals("N/D", text(boat, R.id.textView22));
		assertEquals("N/D", text(boat, R.id.textView24));
		assertEquals("N/D", text(boat, R.id.textView18));
		// Here only textView22 reads N/D while textView24 still shows a price, unlike the boat,
		// where both read N/D.
		View flagged = frag(vehicle(0, 1), R.id.frag_2);
		assertEquals("N/D", text(flagged, R.id.textView22));
		assertEquals("$1875", text(flagged, R.id.textView24));
	}

	@Test
	public void imageSearchOpensTheSearchForTheName() throws Exception {
		Stats stats = vehicle(0, 2);
		stats.findViewById(R.id.button1).performClick();
		Intent search = shadowOf(stats).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, search.getAction());
		// Only the end of the URI is checked, so the search address and any earlier parameters can
		// change without failing this test.
		assertTrue(search.getDataString().endsWith("&q=%20gta%205%20Tamsin Coupe"));
	}

	@Test
	public void bugReportMailsTheTextAndClearsTheBox() throws Exception {
		Activity main = choose(2);
		EditText box = (EditText) main.findViewById(R.id.editText1);
		box.setText("It crashed");
		// This button1 sits in the main activity's bug report fragment, not in Stats.
		main.findViewById(R.id.button1).performClick();
		Intent mail = shadowOf(main).getNextStartedActivity();
		assertEquals("mailto:bugreports@mail.example", mail.getDataString());
		assertEquals("Bug found!", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("It crashed", mail.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals("", box.getText().toString());
		assertEquals("Thanks for the report", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void emptyBugReportIsRefused() throws Exception {
		Activity main = choose(2);
		main.findViewById(R.id.button1).performClick();
		// A null here shows that no mail intent was started for the empty box.
		assertNull(shadowOf(main).getNextStartedActivity());
		assertEquals("Please fill the text box", ShadowToast.getTextOfLatestToast());
	}
}
