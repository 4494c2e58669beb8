/*
 * Produces a stream of Triplet values from a digester Result.Stats object, and may throw any
 * exception while loading.
 */
package io.mitenix.ness.master.data;

import io.mitenix.ness.master.model.Triplet;

import java.util.stream.Stream;

public interface TripletLoader {
    Stream<Triplet> loadTriplets(MasterTripletsDigester.Result.Stats stats) throws Exception;
}
