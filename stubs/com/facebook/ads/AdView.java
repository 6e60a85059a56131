// Stand-in for the Facebook Audience Network SDK: a banner; the app only destroys it.
package com.facebook.ads;

public class AdView {

    public void destroy() {
    }
}
