/*
 * Declares a contract that accepts streams of Blob sessions through push and offers a separate
 * seal operation.
 */
package io.mitenix.ness.ingestion;

import io.mitenix.ness.core.Blob;

import java.util.stream.Stream;

public interface SessionManager {

	void push(Stream<Blob> sessions);

	void seal();
}
