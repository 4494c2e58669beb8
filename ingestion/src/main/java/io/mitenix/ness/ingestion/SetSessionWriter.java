/*
 * Contract for adding labelled, timetagged numeric values per object id, then flushing and
 * closing.
 */
package io.mitenix.ness.ingestion;

import io.mitenix.alexandria.Timetag;

public interface SetSessionWriter {
	void add(String label, Timetag timetag, String objectId, long value);

	void flush();

	void close();
}
