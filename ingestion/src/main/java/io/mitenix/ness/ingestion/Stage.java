/*
 * Declares a contract for reading out, pushing in and clearing streams of Blob sessions.
 */
package io.mitenix.ness.ingestion;

import io.mitenix.ness.core.Blob;

import java.util.stream.Stream;

public interface Stage {

	Stream<Blob> sessions();

	void push(Stream<Blob> sessions);

	void clear();

}
