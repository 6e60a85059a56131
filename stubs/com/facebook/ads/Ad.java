// Stand-in for the Facebook Audience Network SDK: what the main list tells its ad rows by.
package com.facebook.ads;

public interface Ad {
}
