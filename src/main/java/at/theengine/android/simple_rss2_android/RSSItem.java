/*
 * Holds one feed entry's title and link. copy() gets a blank instance from createForCopy() and
 * fills it through copyTo(), so the copy shares the original's String and URL objects.
 */
package at.theengine.android.simple_rss2_android;

import java.net.URL;

/**
 * One entry of a feed: its title and link.
 */
public class RSSItem implements Copyable<RSSItem> {
    private String title;
    private URL link;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public URL getLink() {
        return link;
    }

    public void setLink(URL link) {
        this.link = link;
    }

    @Override
    public RSSItem createForCopy() {
        return new RSSItem();
    }

    @Override
    public void copyTo(RSSItem other) {
        other.title = title;
        other.link = link;
    }

    @Override
    public RSSItem copy() {
        RSSItem item = createForCopy();
        // Unset fields are copied as null and stay null in the copy.
        copyTo(item);
        return item;
    }
}
