// Stand-in for the Millennial Media ad type that listeners are handed.
package com.millennialmedia.android;

public interface MMAd {
}
