/*
 * Contract for writing string events whose write may throw IOException.
 */
package io.mitenix.ness.ingestion;

import java.io.IOException;

public interface EventWriter {
	void write(String event) throws IOException;

	void flush();

	void close();
}
