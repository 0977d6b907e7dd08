// Stand-in for the Presage ad handler interface.
package io.presage.utils;

public interface IADHandler {

	void onAdNotFound();

	void onAdFound();

	void onAdClosed();
}
