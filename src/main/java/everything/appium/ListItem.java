/*
 * Holds one row of the main list. Title, heading, type, url, subheading and youtube id are all set
 * only in the constructor, and only heading, type and url have getters. MainActivity builds every
 * entry with type 1 and passes the same string as heading and subheading.
 */
package everything.appium;

class ListItem {

    private String title;

    private String heading;

    private final int type;

    private String url;

    private String subheading;

    private String youtubeId;

    public ListItem(String title, String heading, int type, String url, String subheading, String youtubeId) {
        this.title = title;
        this.heading = heading;
        this.type = type;
        this.url=url;
        this.subheading = subheading;
        this.youtubeId=youtubeId;
    }

    String getHeading() {
        return heading;
    }


    public int getType() {
        return type;
    }


    public String getUrl() {
        return url;
    }
}
