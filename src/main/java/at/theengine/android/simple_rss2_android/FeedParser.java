package at.theengine.android.simple_rss2_android;

import java.util.List;

/**
 * Implementations return the entries of one feed as RSSItem objects.
 */
public interface FeedParser {
    /** Parse a given RSS or Atom feed */
    List<RSSItem> parse();
}
