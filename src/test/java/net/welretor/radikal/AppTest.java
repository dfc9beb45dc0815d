/*
 * Drives the app under Robolectric against local feed files. A class-wide HTTP server serves
 * src/test/resources/feeds, and pointing the JVM's HTTP proxy at it sends the app's http feed
 * requests there. launch() starts StartActivity from the manifest's launcher intent, and open()
 * starts NewsActivity and idles the main looper until its loading dialog closes. The tests cover
 * category buttons, list rows and article opening, offline state, failing feeds and Atom parsing.
 */
package net.welretor.radikal;

import static net.welretor.radikal.common.Constants.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.*;

import at.theengine.android.simple_rss2_android.*;

import com.sun.net.httpserver.HttpServer;

import feedserver.FeedServer;

import java.io.File;
import java.util.List;

import net.welretor.radikal.ui.categories.*;
import net.welretor.radikal.ui.main.StartActivity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

/**
 * What the app does, from its launcher entry; the feed server stand-in answers its feed URLs.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/**
	 * Shared by all tests: started once before the class and stopped once after it.
	 */
	private static HttpServer server;

	@BeforeClass
	public static void startFeedServer() throws Exception {
		// The server binds port 0, so it gets a free port, which is read back below.
		server = FeedServer.start(new File("src/test/resources/feeds"));
		// With this proxy set, the feed URLs' own hosts are never contacted, and the server maps
		// each request's path to a file in the folder.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
	}

	@AfterClass
	public static void stopFeedServer() {
		// Only the host is cleared, because without a proxy host the leftover port setting is
		// ignored.
		System.clearProperty("http.proxyHost");
		server.stop(0);
	}

	private static StartActivity launch() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("net.welretor.radikal");
		assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(StartActivity.class, launch).setup().get();
	}

	/** Starts NewsActivity, which shows its loading dialog, and waits, ten seconds at most, until it has gone. */
	private static NewsActivity open(Intent intent) throws InterruptedException {
		// setup() drives the activity through create, start and resume.
		NewsActivity activity = Robolectric.buildActivity(NewsActivity.class, intent).setup().get();
		assertNotNull("no loading dialog", ShadowDialog.getLatestDialog());
		// Each round sleeps 50 ms, then idle() runs whatever was posted to the main looper in the
		// meantime.
		for (int i = 0; i < 200 && ShadowDialog.getLatestDialog().isShowing(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// This is also reached on timeout, so a feed that never finishes fails here.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		return activity;
	}

	@Test
	public void startScreenOpensEachCategory() {
		StartActivity activity = launch();
		assertEquals("Radikal", activity.getTitle());
		// Each row holds the button id, the button label, the expected category extra and the
		// expected screen title.
		Object[][] categories = {
				{ R.id.sondakika, "Son Dakika", CATEGORY_SONDAKIKA, "Son Dakika" },
				{ R.id.turkiye, "Türkiye", CATEGORY_TURKIYE, "Türkiye'den Haberler" },
				{ R.id.spor, "Spor", CATEGORY_SPOR, "Spor Haberleri" },
				{ R.id.politika, "Politika", CATEGORY_POLITIKA, "Politika" },
				{ R.id.ekonomi, "Ekonomi", CATEGORY_EKONOMI, "Ekonomi" },
				{ R.id.dunya, "Dünya", CATEGORY_DUNYA, "Dünya'dan Haberler" },
				{ R.id.teknoloji, "Teknoloji", CATEGORY_TEKNOLOJI, "Teknoloji" },
				{ R.id.saglik, "Sağlık", CATEGORY_SAGLIK, "Sağlık" },
				{ R.id.sinema, "Sinema", CATEGORY_SINEMA, "Sinema" },
				{ R.id.yazarlar, "Yazarlar", CATEGORY_YAZARLAR, "Yazarlar" } };
		for (Object[] category : categories) {
			Button button = activity.findViewById((Integer) category[0]);
			assertEquals(category[1], button.getText().toString());
			button.performClick();
			// getNextStartedActivity() consumes the intent, so each pass sees only the start
			// caused by its own click.
			Intent news = shadowOf(activity).getNextStartedActivity();
			assertEquals(NewsActivity.class.getName(), news.getComponent().getClassName());
			assertEquals(category[2], news.getStringExtra("category"));
			assertEquals(category[3], news.getStringExtra("title"));
		}
	}

	@Test
	public void newsListsTheFeedAndOpensAnArticle() throws Exception {
		StartActivity start = launch();
		start.findViewById(R.id.spor).performClick();
		NewsActivity activity = open(shadowOf(start).getNextStartedActivity());
		assertEquals("Spor Haberleri", activity.getTitle());
		ListView list = activity.findViewById(R.id.listView);
		// The channel's title is no entry; a CDATA title is text.
		assertEquals(2, list.getAdapter().getCount());
		// The expected order is the order of the items in the feed file.
		String[] titles = { "Derbi & sonrası", "Milli takım kampta" };
		for (int i = 0; i < titles.length; i++) {
			// A null convertView makes the adapter build a fresh row whose text can be read.
			View row = list.getAdapter().getView(i, null, list);
			assertEquals(titles[i], ((TextView) row.findViewById(R.id.textView)).getText().toString());
		}

		// Position 1 is the second entry, and the id argument is 1 as well.
		list.performItemClick(null, 1, 1);
		Intent detay = shadowOf(activity).getNextStartedActivity();
		// The link's surrounding whitespace is dropped.
		assertEquals("http://a.tr/kamp", detay.getStringExtra("url"));
		// The captured intent is started here because Robolectric records started activities
		// without launching them.
		DetayActivity article = Robolectric.buildActivity(DetayActivity.class, detay).setup().get();
		assertEquals("Milli takım kampta", article.getTitle());
		assertEquals("http://a.tr/kamp", shadowOf((WebView) article.findViewById(R.id.webView)).getLastLoadedUrl());
	}

	@Test
	public void offlineFetchesNothingAndTapsDoNothing() {
		// A null active network is the case the connectivity check reports as offline.
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
				.setActiveNetworkInfo(null);
		Intent intent = new Intent().putExtra("category", CATEGORY_SPOR);
		NewsActivity activity = Robolectric.buildActivity(NewsActivity.class, intent).setup().get();

		assertNotNull(ShadowToast.getTextOfLatestToast());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.warningTextView).getVisibility());
		ListView list = activity.findViewById(R.id.listView);
		assertNull(list.getAdapter());
		// With no adapter set, a click at position 0 must start nothing.
		list.performItemClick(null, 0, 0);
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void aFailingFeedShowsItsError() throws Exception {
		// Not served (404), not XML, and no category at all.
		for (String url : new String[] { CATEGORY_POLITIKA, CATEGORY_EKONOMI, null }) {
			// Resetting first stops a toast from an earlier pass from satisfying this pass's
			// check.
			ShadowToast.reset();
			open(new Intent().putExtra("category", url));
			// The URL is the assertion message, so a failure names its case.
			assertNotNull(url, ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void parserReadsAtomEntries() {
		// This runs synchronously on the test thread, and the null callback is harmless because
		// parse() never touches it.
		List<RSSItem> items = new SimpleRss2Parser(CATEGORY_TEKNOLOJI, null).parse();
		assertEquals(2, items.size());
		// Index 1 is the second Atom entry, whose link the parser takes from its href attribute.
		assertEquals("Uzay", items.get(1).getTitle());
		assertEquals("http://a.tr/uzay", items.get(1).getLink().toString());
	}
}
