/*
 * Contract for writing string events, with flush and close, without checked exceptions.
 */
package io.mitenix.ness.ingestion;

public interface EventSessionWriter {
	void write(String event);

	void flush();

	void close();
}
