/*
 * Opens an output stream for writing a blob of a given type, with or without a name.
 */
package io.mitenix.ness.core;

import java.io.OutputStream;

public interface BlobHandler {

	OutputStream start(Blob.Type type);

	OutputStream start(String name, Blob.Type type);
}
