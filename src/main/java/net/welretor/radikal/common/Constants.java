/*
 * Holds one feed address per news category as a string constant. StartActivity picks one per
 * button and sends it to NewsActivity, which gives it to the feed parser as the source to fetch.
 */
package net.welretor.radikal.common;

/**
 * Every value is a full feed address. A new category needs a constant here plus a button and a
 * matching case in StartActivity.onClick.
 */
public class Constants {

	public static final String CATEGORY_SONDAKIKA = "http://www.radikal.com.tr/d/rss/RssSD.xml";
	public static final String CATEGORY_TURKIYE = "http://www.radikal.com.tr/d/rss/Rss_77.xml";
	public static final String CATEGORY_SPOR = "http://www.radikal.com.tr/d/rss/Rss_84.xml";
	public static final String CATEGORY_POLITIKA = "http://www.radikal.com.tr/d/rss/Rss_78.xml";
	public static final String CATEGORY_EKONOMI = "http://www.radikal.com.tr/d/rss/Rss_80.xml";
	public static final String CATEGORY_DUNYA = "http://www.radikal.com.tr/d/rss/Rss_81.xml";
	public static final String CATEGORY_TEKNOLOJI = "http://www.radikal.com.tr/d/rss/Rss_117.xml";
	public static final String CATEGORY_SAGLIK = "http://www.radikal.com.tr/d/rss/Rss_118.xml";
	public static final String CATEGORY_SINEMA = "http://www.radikal.com.tr/d/rss/Rss_120.xml";
	public static final String CATEGORY_YAZARLAR = "http://www.radikal.com.tr/d/rss/RssYazarlar.xml";

}
