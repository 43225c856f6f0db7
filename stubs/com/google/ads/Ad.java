// Stand-in for the old AdMob SDK, written from this project's calls: no network, no ads fetched.
package com.google.ads;

public interface Ad {
}
