// Stand-in for the Facebook Audience Network SDK: an ad error; none is raised here.
package com.facebook.ads;

public class AdError {
}
