package io.mitenix.ness.ingestion;

import java.util.stream.Stream;

public interface Stage {

	/**
	 * The returned Stream can be traversed only once; call again to re-read.
	 */
	Stream<Session> sessions();

	void push(Stream<Session> sessions);

	void clear();

}
