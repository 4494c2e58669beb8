package io.mitenix.ness.ingestion;

import java.util.stream.Stream;

public interface SessionManager {

	/**
	 * A Java Stream can be traversed only once, so pass a fresh one.
	 */
	void push(Stream<Session> sessions);

	void seal();
}
